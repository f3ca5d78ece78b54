/*
 * Final view handles for the card page, set once by a concrete subclass's constructor and never
 * reassigned. Three of them are library types, CircularProgressView, RoundImageView and
 * StkFrameLayout, so code using those fields needs those classes rather than platform ones.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

/**
 * Card page views, in ascending view-id order.
 */
public abstract class FragmentCardBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;

    public final RelativeLayout event5Container;

    public final CircularProgressView circleProgress;

    public final StkFrameLayout flCard;

    public final ImageView ivCardCollect;

    /**
     * The id ivCardCover also names the cover inside item_card, which IndexedItemProvider binds
     * for index 0; a lookup by id must start from the right root to get this view rather than an
     * item's.
     */
    public final RoundImageView ivCardCover;

    public final RecyclerView rvCard;

    public final TextView tvCardActor;

    public final TextView tvCardDate;

    public final TextView tvCardName;

    public FragmentCardBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RelativeLayout event5Container,
            CircularProgressView circleProgress, StkFrameLayout flCard, ImageView ivCardCollect,
            RoundImageView ivCardCover, RecyclerView rvCard, TextView tvCardActor,
            TextView tvCardDate, TextView tvCardName) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.circleProgress = circleProgress;
        this.flCard = flCard;
        this.ivCardCollect = ivCardCollect;
        this.ivCardCover = ivCardCover;
        this.rvCard = rvCard;
        this.tvCardActor = tvCardActor;
        this.tvCardDate = tvCardDate;
        this.tvCardName = tvCardName;
    }
}
