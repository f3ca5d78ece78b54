/*
 * Final handles on the series screen's views, given once by a concrete subclass's constructor. The
 * youth Banner shows pages from the BannerAdapter set on it, while BannerPageListener reacts to
 * its page changes through SeriesActivity.showControlData.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Series screen views, in ascending view-id order.
 */
public abstract class ActivitySeriesBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;

    public final ImageView ivSeriesBack;

    /**
     * The banner asks its adapter for onCreateHolder per page view and onBindView per position; a
     * listener must be added for page changes to reach the activity.
     */
    public final Banner bannerSeries;

    public final TextView tvSeriesActor;

    public final TextView tvSeriesTime;

    public final TextView tvSeriesDesc;

    public final TextView tvSeriesName;

    public final TextView tvSeriesTitle;

    public ActivitySeriesBinding(DataBindingComponent component, View view, RelativeLayout event1Container,
            ImageView ivSeriesBack, Banner bannerSeries, TextView tvSeriesActor, TextView tvSeriesTime,
            TextView tvSeriesDesc, TextView tvSeriesName, TextView tvSeriesTitle) {
        super((Object) component, view, 0);
        this.event1Container = event1Container;
        this.ivSeriesBack = ivSeriesBack;
        this.bannerSeries = bannerSeries;
        this.tvSeriesActor = tvSeriesActor;
        this.tvSeriesTime = tvSeriesTime;
        this.tvSeriesDesc = tvSeriesDesc;
        this.tvSeriesName = tvSeriesName;
        this.tvSeriesTitle = tvSeriesTitle;
    }
}
