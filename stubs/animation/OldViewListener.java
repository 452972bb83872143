// Stand-in for RecyclerView's DefaultItemAnimator listener for the outgoing view of a change.
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class OldViewListener extends AnimatorListenerAdapter {
    private final ChangeItemAnimator animator;
    private final ChangeItemAnimator.ChangeInfo changeInfo;
    private final ViewPropertyAnimator animation;
    private final View view;

    public OldViewListener(ChangeItemAnimator animator, ChangeItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator unused) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        animator.changeAnimations.remove(changeInfo.oldHolder);
    }
}
