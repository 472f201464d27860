package com.tencent.wework.msg.api;

import android.text.Spannable;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.views.ConfigurableTextView;

/** Formats expression (emoji) text for a text view. */
@ImplApi(name = "com.tencent.wework.msg.utils.IWeworkStringApiImpl")
public interface IWeworkString {
    void formatExpressionText(Spannable text, ConfigurableTextView view);
}
