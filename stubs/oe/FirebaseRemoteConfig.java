// Stand-in for Firebase Remote Config (its executor, A/B testing client, fetched/active config
// caches and experiments parser).
package oe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public oc.FirebaseABTesting firebaseAbt;
    public final Executor executor;
    public final pe.ConfigCacheClient fetchedConfigsCache;
    public final pe.ConfigCacheClient activatedConfigsCache;

    public FirebaseRemoteConfig(Executor executor, pe.ConfigCacheClient fetchedConfigsCache, pe.ConfigCacheClient activatedConfigsCache) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.activatedConfigsCache = activatedConfigsCache;
    }

    public static List<Map<String, String>> toExperimentsList(JSONArray array) throws JSONException {
        List<Map<String, String>> experiments = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Map<String, String> experiment = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                experiment.put(key, object.getString(key));
            }
            experiments.add(experiment);
        }
        return experiments;
    }
}
