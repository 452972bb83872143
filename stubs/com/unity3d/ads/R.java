// Stand-in for the Unity Ads SDK's R class (not served): its attr ids are the merged ones; lStar
// (an androidx.core attr newer than the core served here) is declared in res/values/attrs.xml.
package com.unity3d.ads;

public final class R {
    public static final class attr {
        public static final int lStar = oil.art.color.by.number.paint.free.game.pluzzle.R.attr.lStar;
    }
}
