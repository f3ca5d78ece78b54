// Stands in for the stark framework's BaseNoModelWebViewActivity: a screen that shows a web page in its layout's WebView.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import flc.ast.DataBinderMapperImpl;

/**
 * Shows the layout named by onCreate() through its binding, loads the url given to start() into
 * getWebView(), puts the title into getTitleView() and lets getBackView() close the screen.
 */
public abstract class BaseNoModelWebViewActivity<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    protected T mDataBinding;
    protected Context mContext;

    /**
     * Opens the activity cls for the page url; the bundle's extras go along with it.
     */
    public static void start(Context context, Class<?> cls, String url, String title, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBinderMapperImpl.inflate(getLayoutInflater(), onCreate(), null);
        setContentView(mDataBinding.getRoot());
        WebView webView = getWebView();
        // Links open inside this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        }
        View backView = getBackView();
        if (backView != null) {
            backView.setOnClickListener(v -> finish());
        }
        initData();
    }

    /**
     * @return the screen's layout id
     */
    public abstract int onCreate();

    public abstract void initData();

    public abstract TextView getTitleView();

    public abstract WebView getWebView();

    public abstract View getBackView();
}
