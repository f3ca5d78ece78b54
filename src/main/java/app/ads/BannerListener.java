package app.ads;

import adcore.AdProvider;

import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;

/**
 * A banner that fails to load is taken out of its slot.
 */
public final class BannerListener extends AdListener
{

    public final ViewGroup container;

    public BannerListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onAdFailed(int errorCode)
    {
        super.onAdFailed(errorCode);
        AdProvider.clearContainer(container);
    }
}
