/*
 * Shows a system line for a denied room application. updateContent lets the base class update
 * first, then overwrites the text with the fixed denied-application string, so the message's own
 * content is never shown.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.StringRes2;

public class MessageListRoomApplicationSystemDenyInfoItemView extends MessageListSystemInfoItemView
{
  public MessageListRoomApplicationSystemDenyInfoItemView(Context context)
  {
    super(context);
  }

  public MessageListRoomApplicationSystemDenyInfoItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getType() {
    return 355;
  }

  @Override
  public void updateContent()
  {
    // The base update runs first so that the fixed string written next is the one that remains.
    super.updateContent();

    String contentString = WwUtil.getStringRes(StringRes2.roomApplicationDenied);
    getContentItemView().setContent(contentString);
  }
}
