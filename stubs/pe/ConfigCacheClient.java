// Stand-in for Firebase Remote Config's ConfigCacheClient: the cached config
// task and its storage file.
package pe;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task cachedContainerTask;
    public ConfigStorageClient storageClient;

    @SuppressWarnings("unchecked")
    public synchronized Task<ConfigContainer> get() {
        if (cachedContainerTask == null) {
            // This gives a null container, while Firebase reads it through storageClient.
            cachedContainerTask = Tasks.forResult(null);
        }
        return (Task<ConfigContainer>) cachedContainerTask;
    }
}
