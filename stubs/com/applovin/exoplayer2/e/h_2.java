// Stand-in for the AppLovin SDK's bundled ExoPlayer Extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
