/*
 * Shows the items of one tag, held in the static seriesBean, as a swipeable banner with a details
 * panel below it. initData requests the tag's resource list, keyed by its hashid, through a
 * ListResultCallback. setSeriesList builds the banner from a fetched list, and showControlData
 * refills the panel for one item. The banner's click and page listeners receive the same list, and
 * the page listener also gets the adapter.
 */
package flc.ast.activity;

import callbacks.BannerClickListener;
import listeners.BannerPageListener;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SeriesAdapter;
import flc.ast.databinding.ActivitySeriesBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;
import stark.common.bean.StkTagResBean;

public class SeriesActivity extends BaseAc<ActivitySeriesBinding> {

    /**
     * Must be set before start; initView and getBannerData read its name and hashid without null
     * checks.
     */
    public static StkTagResBean seriesBean;

    // Accessors used by the callback classes.
    public static void setSeriesList(SeriesActivity activity, List list) {
        activity.setBannerData(list);
    }

    public static void showControlData(SeriesActivity activity, StkResBeanExtraData data) {
        activity.setControlData(data);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_series;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.tvSeriesTitle.setText(seriesBean.getName());
        mDataBinding.ivSeriesBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getBannerData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSeriesBack) {
            // Only the back button is handled; other clicks are not passed to the base class.
            finish();
        }
    }

    private void getBannerData() {
        // The tag's hashid completes the request path, so each tag gets its own list.
        String url = "http://resource-api.example/api/tag/getTagResourceList/" + seriesBean.getHashid();
        StkResApiUtil.getStkResMovieComment(this, url, StkResApi.createParamMap(1, 10), false, new ListResultCallback(this, 1));
    }

    private void setBannerData(List<StkResBeanExtraData<StkResMovieExtra>> list) {
        SeriesAdapter adapter = new SeriesAdapter(list);
        mDataBinding.bannerSeries.addBannerLifecycleObserver(this).setAdapter(adapter).setIndicator(new CircleIndicator(mContext), false);
        // Gallery layout: 11 dp and 9 dp, converted to pixels by SizeUtils, plus a 0.8 scale for
        // neighbouring pages.
        mDataBinding.bannerSeries.setBannerGalleryEffect(SizeUtils.dp2px(11.0F), SizeUtils.dp2px(9.0F), 0.8f);
        // Auto-looping is off, so pages change only by swiping.
        mDataBinding.bannerSeries.isAutoLoop(false);
        mDataBinding.bannerSeries.setOrientation(Banner.HORIZONTAL);
        mDataBinding.bannerSeries.setOnBannerListener(new BannerClickListener(this, list, 18, false));
        mDataBinding.bannerSeries.addOnPageChangeListener(new BannerPageListener(this, adapter, list, 12, false));
        // Fills the panel with the first item at once, so the list must hold at least one item.
        setControlData(list.get(0));
    }

    private void setControlData(StkResBeanExtraData<StkResMovieExtra> data) {
        mDataBinding.tvSeriesName.setText(data.getName());
        mDataBinding.tvSeriesActor.setText(getString(R.string.act_actor, data.getActor()));
        // Same 10-character release date cut as the movie detail screen, for example "2020-05-01
        // 12:30" becomes "2020-05-01"; a shorter date shows whole, a missing one as empty.
        String releaseDate = data.getExtraData().releaseDate == null ? "" : data.getExtraData().releaseDate;
        mDataBinding.tvSeriesTime.setText(getString(R.string.act_time, releaseDate.substring(0, Math.min(10, releaseDate.length()))));
        mDataBinding.tvSeriesDesc.setText(data.getDesc());
    }
}
