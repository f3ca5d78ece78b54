/*
 * Holds references to the details screen's root layout, cover image, share image and WebView for
 * direct use by screen code. Binding behaviour lives in the Impl subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    public final ImageView coverImage;

    public final ImageView shareImage;

    public final WebView webView;

    public final RelativeLayout rootLayout;

    public ActivityDetailsBinding(DataBindingComponent component, View view, RelativeLayout rootLayout,
            ImageView coverImage, ImageView shareImage, WebView webView) {
        // Passing 0 means no observable fields are watched.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.webView = webView;
    }
}
