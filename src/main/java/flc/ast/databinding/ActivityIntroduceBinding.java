/*
 * Typed, final handles on the movie introduction screen's views, handed in once by a concrete
 * subclass's constructor so screen code reads fields rather than searching the view tree. Three of
 * the types need care when used: the cover is the library's RoundImageView, the two lists are
 * RecyclerViews that show nothing until an adapter and layout manager are set, and rlWatch is a
 * TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * Movie introduction screen views, in ascending view-id order.
 */
public abstract class ActivityIntroduceBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;

    public final RelativeLayout event5Container;

    public final ImageView ivIntroduceBack;

    public final ImageView ivIntroduceBg;

    /**
     * Typed as RoundImageView, so any subtype-specific calls go through this field without a cast.
     */
    public final RoundImageView ivIntroduceCover;

    public final RecyclerView rvIntroduceActor;

    public final RecyclerView rvIntroduceRecommend;

    public final TextView tvIntroduceActor;

    public final TextView tvIntroduceTime;

    public final TextView tvIntroduceDesc;

    public final TextView tvIntroduceName;

    /**
     * Declared as a TextView; casting it to a RelativeLayout or another layout type would throw.
     */
    public final TextView rlWatch;

    public ActivityIntroduceBinding(DataBindingComponent component, View view, RelativeLayout event1Container,
            RelativeLayout event5Container, ImageView ivIntroduceBack, ImageView ivIntroduceBg,
            RoundImageView ivIntroduceCover, RecyclerView rvIntroduceActor, RecyclerView rvIntroduceRecommend,
            TextView tvIntroduceActor, TextView tvIntroduceTime, TextView tvIntroduceDesc,
            TextView tvIntroduceName, TextView rlWatch) {
        // Zero observed local fields, so all updates to these views are made by hand.
        super((Object) component, view, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivIntroduceBack = ivIntroduceBack;
        this.ivIntroduceBg = ivIntroduceBg;
        this.ivIntroduceCover = ivIntroduceCover;
        this.rvIntroduceActor = rvIntroduceActor;
        this.rvIntroduceRecommend = rvIntroduceRecommend;
        this.tvIntroduceActor = tvIntroduceActor;
        this.tvIntroduceTime = tvIntroduceTime;
        this.tvIntroduceDesc = tvIntroduceDesc;
        this.tvIntroduceName = tvIntroduceName;
        this.rlWatch = rlWatch;
    }
}
