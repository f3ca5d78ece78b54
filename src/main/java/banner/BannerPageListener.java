/*
 * Keeps the dot indicators and the adapter's highlighted item in step with the banner's current
 * page. Only onPageSelected acts; the scroll callbacks are empty.
 */
package banner;

import android.widget.ImageView;

import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.R;
import flc.ast.adapter.FilmSeriesAdapter;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * Page changes of SeriesFragment's film-series banner: the dot of the selected page turns on, the
 * others off, and the adapter marks the selected page.
 */
public class BannerPageListener implements OnPageChangeListener {
    public final int mode;
    public final List<StkTagResBean> list;
    public final ImageView[] tips;
    public final FilmSeriesAdapter adapter;

    public BannerPageListener(int mode, List<StkTagResBean> list, ImageView[] tips, FilmSeriesAdapter adapter) {
        this.mode = mode;
        this.list = list;
        this.tips = tips;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // Loops to list.size(), not tips.length, so tips needs at least one dot per list item.
        // Example: with 3 items and position 1, dot 1 gets the selected shape and dots 0 and 2 get
        // the unselected one.
        for (int i = 0; i < list.size(); i++) {
            tips[i].setImageResource(i == position ? R.drawable.shape_dot_selected : R.drawable.shape_dot_unselected);
        }
        // The whole adapter is redrawn so the previously selected item loses its mark too.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
