/*
 * Exposes the text view of a link item as a fixed public field, set once in the constructor with
 * no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLinkBinding extends ViewDataBinding {
    
    public final TextView textView;
    
    public ItemLinkBinding(DataBindingComponent _bindingComponent, View _root, TextView textView) {
        // The Object cast selects the untyped-component superclass constructor.
        super((Object) _bindingComponent, _root, 0);
        this.textView = textView;
    }
    
}
