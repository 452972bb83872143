// Stand-in for the AppLovin SDK's bundled ExoPlayer LoadEventInfo.
package com.applovin.exoplayer2.h;

public final class j_2 {
}
