/*
 * A ListView for reference content whose width is capped by a styled MaxWidth attribute and whose
 * height follows its content. The constructor reads the attribute and creates the header and
 * adapter. attachHeader then runs in onFinishInflate, adding the header before setting the
 * adapter.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import unnamed.ReferenceListAdapter;
import unnamed.StyleableIds;
import unnamed.ViewUtil;

public class MessageListReferenceContentListView extends ListView
{
  /**
   * Defaults to 32767 when the MaxWidth attribute is absent, which leaves the width limited only
   * by the parent.
   */
  public int maxWidth = 32767;

  public MessageListReferenceContentListHeaderView headerView = null;
  public ReferenceListAdapter adapter = null;

  public MessageListReferenceContentListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context, attrs);
  }

  public void attachHeader() {
    // Passes -2 for both sizes, which is the value of LayoutParams.WRAP_CONTENT, so the header
    // wraps its content.
    ViewUtil.setLayoutSize(this, this.headerView, -2, -2);

    addHeaderView(this.headerView);

    setAdapter(this.adapter);
  }

  public void initViews(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.MessageReferenceContent);

      // Only MaxWidth is read. getDimension returns a float, so it is rounded to whole pixels.
      for (int i = 0; i < a.getIndexCount(); i++) {
        int index = a.getIndex(i);
        if (index == StyleableIds.MaxWidth) {
          this.maxWidth = Math.round(a.getDimension(index, 32767.0F));
        }
      }

      a.recycle();
    }

    this.adapter = new ReferenceListAdapter(context);
    this.headerView = new MessageListReferenceContentListHeaderView(context);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    attachHeader();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // -2147483648 is MeasureSpec.AT_MOST. With a parent width of 1080 and maxWidth 600, the spec
    // becomes AT_MOST 600.
    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(widthMeasureSpec), this.maxWidth), -2147483648);

    // The parent's height is ignored. The list may grow to its content height, up to 32767 pixels.
    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(32767, -2147483648);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setTitle(CharSequence title) {
    this.headerView.setTitle(title);
  }
}
