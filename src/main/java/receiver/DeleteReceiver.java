package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.fragment.CardFragment;
import flc.ast.util.AppSpUtils;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

/**
 * Hears a favourite deleted on the favourites screen: CardFragment reloads its saved list and
 * redraws the current card, so its favourite toggle follows.
 */
public class DeleteReceiver extends BroadcastReceiver {
    public final CardFragment fragment;
    public final int mode;

    public DeleteReceiver(CardFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        List collectionList = CardFragment.getCollectionList(fragment);
        collectionList.clear();
        List saved = AppSpUtils.getCollectionList();
        if (saved != null) {
            collectionList.addAll(saved);
        }
        if (CardFragment.getCardAdapter(fragment).getData().size() > CardFragment.getTmpPos(fragment)) {
            CardFragment.showControl(fragment, (StkResBeanExtraData) CardFragment.getCardAdapter(fragment).getItem(CardFragment.getTmpPos(fragment)));
        }
    }
}
