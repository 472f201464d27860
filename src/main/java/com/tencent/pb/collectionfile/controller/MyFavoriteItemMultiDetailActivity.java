/*
 * Hosts MyFavoriteItemMultiFragment to show a favorited item in detail. There are two ways in.
 * start puts conversation and message ids in the intent. startWithTempMessage hands the message to
 * AiRobotManager and marks the launch as type 8, temp mode. In temp mode the screen uses a
 * no-background theme and shows a loading progress that finish dismisses. For launch types other
 * than 7 and 8, a CollectionManager selection is required, or the screen closes. The launch intent
 * goes to the fragment, and activity results are forwarded to it.
 */
package com.tencent.pb.collectionfile.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.api.IMsgItem;

import unnamed.AiRobotManager;
import unnamed.CollectionManager;
import unnamed.LayoutRes;
import unnamed.MessageItem2;
import unnamed.StringRes;
import unnamed.StyleRes;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MyFavoriteItemMultiDetailActivity extends SuperActivity {
    public static final String DETAIL_ENTITY_LOCALID = "detail_entity_localid";

    public static final String LAUNCH_ACTION = "com.tencent.pb.collectionfile.controller.favoritedetail";

    private SuperFragment mCurFragment = null;
    public MessageItem2 mCollection = null;
    /**
     * Defaults to 7 when the launch intent has no type extra.
     */
    private int mFromType = 7;

    public static void start(final Context context, long conversationRemoteId, long messageId, long messageSubId, int fromType) {
        final Intent intent = new Intent(context, MyFavoriteItemMultiDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(LAUNCH_ACTION);
        intent.putExtra("image_conversation_id", conversationRemoteId);
        intent.putExtra("image_message_id", messageId);
        intent.putExtra("image_message_subid", messageSubId);
        intent.putExtra("image_message_from_type", fromType);

        context.startActivity(intent);

    }

    /**
     * The message goes through AiRobotManager instead of the intent; only the type 8 marker is put
     * in the intent.
     */
    public static void startWithTempMessage(
            final Context context, IMsgItem message) {
        final Intent intent = new Intent(context, MyFavoriteItemMultiDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(LAUNCH_ACTION);
        intent.putExtra("image_message_from_type", 8);

        AiRobotManager.getInstance().setTempMessageItem(message);

        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();

        // Dismisses the progress that initView shows only in temp mode.
        if (isTempMessageMode()) {
            dismissProgress();
        }
    }

    @Override
    public void initData(final Context context, final AttributeSet attrs) {
        super.initData(context, attrs);

        AiRobotManager.getInstance().setShowMessageLimitDialogActivity_MessageLimitManager(null);

        mFromType = getIntent().getIntExtra("image_message_from_type", 7);

        if (7 != mFromType && 8 != mFromType) {
            mCollection = CollectionManager.getInstance().getSelectedEntity();
            if (null == mCollection) {
                finish();
                return;
            }
        }

        mCurFragment = new MyFavoriteItemMultiFragment();
    }

    @Override
    public View initLayout(final LayoutInflater inflater) {

        final View view = super.initLayout(inflater);

        // The theme must be set before the content view, or the window is already made without it.
        if (isTempMessageMode()) {
            setTheme(StyleRes.Theme_NoBackground);
        }
        setContentView(LayoutRes.multi_detail_activity);

        return view;
    }

    @Override
    public void initView() {
        super.initView();

        if (isTempMessageMode()) {
            showProgress(WwUtil.getStringRes(StringRes.loading));
        }

        // The fragment gets the launch intent so it can read the id and type extras.
        changeToFragment(mCurFragment, getIntent());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(mCurFragment!=null)
            mCurFragment.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Reads the launch intent on each call instead of using mFromType, so it also works before
     * initData has run.
     */
    public final boolean isTempMessageMode() {
        return 8 == getIntent().getIntExtra("image_message_from_type", 7);
    }

    @Override
    public void onTPFEvent(final TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }
}
