/*
 * Moves on from a splash ad. A show error, the end of the ad or a skip each call
 * host.openMainActivity, while clicks, show start and download-dialog events do nothing.
 */
package ad;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.valtaza.more.AdCallbackAdapter;

public final class SplashAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final AdCallbackAdapter host;

    public SplashAdInteractionListener(AdCallbackAdapter host) {
        this.host = host;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdShowError(int code, String extra) {
        // A failed show exits the same way as a finished one, so errors take the completion path.
        host.openMainActivity();
    }

    @Override
    public void onAdShowStart() {}

    @Override
    public void onAdShowEnd() {
        host.openMainActivity();
    }

    @Override
    public void onSkippedAd() {
        host.openMainActivity();
    }

    @Override
    public void onDownloadTipsDialogShow() {}

    @Override
    public void onDownloadTipsDialogDismiss() {}

    @Override
    public void onDownloadTipsDialogCancel() {}

}
