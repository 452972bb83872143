/*
 * Callback that records an impression through the owner's renderer view listener, limited by that
 * listener's impression counter.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImpressionCountLambda extends Lambda implements Function0 {
    public final NativeBridge owner;

    public ImpressionCountLambda(NativeBridge nativeBridge) {
        super(0);
        this.owner = nativeBridge;
    }

    @Override
    public Object invoke() {
        ViewListener viewListener = ((AdRenderer) this.owner.renderer).viewListener;
        if (viewListener != null) {
            // The count is checked before it is incremented, so counts 0 and 1 both track,
            // allowing two impressions before the count reaches 2 and stops.
            if (viewListener.adUnitState.stats.impressionCount <= 1) {
                viewListener.trackImpression();
                viewListener.adUnitState.stats.impressionCount++;
            }
        }
        return Unit.INSTANCE;
    }
}
