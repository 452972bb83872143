// Stand-in for Firebase's FirebaseABTesting (obfuscated oc.c_2): replaces the active experiments.
package oc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class c_2 {
    public final List<Map<String, String>> a = new ArrayList<>();

    public void c(List<Map<String, String>> experiments) throws a_2 {
        a.clear();
        a.addAll(experiments);
    }
}
