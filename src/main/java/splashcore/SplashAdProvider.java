package splashcore;

import android.app.Activity;
import android.widget.FrameLayout;

import com.valtaza.more.AdCallbackAdapter;

import adcore.AdProvider;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Base of the splash ad providers; the listener's openMainActivity ends the splash.
 */
public abstract class SplashAdProvider {

    public abstract void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackAdapter listener);

    public static void statSplashEvent(Activity activity, String result) {
        AdProvider.statAdEvent(activity, "ID_AD_Splash", result);
    }
}
