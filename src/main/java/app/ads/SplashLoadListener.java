package app.ads;

import splashcore.SplashAdProvider;

import textutil.TextConcat;

import com.huawei.hms.ads.splash.SplashView;

import com.valtaza.more.AdCallbackAdapter;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Drives the splash screen outcome. Both dismissal and load failure call openMainActivity, so the splash
 * activity moves on in either case.
 */
public final class SplashLoadListener extends SplashView.SplashAdLoadListener
{

    public final HwSplashProvider provider;

    public final ADBaseSplashActivity activity;

    public final AdCallbackAdapter listener;

    public SplashLoadListener(HwSplashProvider provider, ADBaseSplashActivity activity, AdCallbackAdapter listener) {
        this.provider = provider;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissed()
    {
        super.onAdDismissed();
        this.listener.openMainActivity();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        super.onAdFailedToLoad(errorCode);
        // The error is logged and counted before finishing, so the stat is sent even if openMainActivity
        // leaves the screen.
        LogUtil.e(TextConcat.concat("onAdFailedToLoad: ", errorCode));
        SplashAdProvider.statSplashEvent(this.activity, "error");
        this.listener.openMainActivity();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Loading only records success; the flow ends later, in onAdDismissed.
        SplashAdProvider.statSplashEvent(this.activity, "success");
    }
}
