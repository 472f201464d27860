package com.tencent.wework.contact.api;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.foundation.model.pb.Contact;

import java.io.Serializable;

/** What the contact detail screen opens with besides the user: where from, the department and conversation, and the mobile-limit prompt. */
public class ContactDetailActivity_Params implements Serializable {
    public long deptId;
    public long conversationId;
    public int fromPage;
    public boolean isFromWechatRecommemdation;
    public boolean fromGroupManagement;
    public boolean isShowLimitSeeMobileDialog;
    public String mShowLimitMobileErrorMsg;
    public String forceShowLimitMobile;
    public transient Contact.OperateExtraParam operateExtraParam;
    public transient UserSceneType userSceneType;
}
