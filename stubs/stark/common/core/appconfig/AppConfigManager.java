// Stand-in for the stark framework's app configuration: the ad settings read from assets/ad_config.json.
package stark.common.core.appconfig;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;

public class AppConfigManager {
    private static ADConfig adConfig;

    public static ADConfig getADConfig() {
        if (adConfig == null) {
            adConfig = new Gson().fromJson(ResourceUtils.readAssets2String("ad_config.json"), ADConfig.class);
        }
        return adConfig;
    }

    public static class ADConfig {
        /** "hw" or "ks". */
        private String provider;
        private boolean testMode;
        private String appId;
        private String bannerId;
        private String nativeId;
        private String interstitialId;
        private String splashId;

        public String provider() {
            return provider;
        }

        public boolean testMode() {
            return testMode;
        }

        public String idApp() {
            return appId;
        }

        public String idBanner() {
            return bannerId;
        }

        public String idNative() {
            return nativeId;
        }

        public String idInterstitial() {
            return interstitialId;
        }

        public String idSplash() {
            return splashId;
        }
    }
}
