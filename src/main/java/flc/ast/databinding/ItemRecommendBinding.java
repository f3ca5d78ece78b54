/*
 * Abstract base for a recommendation item holding no view fields; it passes component, root and
 * observable-field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendBinding extends ViewDataBinding {
    
    public ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
