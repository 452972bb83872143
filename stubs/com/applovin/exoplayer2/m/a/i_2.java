// Stand-in for the AppLovin SDK's bundled ExoPlayer spherical-video projection renderer.
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public boolean released;

    public static void a(i_2 renderer) {
        renderer.released = true;
    }
}
