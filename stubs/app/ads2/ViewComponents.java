// Stand-in for the Chartboost SDK (9.4.1, not served): lazy view components of a banner.
package app.ads2;

import kotlin.Lazy;

public class ViewComponents {
    public final Lazy configLazy;

    public ViewComponents(Lazy configLazy) {
        this.configLazy = configLazy;
    }
}
