package handler;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.SeriesActivity;
import flc.ast.fragment.SeriesFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * A tapped tag on either of SeriesFragment's banners (mode 1 the image banner, 0 the film-series
 * banner) opens SeriesActivity with that tag.
 */
public class BannerClickListener implements OnBannerListener {
    public final SeriesFragment fragment;
    public final List<StkTagResBean> list;
    public final int mode;

    public BannerClickListener(SeriesFragment fragment, List<StkTagResBean> list, int mode) {
        this.fragment = fragment;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        SeriesActivity.seriesBean = list.get(position);
        fragment.startActivity(SeriesActivity.class);
    }
}
