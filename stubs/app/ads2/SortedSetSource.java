// Stand-in for the Chartboost SDK (9.4.1, not served): the source of the sorted set of queued items.
package app.ads2;

import kotlin.jvm.functions.Function0;

public class SortedSetSource {
    public final Function0 factory;

    public SortedSetSource(Function0 factory) {
        this.factory = factory;
    }
}
