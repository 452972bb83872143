// Stand-in for Google ExoPlayer's Bundleable (and its Creator).
package z8;

import android.os.Bundle;

public interface h_2 {
    interface a_2 {
        h_2 fromBundle_2(Bundle bundle);
    }
}
