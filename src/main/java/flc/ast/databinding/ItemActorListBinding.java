/*
 * Abstract base for an actor list item that declares no view fields and hands the component, root
 * and observable-field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActorListBinding extends ViewDataBinding {
    
    public ItemActorListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
