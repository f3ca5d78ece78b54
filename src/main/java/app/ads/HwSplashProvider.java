/*
 * Loads a Huawei splash ad into the splash activity's container and passes the outcome to
 * SplashLoadListener. That listener reports stats and tells the callback adapter to open the main
 * activity. The view is attached only while the activity is not finishing. The ad orientation
 * follows the current screen configuration, and testMode swaps in a fixed test unit id.
 */
package app.ads;

import splashcore.SplashAdProvider;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import com.valtaza.more.AdCallbackAdapter;

import stark.common.core.splash.ADBaseSplashActivity;

public final class HwSplashProvider extends SplashAdProvider
{
    @Override
    public final void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, AdCallbackAdapter listener)
    {
        // 构建SplashView对象
        SplashView splashView = new SplashView(activity);
        // When the activity is already finishing, no view is attached, but the load below still
        // runs, so the listener still receives its callbacks.
        if (!activity.isFinishing()) {
            container.removeAllViews();
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            splashView.setLayoutParams(lp);
            // 将SplashView添加到布局容器中
            container.addView(splashView);
        }
        // 配置开屏广告请求,例如广告请求参数、广告加载监听器等。
        AdParam adParam = new AdParam.Builder().build();
        // 竖版开屏广告
        int screenDirection = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // 横版开屏广告
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape is chosen only when the current configuration reports landscape; any other
            // orientation keeps the portrait default.
            screenDirection = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        // 使用开屏广告加载监听器
        splashView.load(AdProviderHolder.instance.testMode ? "testq6zq98hecj" : adId,
                screenDirection, adParam, new SplashLoadListener(this, activity, listener));
    }
}
