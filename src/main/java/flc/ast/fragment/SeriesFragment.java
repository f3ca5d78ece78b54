/*
 * Page that turns each of its two tag lists into an auto-looping gallery banner, with clicks
 * handled by BannerClickListener. The top banner's response goes to an ApiCallback and the film
 * series response goes to a PageCallback, both built with this fragment. Both banners are started
 * in onStart, stopped in onStop and destroyed in onDestroyView. The film series banner also gets a
 * row of dot images, which is handed to a BannerPageListener.
 */
package flc.ast.fragment;

import banner.BannerPageListener;

import request.ApiCallback;

import callbacks.PageCallback;

import handler.BannerClickListener;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.R;
import flc.ast.adapter.FilmSeriesAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.FragmentSeriesBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

/**
 * Page with two banners, bannerTop and filmSeriesBanner, each filled from its own tag list
 * requested in initData.
 */
public class SeriesFragment extends BaseNoModelFragment<FragmentSeriesBinding> {

    // Accessors used by the callback classes.
    public static void showBannerData(SeriesFragment fragment, List list) {
        fragment.setBannerData(list);
    }

    public static void showFilmSeriesData(SeriesFragment fragment, List list) {
        fragment.setFilmSeriesData(list);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_series;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container2);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
    }

    @Override
    public void initData() {
        getBannerData();
        getFilmSeriesData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting here and stopping in onStop keeps autoplay running only while the page is
        // visible.
        mDataBinding.bannerTop.start();
        mDataBinding.filmSeriesBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.bannerTop.stop();
        mDataBinding.filmSeriesBanner.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both banners are destroyed with the view, so they need new adapters if the view is built
        // again.
        mDataBinding.bannerTop.destroy();
        mDataBinding.filmSeriesBanner.destroy();
    }

    private void getBannerData() {
        StkResApi.getChildTagList(this, "http://api.media.example/api/tag/getChildTagList/CAKXC1GzzQU",
                StkResApi.createParamMap(1, 6), false, new ApiCallback(this, 26));
    }

    private void setBannerData(List<StkTagResBean> bean) {
        ImageAdapter imageAdapter = new ImageAdapter(bean);
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle, and the false
        // passed to setIndicator keeps the indicator from being attached inside the banner.
        mDataBinding.bannerTop.addBannerLifecycleObserver(this).setAdapter(imageAdapter).setIndicator(new CircleIndicator(mContext), false);
        // Gallery effect with side margins in dp (SizeUtils.dp2px) and a scale of 0.8 for the
        // neighbouring pages.
        mDataBinding.bannerTop.setBannerGalleryEffect(SizeUtils.dp2px(11.0F), SizeUtils.dp2px(9.0F), 0.8f);
        // Pages advance every 3000 ms.
        mDataBinding.bannerTop.setLoopTime(3000L);
        mDataBinding.bannerTop.setOrientation(Banner.HORIZONTAL);
        // The two banners build their click handlers the same way, except for the trailing
        // argument: 1 here and 0 for the film series banner.
        mDataBinding.bannerTop.setOnBannerListener(new BannerClickListener(this, bean, 1));
        mDataBinding.bannerTop.addOnPageChangeListener(new PageCallback(imageAdapter, 22));
    }

    private void getFilmSeriesData() {
        StkResApi.getChildTagList(this, "http://api.media.example/api/tag/getChildTagList/YPVLlVqWyaT",
                StkResApi.createParamMap(1, 6), false, new PageCallback(this, 21));
    }

    private void setFilmSeriesData(List<StkTagResBean> bean) {
        FilmSeriesAdapter filmSeriesAdapter = new FilmSeriesAdapter(bean);
        mDataBinding.filmSeriesBanner.addBannerLifecycleObserver(this).setAdapter(filmSeriesAdapter).setIndicator(new CircleIndicator(mContext), false);
        // This uses the same gallery margins and 0.8 scale as the top banner.
        mDataBinding.filmSeriesBanner.setBannerGalleryEffect(SizeUtils.dp2px(11.0F), SizeUtils.dp2px(9.0F), 0.8f);
        mDataBinding.filmSeriesBanner.setLoopTime(3000L);
        mDataBinding.filmSeriesBanner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.filmSeriesBanner.setOnBannerListener(new BannerClickListener(this, bean, 0));
        // Old dots are removed first so that a repeat call does not add a second row.
        mDataBinding.pointContainer.removeAllViews();
        // There is one dot per item. For example, 6 items give 6 dots, and only the first uses the
        // selected drawable.
        ImageView[] tips = new ImageView[bean.size()];
        for (int i = 0; i < bean.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            tips[i] = imageView;
            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_dot_selected);
            } else {
                imageView.setImageResource(R.drawable.shape_dot_unselected);
            }
            // The padding is in pixels, not dp: 8 on the left, right and bottom.
            tips[i].setPadding(8, 0, 8, 8);
            mDataBinding.pointContainer.addView(tips[i]);
        }
        // The listener gets the same tips array that was added to pointContainer, so the images it
        // changes are the ones on screen.
        mDataBinding.filmSeriesBanner.addOnPageChangeListener(new BannerPageListener(8, bean, tips, filmSeriesAdapter));
    }
}
