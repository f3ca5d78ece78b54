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
    public final RelativeLayout a;

    public final RelativeLayout b;

    public final LinearLayout c;

    public final LinearLayout d;

    public final LinearLayout e;

    public FragmentPlayerBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a,
            RelativeLayout b, LinearLayout c, LinearLayout d, LinearLayout e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
