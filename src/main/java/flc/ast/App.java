/*
 * At startup, initializes utilcode and then picks the ad provider. KsAdProvider is used when the
 * ad settings' provider is "ks", and HwAdProvider for any other value. The choice is stored in
 * AdProviderHolder and then initialized with those settings.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import ad.KsAdProvider;
import app.ads.AdProviderHolder;
import app.ads.HwAdProvider;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Starts utilcode and registers the ad provider the shipped ad settings choose.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppConfigManager.ADConfig config = AppConfigManager.getADConfig();
        // The constant comes first in equals, so a null provider also falls to HwAdProvider.
        AdProviderHolder.instance = "ks".equals(config.provider()) ? new KsAdProvider() : new HwAdProvider();
        AdProviderHolder.instance.init(this, config);
    }
}
