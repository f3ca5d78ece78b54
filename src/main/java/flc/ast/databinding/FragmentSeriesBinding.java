/*
 * Final handles on the series page's views, set once by a concrete subclass. It holds two youth
 * Banners, each needing its own adapter and listener; BannerClickListener's mode field records
 * which of the two a tap came from.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Series page views, in ascending view-id order.
 */
public abstract class FragmentSeriesBinding extends ViewDataBinding {
    public final Banner bannerTop;

    public final RelativeLayout event1Container;

    /**
     * Same type as event1Container; the constructor order is all that keeps the two apart.
     */
    public final RelativeLayout event1Container2;

    public final RelativeLayout event5Container;

    public final Banner filmSeriesBanner;

    public final LinearLayout pointContainer;

    public FragmentSeriesBinding(DataBindingComponent bindingComponent, View root, Banner bannerTop,
            RelativeLayout event1Container, RelativeLayout event1Container2,
            RelativeLayout event5Container, Banner filmSeriesBanner, LinearLayout pointContainer) {
        super((Object) bindingComponent, root, 0);
        this.bannerTop = bannerTop;
        this.event1Container = event1Container;
        this.event1Container2 = event1Container2;
        this.event5Container = event5Container;
        this.filmSeriesBanner = filmSeriesBanner;
        this.pointContainer = pointContainer;
    }
}
