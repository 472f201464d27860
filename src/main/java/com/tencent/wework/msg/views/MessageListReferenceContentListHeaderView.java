/*
 * A list header that inflates its own layout into itself and exposes one title TextView. The
 * constructor runs initAttributes (empty here), inflates the layout, binds the title view and then
 * calls the onInit hook, so setTitle is safe to call once construction has finished.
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

public class MessageListReferenceContentListHeaderView extends RelativeLayout
{
  public TextView titleView = null;

  public MessageListReferenceContentListHeaderView(Context context) {
    super(context);

    initAttributes(context, null);
    inflateLayout(LayoutInflater.from(context));
    bindViews();
    onInit();
  }

  public void bindViews()
  {
    this.titleView = ((TextView)findViewById(ViewIds.referenceTitle));
  }

  public void initAttributes(Context context, AttributeSet attrs)
  {
  }

  /**
   * Inflates the layout with this view as the parent so the children attach to it directly. The
   * return value is always null.
   */
  public View inflateLayout(LayoutInflater inflater) {
    inflater.inflate(LayoutIds.referenceContentListHeader, this);
    return null;
  }

  public void onInit()
  {
  }

  public void setTitle(CharSequence title)
  {
    this.titleView.setText(title);
  }
}
