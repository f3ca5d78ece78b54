package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;

public class InterstitialAdLoader {
    public PayloadCallback loadCallback;
    public InterstitialAd interstitialAd;

    // Creates the ad object handed on with the load result, once.
    public void prepareAd() {
        if (interstitialAd == null) interstitialAd = new InterstitialAd();
    }
}
