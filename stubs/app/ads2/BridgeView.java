// Stand-in for the Chartboost SDK (9.4.1, not served): the view that hosts the JS bridge.
package app.ads2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BridgeView extends FrameLayout {
    public BridgeView(Context context, AttributeSet attrs, Object style, Object bridge, int defaults) {
        super(context, attrs);
    }
}
