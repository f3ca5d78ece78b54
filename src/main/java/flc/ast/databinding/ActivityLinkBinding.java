/*
 * Final view handles for the link playback screen, set once through the constructor by a concrete
 * subclass: one EditText, one RecyclerView, two RelativeLayout or ImageView pairs and two
 * TextViews. Because the constructor order fixes which view lands in which field, a change to the
 * parameter list must be mirrored in the subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Link playback screen views, in ascending view-id order.
 */
public abstract class ActivityLinkBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;

    /**
     * The only editable view here; getText returns an Editable, so call toString before using it
     * as a String.
     */
    public final EditText etLink;

    public final ImageView ivLinkBack;

    public final ImageView ivLinkPlay;

    public final TextView linkEmpty;

    public final RecyclerView rvLink;

    public final TextView llClear;

    public ActivityLinkBinding(DataBindingComponent component, View view, RelativeLayout event1Container,
            EditText etLink, ImageView ivLinkBack, ImageView ivLinkPlay, TextView linkEmpty,
            RecyclerView rvLink, TextView llClear) {
        super((Object) component, view, 0);
        this.event1Container = event1Container;
        this.etLink = etLink;
        this.ivLinkBack = ivLinkBack;
        this.ivLinkPlay = ivLinkPlay;
        this.linkEmpty = linkEmpty;
        this.rvLink = rvLink;
        this.llClear = llClear;
    }
}
