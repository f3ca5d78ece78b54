package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Conversion progress dialog views, in ascending view-id order.
 */
public abstract class DialogConvertBinding extends ViewDataBinding {
    public final SeekBar a;

    public final TextView b;

    public final TextView c;

    public final TextView d;

    public final TextView e;

    public DialogConvertBinding(DataBindingComponent bindingComponent, View root, SeekBar a, TextView b,
            TextView c, TextView d, TextView e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
