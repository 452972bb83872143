// Stand-in for Firebase Messaging's service-connection constants.
package yd;

public final class h0_2 {
    public static final int d = 0;
}
