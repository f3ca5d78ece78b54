/*
 * Shows one favourite movie's page in a WebView and lets the user share its URL. start puts the
 * bean under the "data" key and passes its URL and name to the base web-view activity. initData
 * reads the same bean back for sharing, so this activity expects to be opened through start.
 */
package flc.ast.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.R;
import flc.ast.databinding.ActivityDetailsBinding;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class DetailsActivity extends BaseNoModelWebViewActivity<ActivityDetailsBinding> {
    private StkResBeanExtraData<StkResMovieExtra> currentBean;

    public static void start(Context context, StkResBeanExtraData<StkResMovieExtra> data) {
        Bundle bundle = new Bundle();
        // The whole bean travels as a Serializable extra, and its URL and name are also passed
        // separately for the base activity to use.
        bundle.putSerializable("data", data);
        start(context, DetailsActivity.class, data.getUrl(), data.getName(), bundle);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initData() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        // Needs the extras set by start: the bean is read back under the same "data" key, and the
        // cast to the generic type is not checked.
        currentBean = (StkResBeanExtraData<StkResMovieExtra>) getIntent().getExtras().getSerializable("data");
        mDataBinding.shareImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDetailsShare) {
            // Shares the bean's URL as plain text, the same URL that start passed in for the page.
            IntentUtil.shareText(mContext, currentBean.getUrl());
        }
    }

    @Nullable
    @Override
    public TextView getTitleView() {
        // No title view is supplied for the page title.
        return null;
    }

    @NonNull
    @Override
    public WebView getWebView() {
        return mDataBinding.webView;
    }

    @Nullable
    @Override
    public View getBackView() {
        // The cover image is the view handed to the base activity as its back control.
        return mDataBinding.coverImage;
    }
}
