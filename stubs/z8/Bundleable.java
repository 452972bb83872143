// Stand-in for Google ExoPlayer's Bundleable (and its Creator).
package z8;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle_2(Bundle bundle);
    }
}
