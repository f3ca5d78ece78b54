package flc.ast.adapter;

import provider.FormatItemProvider;

import flc.ast.bean.FormatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatAdapter extends StkProviderMultiAdapter<FormatBean> {

    public int type;

    public FormatAdapter() {
        // The provider gets this adapter, which gives it access to type.
        addItemProvider(new FormatItemProvider(this, 0));
    }
}
