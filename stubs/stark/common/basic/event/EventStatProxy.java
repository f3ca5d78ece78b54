// Stand-in for the stark framework's ad event proxy: fills ad slots and shows the click interstitial through the registered provider.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import adcore.AdProvider;
import app.ads.AdProviderHolder;
import stark.common.core.appconfig.AppConfigManager;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Banner slot. */
    public void statEvent1(Activity activity, ViewGroup container) {
        AdProvider provider = AdProviderHolder.instance;
        if (provider != null) {
            provider.showBanner(activity, AppConfigManager.getADConfig().idBanner(), container, container.getWidth(), container.getHeight());
        }
    }

    /** Click event: the interstitial, then the callback once the provider reports its end. */
    public void statEvent3(Activity activity, IEventStat.IStatEventCallback callback) {
        AdProvider provider = AdProviderHolder.instance;
        if (provider == null) {
            callback.onStatEnd();
            return;
        }
        provider.showInterstitial(activity, AppConfigManager.getADConfig().idInterstitial(), callback);
    }

    /** Feed / native ad slot. */
    public void statEvent5(Activity activity, ViewGroup container) {
        AdProvider provider = AdProviderHolder.instance;
        if (provider != null) {
            provider.showNativeAd(activity, AppConfigManager.getADConfig().idNative(), container, container.getWidth(), container.getHeight(), null);
        }
    }
}
