package com.tencent.wework.msg.controller;

import unnamed.SpStore;

/**
 * Hands what the group-label list data tells (GroupLabelConversationDataListViewModel) on to the
 * label strips' owner: a label's red dot shown or hidden, kept across starts
 * ("sp_persistence_label_dot_" + label, which the strips restore).
 */
public class ConversationGroupLabelHelper implements GroupLabelTabController.Listener {
    /** The label strips' owner. */
    public interface Callback {
        void onLabelChecked(int label);

        void onLabelDotHidden(int label);

        void onLabelDotShown(int label);
    }

    private final Callback mCallback;

    public ConversationGroupLabelHelper(Callback callback) {
        mCallback = callback;
    }

    /** The strips draw their labels from the corp's names each time the list shows; nothing to redraw here. */
    @Override
    public void refreshLabelItem(int label) {
    }

    @Override
    public void showLabelBadge(int label) {
        SpStore.putBoolean("sp_persistence_label_dot_" + label, true);
        mCallback.onLabelDotShown(label);
    }

    @Override
    public void hideLabelBadge(int label) {
        SpStore.putBoolean("sp_persistence_label_dot_" + label, false);
        mCallback.onLabelDotHidden(label);
    }
}
