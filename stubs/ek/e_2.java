// Stand-in for an unidentified SDK's runnable target.
package ek;

public class e_2 {
    public boolean ran;

    public static void f(e_2 target) {
        target.ran = true;
    }
}
