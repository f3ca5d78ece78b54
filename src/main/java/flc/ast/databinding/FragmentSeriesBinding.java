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
    public final Banner a;

    public final RelativeLayout b;

    public final RelativeLayout c;

    public final RelativeLayout d;

    public final Banner e;

    public final LinearLayout f;

    public FragmentSeriesBinding(DataBindingComponent bindingComponent, View root, Banner a, RelativeLayout b,
            RelativeLayout c, RelativeLayout d, Banner e, LinearLayout f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
