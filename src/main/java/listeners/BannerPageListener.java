/*
 * Keeps the adapter's marked page and the activity's shown movie in step with the banner's current
 * page. Each selection rewrites selectedPosition and redraws every page through
 * notifyDataSetChanged, then passes the list item at the same index to
 * SeriesActivity.showControlData, so list must match the banner's pages index for index.
 */
package listeners;

import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.SeriesActivity;
import flc.ast.adapter.SeriesAdapter;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

/**
 * Page changes of SeriesActivity's banner: the adapter marks the selected page and the text below
 * shows that movie.
 */
public class BannerPageListener implements OnPageChangeListener {
    public final SeriesActivity activity;
    public final SeriesAdapter adapter;
    public final List list;
    public final int mode;
    public final boolean flag;

    public BannerPageListener(SeriesActivity activity, SeriesAdapter adapter, List list, int mode, boolean flag) {
        this.activity = activity;
        this.adapter = adapter;
        this.list = list;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void onPageSelected(int position) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // The item must be a StkResBeanExtraData, or the cast throws ClassCastException.
        SeriesActivity.showControlData(activity, (StkResBeanExtraData) list.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
