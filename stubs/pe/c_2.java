// Stand-in for Firebase Remote Config's ConfigCacheClient (obfuscated pe.c_2): the cached fetch
// task and its storage file.
package pe;

import com.google.android.gms.tasks.Task;

public class c_2 {
    public Task c;
    public h_2 b;
}
