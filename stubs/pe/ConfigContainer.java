// Stand-in for Firebase Remote Config's ConfigContainer (its experiments array).
package pe;

import org.json.JSONArray;

public class ConfigContainer {
    public JSONArray abtExperiments = new JSONArray();
}
