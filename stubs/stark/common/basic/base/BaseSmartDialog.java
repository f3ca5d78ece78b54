// Stands in for the stark framework's BaseSmartDialog: a dialog shown through its layout's binding.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.DataBinderMapperImpl;

/**
 * On creation inflates getLayoutId() through its binding, places the full-width window at
 * getGravity() and calls initView() with the root view.
 */
public abstract class BaseSmartDialog<T extends ViewDataBinding> extends Dialog {
    public T mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBinderMapperImpl.inflate(getLayoutInflater(), getLayoutId(), null);
        setContentView(mDataBinding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(getGravity());
        initView(mDataBinding.getRoot());
    }

    public abstract int getGravity();

    public abstract int getLayoutId();

    public abstract void initView(View view);
}
