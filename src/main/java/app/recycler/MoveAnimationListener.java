/*
 * Reports a move's start and end back to its MoveItemAnimator. A cancel clears the view's leftover
 * translation. The end then removes the holder from moveAnimations and lets the animator report
 * that all animations are finished once nothing else is running.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Ends one move animation of a {@link MoveItemAnimator}. */
public class MoveAnimationListener extends AnimatorListenerAdapter {
    private final MoveItemAnimator animator;
    private final RecyclerView.ViewHolder holder;
    private final int deltaX;
    private final View view;
    private final int deltaY;
    private final ViewPropertyAnimator animation;

    public MoveAnimationListener(MoveItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only the axes that moved were offset, so only those are reset to the final position.
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears this listener so that a later animation on the same view's ViewPropertyAnimator
        // does not call it again.
        animation.setListener(null);
        this.animator.dispatchMoveFinished(holder);
        this.animator.moveAnimations.remove(holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
