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
    public final RelativeLayout a;

    public final RelativeLayout b;

    public final CircularProgressView c;

    public final StkFrameLayout d;

    public final ImageView e;

    public final RoundImageView f;

    public final RecyclerView g;

    public final TextView h;

    public final TextView i;

    public final TextView j;

    public FragmentCardBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a,
            RelativeLayout b, CircularProgressView c, StkFrameLayout d, ImageView e, RoundImageView f,
            RecyclerView g, TextView h, TextView i, TextView j) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
