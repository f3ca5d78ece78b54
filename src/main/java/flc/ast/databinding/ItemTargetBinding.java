/*
 * Exposes the text view of a target item as a fixed public field, set once by the constructor with
 * no observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTargetBinding extends ViewDataBinding {
    
    public final TextView textView;
    
    public ItemTargetBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        // 0 observable fields, with an untyped component via the cast.
        super((Object) _bindingComponent, _root, 0);
        this.textView = textView;
    }
    
}
