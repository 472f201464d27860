/*
 * Adds a department-group management switch to group management, shown through the dissolve
 * button's label, colour and click handling. isDeptManagementEnable is computed in initData from
 * the corp-wide department-room switch and the conversation's own flag, flipped at once when the
 * user toggles, and recomputed from the conversation returned by ConversationEngine. Enabling
 * requires the corp switch to be open; disabling first asks for confirmation.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.model.Conversation;

import unnamed.ColorRes;
import unnamed.DialogUtil;
import unnamed.DrawableRes;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class DepartmentGroupManagerActivity extends GroupManagerActivity {

    private static final String TAG = "DepartmentGroupManagerActivity";

    /**
     * Drives the dissolve button's label, colour and click branch; stays false when no
     * conversation item is found.
     */
    private boolean isDeptManagementEnable = false;

    /**
     * Sets the flag and refreshes before the request completes, then the callback stores the
     * returned conversation, recomputes the flag from it and the corp switch, and refreshes again,
     * so the screen ends on the recomputed state rather than the requested one. A nonzero
     * resultCode also shows a dialog with the server message or a generic failure text.
     */
    public final void setDepartmentGroupEnabled2(boolean val){
        isDeptManagementEnable = val;
        refreshSettingItemsIfNeeded();
        ConversationEngine.setConversationFlagById(getConversationId(), val, new ICommonConversationOperateCallback() {
            @Override
            public void onResult(int resultCode, Conversation conversation, String msg) {
                ConversationEngine.getInstance().updateConversations(new Conversation[]{conversation});
                isDeptManagementEnable = EnterpriseManagerEngine.isCorpDepartmentRoomOpened() && ConversationItem.isDeptManagementEnabledFor(conversation);
                Logger2.debug(TAG, "setDepartmentGroupEnabled()-->onResult:", resultCode, isDeptManagementEnable, EnterpriseManagerEngine.isCorpDepartmentRoomOpened(), ConversationItem.isDeptManagementEnabledFor(conversation));


                refreshSettingItemsIfNeeded();

                if(resultCode != 0){
                    String message = StringUtil.isNullOrEmpty(msg) ? WwUtil.getStringRes(StringRes2.operation_failed) : msg;
                    DialogUtil.showConfirmDialog(DepartmentGroupManagerActivity.this, null,
                            message, WwUtil.getStringRes(StringRes2.dialog_confirm), null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                }

            }
        });
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        ConversationItem conversationItem = ConversationEngine.getInstance().getConversationItem(getConversationId());
        if(conversationItem != null) {
            // True only when the corp switch is open and the conversation itself has department
            // management enabled.
            isDeptManagementEnable = EnterpriseManagerEngine.isCorpDepartmentRoomOpened() && conversationItem.isDeptManagementEnabled();
        }
    }

    @Override
    public boolean isDepartmentGroupManageable() {
        return true;
    }

    @Override
    public CharSequence getGroupDissolveBtnLabel2() {
        Logger2.debug(TAG, "getGroupDissolveBtnLabel()", isDeptManagementEnable);
        if(isDeptManagementEnable){
            return WwUtil.getStringRes(StringRes2.dept_management_enabled_label);
        }
        return WwUtil.getStringRes(StringRes2.dept_management_disabled_label);
    }

    @Override
    public int getGroupDissolveBtnTextColor2() {
        Logger2.debug(TAG, "getGroupDissolveBtnTextColor()", isDeptManagementEnable);
        if(isDeptManagementEnable){
            return  WwUtil.getColorRes(DrawableRes.dept_management_enabled_text_color);
        }
        return WwUtil.getColorRes(ColorRes.dept_management_disabled_text_color);
    }

    @Override
    public void handleGroupDissolveBtnClicked2() {
        Logger2.debug(TAG, "handleGroupDissolveBtnClicked()", isDeptManagementEnable, EnterpriseManagerEngine.isCorpDepartmentRoomOpened());

        // Three cases: off with the corp room closed shows only a tip and changes nothing, off
        // with it open enables at once, and on asks for confirmation before disabling.
        if(!isDeptManagementEnable){
            if(!EnterpriseManagerEngine.isCorpDepartmentRoomOpened()){
                DialogUtil.showConfirmDialog(this, null,
                        WwUtil.getStringRes(StringRes2.dept_room_not_opened_tip), WwUtil.getStringRes(StringRes2.dialog_confirm), WwUtil.getStringRes(StringRes2.dialog_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

            }else{
                setDepartmentGroupEnabled2(!isDeptManagementEnable);
            }
        }else{
            DialogUtil.showConfirmDialog(this, null,
                    WwUtil.getStringRes(StringRes2.dept_management_disable_confirm), WwUtil.getStringRes(StringRes2.dialog_confirm), WwUtil.getStringRes(StringRes2.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button disables; the field is read at click time,
                            // so the toggle starts from the state current then.
                            if(which == DialogInterface.BUTTON_POSITIVE) {
                                setDepartmentGroupEnabled2(!isDeptManagementEnable);
                            }
                        }
                    });
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Forwards framework events to TpfEventDispatcher with this activity as target.
        TpfEventDispatcher.dispatch(this, event);
    }
}
