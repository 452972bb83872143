// Stand-in for the AppLovin SDK's bundled ExoPlayer PlaybackParameters.
package com.applovin.exoplayer2;

public final class ak_2 {
    public final float speed;

    public ak_2(float speed) {
        this.speed = speed;
    }
}
