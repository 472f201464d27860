/*
 * Message-list activity for select mode. A static list passes the chosen messages from the select
 * fragment back to whoever reads them. setSelectMessageItems replaces the list with a copy of its
 * input. consumeSelectMessageItems returns a read-only copy and then clears the list, so a second
 * call returns an empty list. The list is static, so every instance of this activity shares it.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListSelectActivity extends MessageListActivity {

    private static final String TAG = "MessageListActivity";

    /**
     * Shared by every instance and read after the fragment has finished, which is why it is static
     * rather than per activity.
     */
    private static List<MessageItem> sSelectMessageItemList = new ArrayList<>();

    public static void setSelectMessageItems(List<MessageItem> list) {
        // Cleared before adding, so each call replaces the previous selection instead of adding to
        // it.
        sSelectMessageItemList.clear();
        sSelectMessageItemList.addAll(WwUtil.copyCollection(list));
    }

    public static List<MessageItem> consumeSelectMessageItems() {
        // The copy is taken before clearing, so the returned list keeps the items while the shared
        // list empties. Example: with three stored items, the first call returns three and the
        // next returns none.
        List<MessageItem> newList = Collections.unmodifiableList(
                WwUtil.copyCollection(sSelectMessageItemList)
        );

        sSelectMessageItemList.clear();

        return newList;
    }

    public static int getSelectMessageCount() {
        return WwUtil.sizeOf(sSelectMessageItemList);
    }

    @Override
    public void onTPFEvent(final TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public MessageListFragment createFragment() {
        // A new MessageListSelectFragment is returned but not stored in mFragment, so each call
        // made while mFragment is null builds another one.
        if (mFragment == null) {
            final MessageListFragment selectFragment = new MessageListSelectFragment();
            return selectFragment;
        }

        return mFragment;
    }
}
