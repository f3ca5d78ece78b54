/*
 * Inflates the splash layout, then asks a HwSplashProvider to load the splash ad whose id comes
 * from AppConfigManager's ad config into flSplashContainer, with an AdCallbackAdapter bound to
 * this activity; the ADBaseSplashActivity base reads getMainActivityClass to choose the screen
 * that follows.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valtaza.more.AdCallbackAdapter;

import app.ads.HwSplashProvider;
import flc.ast.R;
import splashcore.SplashAdProvider;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: shows the splash ad, then hands over to the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashAdProvider splashAdProvider = new HwSplashProvider();
        // findViewById finds flSplashContainer only because setContentView ran on the line before;
        // called earlier it would return null.
        splashAdProvider.loadSplash(this, findViewById(R.id.flSplashContainer), AppConfigManager.getADConfig().idSplash(), new AdCallbackAdapter(this, 0));
    }

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        return HomeActivity.class;
    }
}
