/*
 * Binding for a player screen made of two relative and three linear layouts, passed to the base
 * class unchanged. It evaluates nothing and only tracks a pending-rebind flag that invalidateAll
 * raises and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {
    
    /**
     * Five view ids mapped to slots 1 to 5 in put order; R.id.llFormat, for instance, is 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.llLocalVideo, 2);
        sViewsWithIds.put(R.id.llFormat, 3);
        sViewsWithIds.put(R.id.llLink, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }
    
    /**
     * Every read and write in this class is inside synchronized(this), the lock the methods below
     * all take.
     */
    public long mDirtyFlags;
    
    public FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout firstLayout,
        RelativeLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout) {
        // The five layouts are forwarded in the order received, firstLayout through fifthLayout.
        super(bindingComponent, root, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable without storing it.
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
            mDirtyFlags = 0;
        }
    }
}
