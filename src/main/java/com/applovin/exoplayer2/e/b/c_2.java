package com.applovin.exoplayer2.e.b;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.RewardedAdListener;
import app.ads.RewardedAdWrapper;

/**
 * Grants the reward of a rewarded ad to the wrapper's listener.
 */
public final class c_2 implements OnUserEarnedRewardListener {
    public final RewardedAdWrapper c;

    public c_2(RewardedAdWrapper wrapper) {
        this.c = wrapper;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAdListener listener = c.listener;
        if (listener != null) {
            listener.onAdRewarded();
        }
    }
}
