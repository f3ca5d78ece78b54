/*
 * Holds final references to the player page's two RelativeLayout containers and three LinearLayout
 * entries, all set once by a concrete subclass's constructor and never changed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Player page views, in ascending view-id order.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;

    public final RelativeLayout event5Container;

    public final LinearLayout llFormat;

    public final LinearLayout llLink;

    public final LinearLayout llLocalVideo;

    public FragmentPlayerBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RelativeLayout event5Container, LinearLayout llFormat,
            LinearLayout llLink, LinearLayout llLocalVideo) {
        // With 0 observed local fields nothing here is driven by data, so code sets these views
        // directly.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.llFormat = llFormat;
        this.llLink = llLink;
        this.llLocalVideo = llLocalVideo;
    }
}
