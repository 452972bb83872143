// Stand-in for Google ExoPlayer's Util constants.
package ta;

public final class j0_2 {
    /**
     * ExoPlayer's Util reports 26 on an O preview build; this does not.
     */
    public static final int a_5 = android.os.Build.VERSION.SDK_INT;
}
