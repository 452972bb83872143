// Stand-in for ExoPlayer's DownloadManager (obfuscated ba.f_2): its Task, which takes download
// progress and posts length changes to the internal handler.
package ba;

import android.os.Handler;

public class f_2 {
    public static class e_2 implements l_2.a_2 {
        public final d_2 e = new d_2();
        public long k = -1L;
        public Handler h;
    }

    public static class d_2 {
        public long a;
        public float b;
    }
}
