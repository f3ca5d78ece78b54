// Stands in for androidx.databinding:databinding-runtime's ViewDataBinding (not served).
package androidx.databinding;

import android.view.View;

/**
 * Base of every generated binding: holds the layout's root view and runs a requested rebind on the
 * root's thread.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs executeBindings() on the root view's thread, after the message being handled now.
     */
    protected void requestRebind() {
        mRoot.post(this::executeBindings);
    }
}
