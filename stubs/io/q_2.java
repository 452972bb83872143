// Stand-in for a Unity Ads listener holder (obfuscated io.q_2): its callback marker type.
package io;

public final class q_2 {
    public interface b_2 {
    }
}
