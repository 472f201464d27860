package com.tencent.wework.msg.api;

import java.io.Serializable;

/**
 * Where the chat screen is to go once open, handed in its launch intent
 * ("extra_key_init_postion_action"): the action (2: to a message found by search), the extra
 * action on that message (4: highlight the key, 1: none) and the key to highlight.
 */
public class MessageListActivity_LocatePositionAction implements Serializable {
    public int action;
    public int extraAction;
    public String highLightKey;

    public void setAction(int action) {
        this.action = action;
    }

    public void setExtraAction(int extraAction) {
        this.extraAction = extraAction;
    }

    public void setHighLightKey(String highLightKey) {
        this.highLightKey = highLightKey;
    }
}
