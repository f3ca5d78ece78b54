/*
 * Subclasses supply a layout id and two setup hooks. The binding is built by DataBinderMapperImpl,
 * and the order in onCreate ensures mDataBinding and mContext are set before either hook runs.
 * View clicks and both kinds of list item clicks go to EventStatProxy.statEvent3 with the real
 * handler as a deferred lambda. The class also offers a reused, non-cancelable progress dialog and
 * two calls that hand a container to EventStatProxy.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: shows the layout named by onCreate() through its binding, then calls
 * initView() and initData(). Clicks pass through the click ad event before reaching the callbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    public T mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // onCreate() without arguments is the subclass's layout id, not the lifecycle method; the
        // null parent means the root is inflated standalone and then set as content.
        mDataBinding = DataBinderMapperImpl.inflate(getLayoutInflater(), onCreate(), null);
        setContentView(mDataBinding.getRoot());
        setStatusBar();
        initView();
        initData();
    }

    /**
     * @return the screen's layout id
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * Status bar look of the screen; by default the theme's.
     */
    public void setStatusBar() {
    }

    @Override
    public void onClick(View v) {
        // The handler runs only when statEvent3 invokes the lambda, so subclasses override
        // onClickCallback, not onClick.
        EventStatProxy.getInstance().statEvent3(this, () -> onClickCallback(v));
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        EventStatProxy.getInstance().statEvent3(this, () -> onItemClickCallback(adapter, view, position));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks reach the same onItemClickCallback as item clicks; a subclass that must
        // tell them apart has to check view.
        EventStatProxy.getInstance().statEvent3(this, () -> onItemClickCallback(adapter, view, position));
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Shows a waiting dialog with the message until dismissDialog().
     */
    public void showDialog(String message) {
        // One dialog is created and then reused; later calls only change its message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing when showDialog was never called.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
