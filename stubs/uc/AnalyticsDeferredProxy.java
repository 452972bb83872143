// Stand-in for Firebase's Crashlytics AnalyticsDeferredProxy (obfuscated uc.a_2): the event
// receiver, the breadcrumb handler and the breadcrumbs buffered until a real handler comes.
package uc;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public wc.a_2 b;
    public xc.b_2 c = new xc.c_2();
    public final List<xc.a_2> d = new ArrayList<>();
}
