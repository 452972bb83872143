// Stand-in for Firebase's FirebaseABTesting: replaces the active experiments.
package oc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    public final List<Map<String, String>> activeExperiments = new ArrayList<>();

    public void replaceAllExperiments(List<Map<String, String>> experiments) throws AbtException {
        // Unlike Firebase, this skips validation and Analytics updates.
        activeExperiments.clear();
        activeExperiments.addAll(experiments);
    }
}
