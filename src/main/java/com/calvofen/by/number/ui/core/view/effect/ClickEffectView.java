/*
 * Plays a short particle burst at a tap point. play builds a fresh EffectState from effectConfig
 * and starts a ValueAnimator that counts milliseconds. Each animator update stores the time since
 * the previous update in frameDelta and invalidates the view. draw adds that delta to the state's
 * elapsed time, updates every particle from the origin, then draws them in the chosen colour.
 * Ending the animator or detaching the view marks the state as not running, so draw returns early.
 */
package com.calvofen.by.number.ui.core.view.effect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d6.EffectConfig;
import d6.EffectParticle;
import d6.EffectState;

import logging.Logger;

public class ClickEffectView extends View {
    /**
     * Must be set before play, which otherwise does nothing.
     */
    public EffectConfig effectConfig;
    public ValueAnimator animator;

    public EffectState effectState;
    public float scale = 0f;

    public int color;

    /**
     * Set by the animator update listener and added to the elapsed time by draw.
     */
    public long frameDelta = 0;

    public ClickEffectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (effectState == null || !effectState.running) {
            return;
        }
        // Example: updates at 0, 16 and 33 ms give deltas of 16 and 17, so elapsed follows the
        // animator's time.
        long delta = frameDelta;
        effectState.elapsed += delta;
        // All particles are updated before any are drawn, so each frame shows one consistent
        // state.
        for (EffectParticle eruptionParticle : effectState.particles) {
            eruptionParticle.update(effectState.originX, effectState.originY, effectState.elapsed);
        }
        for (EffectParticle eruptionParticle : effectState.particles) {
            eruptionParticle.draw(canvas, color);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running effect needs stopping; ending the animator also runs its end listener,
        // which invalidates the view.
        if (effectState == null || !effectState.running) {
            return;
        }
        if (effectState != null) {
            effectState.elapsed = 0;
            effectState.running = false;
        }
        if (animator != null) {
            animator.end();
            animator = null;
        }
    }

    /**
     * Starts the particles of effectConfig at the tap (x, y) in the given colour.
     */
    public void play(float x, float y, int color) {
        if (effectConfig == null) {
            return;
        }
        // Ending the previous animator here, before effectState is replaced, lets its end listener
        // stop the old state rather than the new one.
        if (animator != null) {
            animator.end();
        }
        this.color = color;
        effectState = EffectState.Companion.create(effectConfig, x, y);
        // The animated value runs from 0 to the duration over that many milliseconds, so each
        // value reads as elapsed milliseconds.
        animator = ValueAnimator.ofInt(0, effectConfig.getDuration());
        animator.setDuration(effectConfig.getDuration());
        // A one-element array lets the lambda keep the previous value between updates.
        final long[] last = {0};
        animator.addUpdateListener(animation -> {
            long now = (int) animation.getAnimatedValue();
            frameDelta = now - last[0];
            last[0] = now;
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (effectState != null) {
                    effectState.running = false;
                }
                invalidate();
            }
        });
        animator.start();
    }

    public void setScale(float scale) {
        if (effectState != null) {
            // Particles use a logarithmic scale once zoomed in past 1x
            float newScale = 1.0F;
            if (scale > 1.0F) {
                // Example: a scale of 2 gives ln 2 ≈ 0.69 and a scale of about 2.72 gives 1; any
                // scale up to 1 uses 1.
                newScale = (float) Math.log(scale);
            }
            Logger.log("EruptionAnimationFrame", "newScale = " + newScale);
            // Only the particles of the current effect are rescaled; nothing happens when no
            // effect has been played.
            for (EffectParticle eruptionParticle : effectState.particles) {
                eruptionParticle.setScale(newScale);
            }
        }
    }
}
