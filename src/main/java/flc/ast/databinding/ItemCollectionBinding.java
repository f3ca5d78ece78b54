/*
 * Exposes the root frame of a collection item as a fixed public field set by the constructor; no
 * observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCollectionBinding extends ViewDataBinding {
    
    public final FrameLayout frameLayout;
    
    public ItemCollectionBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout) {
        // Untyped component via the Object cast, and 0 observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
    
}
