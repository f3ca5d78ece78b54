/*
 * Final references to the home screen's views, set once by a concrete subclass's constructor and
 * never reassigned. ActivityHomeBindingImpl registers the same six view ids in its id map, so a
 * new view here also needs a matching id entry and constructor argument there.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Home screen views: the page container, the three page tabs and the two entries above them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvHomeCollection;

    public final TextView tvHomeMore;

    public final FrameLayout flHomeContainer;

    public final TextView tvHomeSeries;

    public final TextView tvHomeCard;

    public final TextView tvHomePlayer;

    public ActivityHomeBinding(DataBindingComponent component, View view, TextView tvHomeCollection,
            TextView tvHomeMore, FrameLayout flHomeContainer, TextView tvHomeSeries, TextView tvHomeCard,
            TextView tvHomePlayer) {
        // No observed local fields: nothing redraws these views except code that calls them
        // directly.
        super((Object) component, view, 0);
        this.tvHomeCollection = tvHomeCollection;
        this.tvHomeMore = tvHomeMore;
        this.flHomeContainer = flHomeContainer;
        this.tvHomeSeries = tvHomeSeries;
        this.tvHomeCard = tvHomeCard;
        this.tvHomePlayer = tvHomePlayer;
    }
}
