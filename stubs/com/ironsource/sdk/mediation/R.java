// Stand-in for the ironSource SDK's R class (not served): its attr ids are the merged ones; duration
// is the app's indicator attr in res/values/attrs.xml.
package com.ironsource.sdk.mediation;

public final class R {
    public static final class attr {
        public static final int duration = oil.art.color.by.number.paint.free.game.pluzzle.R.attr.duration;
    }
}
