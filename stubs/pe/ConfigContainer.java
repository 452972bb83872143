// Stand-in for Firebase Remote Config's ConfigContainer (its experiments array).
package pe;

import org.json.JSONArray;

public class d_2 {
    public JSONArray d = new JSONArray();
}
