// Stand-in for Firebase's AnalyticsEventReceiver (obfuscated wc.a_2).
package wc;

import android.os.Bundle;

public interface a_2 {
    void a(String name, Bundle params);
}
