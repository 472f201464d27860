package com.tencent.weworklocal.msg.api;

import android.os.Bundle;

/**
 * A web page's JS call that asks the chat to send a message: its inputs name the page's mini program
 * (current_appid, current_app_path) and the corp app it runs in (bind_corpid, corp_appid).
 */
public class MessageKey$EventObj$JSEvent {
    public final Bundle inputs = new Bundle();
}
