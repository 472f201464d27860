package com.tencent.pb.collectionfile.myfile.controller;

import android.app.Activity;
import android.content.Intent;

import com.tencent.pb.collectionfile.controller.MyFavoriteActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.msg.api.IMsgItem;

import unnamed.CollectionEntity;
import unnamed.CollectionFileService;
import unnamed.ContactSelectRouter;
import unnamed.FavoriteDataManager;
import unnamed.MessageItem2;
import unnamed.MessageItemFilter;
import unnamed.MyFavoriteParams;

/**
 * A list of favourites that its screen may open to pick one for the caller (the screen's
 * MyFavoriteParams with a pick-for-result setup): a tap on an item then hands it back instead of
 * opening it, and the items the caller leaves out can't be picked.
 */
public class FilteredListFragment extends SuperFragment {

    public MyFavoriteParams getParams() {
        Activity activity = getActivity();
        return activity == null ? null : (MyFavoriteParams) activity.getIntent().getSerializableExtra(MyFavoriteActivity.EXTRA_PARAMS);
    }

    public boolean isPickMode() {
        MyFavoriteParams params = getParams();
        return params != null && params.selectForResultBundle != null;
    }

    /** The messages the list keeps; null keeps all (the lists here leave nothing out by kind). */
    public MessageItemFilter getItemFilter() {
        return null;
    }

    /** In pick mode a tap on an item the caller left out does nothing. */
    public boolean interceptItemClick(CollectionEntity item) {
        MyFavoriteParams params = getParams();
        if (!isPickMode() || item == null || params.ignoreLocalIds == null) {
            return false;
        }
        for (int localId : params.ignoreLocalIds) {
            if (localId == item.getLocalId()) {
                return true;
            }
        }
        return false;
    }

    /** In pick mode the tapped item is handed back (the selected entity, the caller's callback, RESULT_OK): true, the list is done. */
    public boolean handleItemSelect(CollectionEntity item) {
        if (!isPickMode() || item == null) {
            return false;
        }
        CollectionFileService.getInstance().setSelectedMessageEntity(item);
        MyFavoriteParams params = getParams();
        if (params.resultCallback != null) {
            params.resultCallback.call(item.getLocalId());
        }
        getActivity().setResult(Activity.RESULT_OK);
        return true;
    }

    public boolean shouldFinishOnClick(CollectionEntity item) {
        return handleItemSelect(item);
    }

    /** Opens the forward picker for a message of the list; its pick comes back under requestCode. */
    public void forwardMessage(IMsgItem item, long conversationId, int requestCode) {
        FavoriteDataManager.getInstance().setSelectedItem(new MessageItem2(item, conversationId, 0));
        ContactSelectRouter.getInstance().openSelectForMsgForward(getActivity(), requestCode, 1, conversationId, 1, null, "", "", new Intent(), 0, 1);
    }

    /** The forward picker's pick: the message goes to the picked chats; true when it went. */
    public boolean isForwardSucceeded(Intent data, int resultCode) {
        return data != null && resultCode == Activity.RESULT_OK && FavoriteDataManager.getInstance().handleForwardResult(getActivity(), data, false);
    }
}
