/*
 * Message list in select mode: the bottom bar and edit bar are hidden, input and enterprise tools
 * are off, and select mode reports true. initData clears any selection left from an earlier run.
 * initView loads the items, hides the views meant for normal mode and pre-selects the message
 * named by the intent extra. Top bar id 1 closes the screen. Top bar id 32 stores the adapter's
 * selected items in the activity's static list, sets RESULT_OK and closes the screen.
 */
package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class MessageListSelectFragment extends MessageListFragment {

    @Override
    public void refreshBottomBar() {
        ViewUtil.setGone(getSwitchTab(false));
        ViewUtil.setGone(getOrCreateSwitchTab(false));
        ViewUtil.setGone(editBar);
    }

    public void confirmSelection() {
        // The selection must be stored before finishing so the caller can read it with
        // consumeSelectMessageItems once the result arrives.
        MessageListSelectActivity.setSelectMessageItems(this.messageAdapter.getSelectedItems());
        getActivity().setResult(Activity.RESULT_OK);
        finishFragment(true);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        // The returned list is discarded; the call only empties the shared static list so stale
        // items from an earlier session cannot be read as this session's result.
        MessageListSelectActivity.consumeSelectMessageItems();
    }

    /** The local id of the message the chat's multi-select started from, picked at once. */
    public static final String EXTRA_PICKED_LOCAL_ID = "extra_key_select_picked_local_id";

    @Override
    public void initView() {
        super.initView();

        refreshMessageItem(2, false, null);
        ViewUtil.setGone(findViewById(ViewIds.nonSelectModeView));
        // The default of 0 means no message was picked. Only positive ids are looked up, and an id
        // with no matching message leaves nothing pre-selected.
        long pickedId = getActivity().getIntent().getLongExtra(EXTRA_PICKED_LOCAL_ID, 0L);
        MessageItem picked = pickedId > 0 ? MessageManager.getInstance().getMessageItem(conversationId, pickedId) : null;
        if (picked != null) {
            messageAdapter.toggleSelected(picked);
        }
    }

    @Override
    public boolean isInputAvailable() {
        return false;
    }

    @Override
    public boolean isMessageActionDisabled() {
        return false;
    }

    @Override
    public boolean isSelectMode() {
        return true;
    }

    @Override
    public int getTopBarMode() {
        return 0;
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int id) {
        // Only ids 1 and 32 are handled here; every other id goes to the base fragment.
        switch (id) {
            case 1:
                finishFragment(true);
                break;
            case 32:
                confirmSelection();
                break;
            default:
                super.onTopBarViewButtonClicked(view, id);
                break;
        }
    }

    @Override
    public boolean updateTopbarInputState() {
        return false;
    }

    @Override
    public void onTPFEvent(final TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public boolean canShowEnterpriseTools() {
        return false;
    }

    @Override
    public void finishFragment(boolean anim) {
        // The anim argument is ignored and the fragment always finishes with animation, including
        // the calls from this class that pass true.
        super.finishFragment(true);
    }
}
