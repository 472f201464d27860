/*
 * A single line of a reference list: it inflates its layout into itself and binds one TextView.
 * The constructor order is initAttributes (empty), inflate, bindViews, onInit, so textView is set
 * before any setContent call arrives.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public class MessageListReferenceContentListItemView extends RelativeLayout
{
  public TextView textView = null;

  public MessageListReferenceContentListItemView(Context context) {
    super(context);

    initAttributes(context, null);
    inflateLayout(LayoutInflater.from(context));
    bindViews();
    onInit();
  }

  public void bindViews()
  {
    this.textView = ((TextView)findViewById(ViewIds.referenceText));
  }

  public void initAttributes(Context context, AttributeSet attrs)
  {
  }

  /**
   * Attaches the inflated layout to this view and always returns null; callers use the view
   * itself.
   */
  public View inflateLayout(LayoutInflater inflater) {
    inflater.inflate(LayoutIds.referenceContentListItem, this);
    return null;
  }

  public void onInit()
  {
  }

  public void setContent(CharSequence content)
  {
    this.textView.setText(content);
  }
}
