/*
 * Holds direct references to the collection screen's root layout, back image, title text and
 * RecyclerView, so screen code reaches them without findViewById. The Impl subclass supplies the
 * binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    public final ImageView backImage;

    public final RelativeLayout rootLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public ActivityCollectionBinding(DataBindingComponent component, View view, RelativeLayout rootLayout,
            ImageView backImage, TextView titleText, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
