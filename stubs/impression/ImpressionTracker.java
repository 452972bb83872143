// Stand-in for an ad SDK's impression tracker (its listener).
package impression;

import android.view.View;

public final class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(View view);
    }
}
