// Stand-in for the AppLovin SDK's bundled ExoPlayer PlaybackException bundle reader.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ax implements g_2 {
    public final int errorCode;

    public ax(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Only the error code is read; ExoPlayer also restores the message.
     */
    public static g_2 fromBundle(Bundle bundle) {
        return new ax(bundle.getInt("0", 1000));
    }
}
