package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;

public class RewardAdLoader {
    public PayloadCallback loadCallback;
    public RewardAd rewardAd;

    // Creates the ad object handed on with the load result, once.
    public void prepareAd() {
        if (rewardAd == null) rewardAd = new RewardAd();
    }
}
