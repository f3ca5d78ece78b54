/*
 * Concrete binding for the video-details views that evaluates no expressions and keeps only a
 * single dirty flag. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports
 * whether it is set, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding {
    
    /**
     * Maps each view id to a slot number assigned at class load in put order, so R.id.firstImage
     * gets 1 and R.id.videoPlayer gets 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.secondImage, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
    }
    
    /**
     * Dirty state: 1 after invalidateAll, 0 after executeBindings; every access in this class
     * happens inside synchronized(this).
     */
    public long mDirtyFlags;
    
    public ActivityVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
        StandardGSYVideoPlayer videoPlayer, ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, root, videoPlayer, firstImage, secondImage);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the monitor is released, so the lock is not held while the library schedules
        // the rebind.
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
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
