/*
 * Target-item binding with no id map: the text view goes to the base class, and the class only
 * records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTargetBindingImpl extends ItemTargetBinding {
    
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;
    
    public ItemTargetBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false once executeBindings has zeroed the flag and true after invalidateAll
            // sets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
