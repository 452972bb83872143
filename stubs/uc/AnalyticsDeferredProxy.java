// Stand-in for Firebase's Crashlytics AnalyticsDeferredProxy: the event
// receiver, the breadcrumb handler and the breadcrumbs buffered until a real handler comes.
package uc;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    public wc.AnalyticsEventReceiver eventReceiver;
    public xc.BreadcrumbHandler breadcrumbHandler = new xc.DisabledBreadcrumbHandler();
    public final List<xc.Breadcrumb> pendingBreadcrumbs = new ArrayList<>();
}
