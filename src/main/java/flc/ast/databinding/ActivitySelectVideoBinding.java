/*
 * Holds references to the video selection screen's root layout, back and select images and
 * RecyclerView, so screen code can reach them directly. The Impl subclass provides binding
 * behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    public final ImageView backImage;

    public final ImageView selectImage;

    public final RecyclerView recyclerView;

    public final RelativeLayout rootLayout;

    public ActivitySelectVideoBinding(DataBindingComponent component, View view, RelativeLayout rootLayout,
            ImageView backImage, ImageView selectImage, RecyclerView recyclerView) {
        // The 0 means there are no observable fields for ViewDataBinding to watch.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.selectImage = selectImage;
        this.recyclerView = recyclerView;
    }
}
