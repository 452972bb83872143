/*
 * Passes the reward to the wrapper's listener when the ad SDK reports it; the RewardItem's type
 * and amount are ignored.
 */
package com.applovin.exoplayer2.e.b;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.RewardedAdListener;
import app.ads.RewardedAdWrapper;

/**
 * Grants the reward of a rewarded ad to the wrapper's listener.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedAdWrapper wrapper;

    public RewardEarnedListener(RewardedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Read at reward time, so the listener set on the wrapper at that moment is the one
        // called; with none set, nothing happens.
        RewardedAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onAdRewarded();
        }
    }
}
