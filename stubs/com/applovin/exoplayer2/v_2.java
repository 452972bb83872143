// Stand-in for the AppLovin SDK's bundled ExoPlayer Format.
package com.applovin.exoplayer2;

public class v_2 {
    public String sampleMimeType;
}
