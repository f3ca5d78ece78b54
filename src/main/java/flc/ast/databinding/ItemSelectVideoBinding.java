/*
 * Exposes the container layout of a video-selection item as a fixed public field, assigned by the
 * constructor with no observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    
    public final StkFrameLayout containerLayout;
    
    public ItemSelectVideoBinding(DataBindingComponent _bindingComponent, View _root, StkFrameLayout containerLayout) {
        // The Object cast reaches the untyped-component superclass constructor; 0 observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
    }
    
}
