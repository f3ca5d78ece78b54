/*
 * Binding for a series screen with two banners, three relative layouts and one linear layout, all
 * forwarded to the base class. There are no expressions to evaluate, so the only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings zeroes it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import flc.ast.R;

public class FragmentSeriesBindingImpl extends FragmentSeriesBinding {
    
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Six ids keyed to slots 1 to 6 in put order; R.id.filmSeriesBanner is 4 and
        // R.id.pointContainer is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.bannerTop, 2);
        sViewsWithIds.put(R.id.event1Container2, 3);
        sViewsWithIds.put(R.id.filmSeriesBanner, 4);
        sViewsWithIds.put(R.id.pointContainer, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }
    
    /**
     * Zero means nothing to rebind; invalidateAll sets it to 1.
     */
    public long mDirtyFlags;
    
    public FragmentSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Banner firstBanner,
        RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, Banner secondBanner,
        LinearLayout linearLayout) {
        // Banners and layouts are passed on in the received order; the two Banner and three
        // RelativeLayout parameters share types, so a swap still compiles.
        super(bindingComponent, root, firstBanner, firstLayout, secondLayout, thirdLayout, secondBanner,
            linearLayout);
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
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so field changes never dirty this binding.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
