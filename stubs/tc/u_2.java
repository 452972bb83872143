// Stand-in for Firebase components' constants.
package tc;

public final class u_2 {
    public static final int c = 0;
}
