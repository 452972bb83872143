/*
 * Detaches the Lottie view from root, then runs next. On Android, a cancelled animation also
 * reaches onAnimationEnd after onAnimationCancel, so cancelling still runs next.
 */
package app.paint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

/** Removes the congratulation animation when it ends and carries on with the finish flow. */
public class CongratulationAnimationListener extends AnimatorListenerAdapter {
    private final ViewGroup root;
    private final LottieAnimationView view;
    private final Runnable next;

    public CongratulationAnimationListener(ViewGroup root, LottieAnimationView view, Runnable next) {
        this.root = root;
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        root.removeView(view);
        next.run();
    }
}
