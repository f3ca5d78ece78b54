/*
 * Binding for a card screen's containers, cover and collect images, name, actor and date texts,
 * list and circular progress view, all handed to the base class in one constructor call. No
 * expressions are evaluated; mDirtyFlags alone records whether a rebind is pending, set to 1 by
 * invalidateAll and reset to 0 by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class FragmentCardBindingImpl extends FragmentCardBinding {
    
    /**
     * Ten view ids keyed to slots 1 to 10 in put order, so R.id.event1Container is 1 and
     * R.id.event5Container is 10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.flCard, 2);
        sViewsWithIds.put(R.id.ivCardCover, 3);
        sViewsWithIds.put(R.id.ivCardCollect, 4);
        sViewsWithIds.put(R.id.tvCardName, 5);
        sViewsWithIds.put(R.id.tvCardActor, 6);
        sViewsWithIds.put(R.id.tvCardDate, 7);
        sViewsWithIds.put(R.id.rvCard, 8);
        sViewsWithIds.put(R.id.circleProgress, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
    }
    
    /**
     * Guarded by this object's monitor in every method below.
     */
    public long mDirtyFlags;
    
    public FragmentCardBindingImpl(DataBindingComponent bindingComponent, View root,
        RelativeLayout event1Container, RelativeLayout event5Container,
        CircularProgressView circleProgress, StkFrameLayout flCard, ImageView ivCardCollect,
        RoundImageView ivCardCover, RecyclerView rvCard, TextView tvCardActor, TextView tvCardDate,
        TextView tvCardName) {
        // Forwards the ten views in exactly the received order; the base constructor's parameter
        // order decides which field each one lands in, and same-typed TextViews would still
        // compile if swapped.
        super(bindingComponent, root, event1Container, event5Container, circleProgress, flCard,
                ivCardCollect, ivCardCover, rvCard, tvCardActor, tvCardDate, tvCardName);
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
            // For example, right after invalidateAll the flag is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; any id and value, null included, yields true.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // Leaves every view untouched and only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
