/*
 * Exposes a video player and two image views of one screen as public final fields, set once by the
 * subclass constructor so callers reach the views without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
    
    public final ImageView firstImage;
    
    public final ImageView secondImage;
    
    public final StandardGSYVideoPlayer videoPlayer;
    
    public ActivityVideoDetailsBinding(DataBindingComponent _bindingComponent, View _root,
        StandardGSYVideoPlayer videoPlayer, ImageView firstImage, ImageView secondImage) {
        // The Object cast picks the superclass constructor that takes an untyped component, and
        // the 0 tells it to track no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.videoPlayer = videoPlayer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    
}
