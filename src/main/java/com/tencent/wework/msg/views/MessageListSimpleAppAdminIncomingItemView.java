/*
 * Admin incoming message item that runs an action when its action view is clicked. setActionData
 * stores an action URL and type, and setTopic stores a title. onClick opens the URL in a web
 * activity titled with the topic. When the URL is empty it uses the type instead: 1 opens a guide
 * screen filled by createGuideHolder, 2 opens the PstnManager call log list, and any other value
 * does nothing. setTopic and setSubject change the admin item view only while it is visible, but
 * setTopic stores the topic either way.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tencent.wework.common.controller.CommonGuideActivity;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.DrawableRes;
import unnamed.Logger2;
import unnamed.PstnManager;
import unnamed.StringRes2;
import unnamed.ViewUtil;
import unnamed.WebAppManager;

public class MessageListSimpleAppAdminIncomingItemView extends MessageListAppAdminIncomingItemView {
    public static String TAG = "MessageListSimpleAppAdminIncomingItemView";

    public MessageListSimpleAppAdminIncomingItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isAdminActionEnabled() {
        return super.isAdminActionEnabled();
    }

    @Override
    public void resetIcon() {
        super.resetIcon();
        // This runs after super.resetIcon, so the empty URL set here is the last icon URL applied.
        getMessageListAppAdminItemView().setIconUrl("", false);
    }

    /**
     * A new holder is built on each click. It holds a title, an icon, tips text, a help string and
     * two detail rows in display order, all taken from string and drawable resources.
     */
    private CommonGuideActivity.InitDataHolder createGuideHolder() {
        CommonGuideActivity.InitDataHolder holder = new CommonGuideActivity.InitDataHolder();
        holder.mTopbarTitle = WwUtil.getStringRes(StringRes2.guide_conn_title);
        holder.mIconResId = DrawableRes.guide_conn_icon;
        holder.mTipsWording = WwUtil.getStringRes(StringRes2.guide_conn_tips);
        holder.mUrlStr = WwUtil.getStringRes(StringRes2.guide_help);
        holder.mItems = new CommonGuideActivity.DetailItem[]{
                new CommonGuideActivity.DetailItem(DrawableRes.guide_conn_item1_icon, WwUtil.getStringRes(StringRes2.guide_conn_item1)),
                new CommonGuideActivity.DetailItem(DrawableRes.guide_conn_item2_icon, WwUtil.getStringRes(StringRes2.guide_conn_item2)),
        };
        return holder;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view do nothing here, and super.onClick is not called for them.
        if (v.getId() == MessageListAppAdminBaseItemView.AdminViewIds.action_view) {
            // Both a null and an empty actionUrl lead to the type branch.
            if (TextUtils.isEmpty(actionUrl)) {
                //空时 通过type处理
                Logger2.info(TAG, "onClick", actionType);
                switch (actionType) {
                    case 1:
                        Intent intent = CommonGuideActivity.obtainIntent(getContext(), 5, createGuideHolder());
                        WwUtil.startActivitySafelyNewTask(getContext(), intent);
                        break;
                    case 2:
                        //PSTN 通话
                        PstnManager.getInstance().startPstnCallLogList(getContext(), false);
                        break;
                    default:
                        break;
                }

            } else {
                //打开action的URL
                Logger2.info(TAG, "onClick", "mTitle", topic, "mUrl", actionUrl);
                WebAppManager.getInstance().startWebActivityForCommon_JsWebActivity(getContext(), topic, actionUrl);
            }
        }

    }

    /**
     * These fields hold the click state filled by setTopic and setActionData. They keep their old
     * values until those setters run again, so both must be called for the current message before
     * a click.
     */
    public String topic;
    public String actionUrl;
    public int actionType;

    /**
     * The name parameter carries the action URL, not a display name. It is stored as a String in
     * actionUrl.
     */
    public void setActionData(final CharSequence name, int actionType) {
        this.actionUrl = StringUtil.asString(name);
        this.actionType = actionType;
    }

    /**
     * Setting the subject also clears the description, so the item shows the subject alone. While
     * the item view is hidden the call does nothing and stores nothing.
     */
    public void setSubject(final CharSequence name) {
        if (ViewUtil.isVisible(getMessageListAppAdminItemView())) {
            getMessageListAppAdminItemView().setSubject(name);
            getMessageListAppAdminItemView().setDescription("");
        }
    }

    /**
     * The topic is stored even while the item view is hidden because onClick uses it as the web
     * page title.
     */
    public void setTopic(final CharSequence name) {
        this.topic = StringUtil.asString(name);
        if (ViewUtil.isVisible(getMessageListAppAdminItemView())) {
            getMessageListAppAdminItemView().setTitle(name);
        }
    }
}
