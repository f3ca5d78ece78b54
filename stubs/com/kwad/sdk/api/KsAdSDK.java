// Stand-in for the Kuaishou ad SDK: every load serves one placeholder ad and fires the SDK's callbacks on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class KsAdSDK {
    /** Test hook: the next load reports an error instead of an ad. */
    public static boolean failNextLoad;

    public static boolean init(Context context, SdkConfig config) {
        return config.appId != null && !config.appId.isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager() {
            @Override
            public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
                load(() -> listener.onFeedAdLoad(one()), () -> listener.onError(ERROR_NO_AD, "no ad"));
            }

            @Override
            public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
                load(() -> {
                    List<KsFullScreenVideoAd> ads = one();
                    listener.onFullScreenVideoResult(ads);
                    listener.onFullScreenVideoAdLoad(ads);
                }, () -> listener.onError(ERROR_NO_AD, "no ad"));
            }

            @Override
            public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                load(() -> {
                    // Reports a fixed count of one, where the Kuaishou SDK reports the number of
                    // ads the request returned.
                    listener.onRequestResult(1);
                    listener.onInterstitialAdLoad(one());
                }, () -> listener.onError(ERROR_NO_AD, "no ad"));
            }

            @Override
            public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
                load(() -> {
                    List<KsRewardVideoAd> ads = one();
                    listener.onRewardVideoResult(ads);
                    listener.onRewardVideoAdLoad(ads);
                }, () -> listener.onError(ERROR_NO_AD, "no ad"));
            }
        };
    }

    private static final int ERROR_NO_AD = 40003;

    private static void load(Runnable onLoad, Runnable onError) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        post(fail ? onError : onLoad);
    }

    private static void post(Runnable callbacks) {
        new Handler(Looper.getMainLooper()).post(callbacks);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> one() {
        return Collections.singletonList((T) new PlaceholderAd());
    }

    /** One ad of every kind: a plain view for feeds; shown full-screen ads play through and close. */
    private static final class PlaceholderAd implements KsFeedAd, KsFullScreenVideoAd, KsInterstitialAd, KsRewardVideoAd {
        private KsFeedAd.AdInteractionListener feedListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;
        private KsInterstitialAd.AdInteractionListener interstitialListener;
        private RewardAdInteractionListener rewardListener;

        @Override
        public boolean isAdEnable() {
            // Always true here; the Kuaishou SDK reports whether the loaded ad can still be shown.
            return true;
        }

        /**
         * Ignores the config, unlike the Kuaishou SDK, which applies it to the ad's video
         * playback.
         */
        @Override
        public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        }

        @Override
        public void setAdInteractionListener(KsFeedAd.AdInteractionListener listener) {
            feedListener = listener;
        }

        @Override
        public View getFeedView(Context context) {
            // Returns an empty view with no ad content, unlike the Kuaishou SDK's rendered feed ad
            // view.
            View view = new View(context);
            post(() -> feedListener.onAdShow());
            return view;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            post(() -> {
                fullScreenListener.onVideoPlayStart();
                fullScreenListener.onVideoPlayEnd();
                fullScreenListener.onPageDismiss();
            });
        }

        @Override
        public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
            interstitialListener = listener;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            post(() -> {
                interstitialListener.onAdShow();
                interstitialListener.onVideoPlayStart();
                interstitialListener.onVideoPlayEnd();
                interstitialListener.onAdClosed();
                interstitialListener.onPageDismiss();
            });
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            post(() -> {
                rewardListener.onVideoPlayStart();
                rewardListener.onVideoPlayEnd();
                rewardListener.onRewardVerify();
                rewardListener.onPageDismiss();
            });
        }
    }
}
