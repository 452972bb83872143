// Stand-in for Firebase Remote Config's ConfigCacheClient (obfuscated pe.c_2): the cached config
// task and its storage file.
package pe;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    public Task c;
    public h_2 b;

    @SuppressWarnings("unchecked")
    public synchronized Task<d_2> b() {
        if (c == null) {
            c = Tasks.forResult(null);
        }
        return (Task<d_2>) c;
    }
}
