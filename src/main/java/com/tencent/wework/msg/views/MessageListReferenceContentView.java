/*
 * Renders a quoted reference as a title and a body text, with a width cap taken from a styled
 * MaxWidth attribute. setTitle and setContent store their text and update the TextViews directly.
 * Every measure pass then rewrites the title through layoutLines, which fits it into at most two
 * lines measured against the title view's width. The child views are found in onFinishInflate, so
 * the refresh methods return early until that has happened.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;

import java.util.ArrayList;

import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.StyleableIds;
import unnamed.TextFormatter;
import unnamed.TextLayoutUtil;
import unnamed.ViewIds;

public class MessageListReferenceContentView extends RelativeLayout
{
  public TextView titleView = null;
  public TextView contentTextView = null;

  public CharSequence titleText = null;
  public CharSequence contentText = null;

  /**
   * Set from the MaxWidth attribute and rounded to pixels; 32767 when the attribute is absent.
   */
  public int maxWidth = 32767;

  /**
   * Set by setTitle to the title's last five characters, or left empty. layoutLines keeps it
   * visible after the ellipsis.
   */
  public CharSequence titleSuffix = "";
  public CharSequence emptySuffix = "";
  /**
   * Receives the ellipsized lines on each layoutLines call and is cleared at the start of each
   * call.
   */
  public ArrayList<CharSequence> lines = new ArrayList<>();

  public MessageListReferenceContentView(Context context)
  {
    this(context, null);
  }

  public MessageListReferenceContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
    inflateLayout(LayoutInflater.from(context));
  }

  /**
   * Uses the measured width, so it gives a meaningful value only after a measure pass. Padding is
   * subtracted because text cannot draw inside it.
   */
  private int getAvailableWidth() {
    return this.titleView.getMeasuredWidth() - this.titleView.getPaddingLeft() - this.titleView.getPaddingRight();
  }

  public void bindViews()
  {
    this.titleView = ((TextView)findViewById(ViewIds.referenceTitle));
    this.contentTextView = ((TextView)findViewById(ViewIds.referenceText));
  }

  public void initAttributes(Context context, AttributeSet attrs)
  {
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.MessageReferenceContent);

      for (int i = 0; i < a.getIndexCount(); i++) {
        int index = a.getIndex(i);
        if (index == StyleableIds.MaxWidth)
          this.maxWidth = Math.round(a.getDimension(index, 32767.0F));
      }
      a.recycle();
    }
  }

  public View inflateLayout(LayoutInflater inflater) {
    inflater.inflate(LayoutIds.referenceContent, this);
    return null;
  }

  public void refreshViews()
  {
    refreshTitle();
    refreshContent();
  }

  /**
   * The body text goes through the HTML formatter before display.
   */
  public void refreshContent()
  {
    if (this.contentTextView == null) {
      return;
    }
    this.contentTextView.setText(TextFormatter.HtmlFormatter.format(this.contentText));
  }

  /**
   * Shows the raw title. The next measure pass replaces it with the fitted lines from layoutLines.
   */
  public final void refreshTitle()
  {
    if (this.titleView == null) {
      return;
    }
    this.titleView.setText(this.titleText);
  }

  // Fits the title into at most two lines, keeping the suffix visible after the ellipsis
  public final void layoutLines() {
    // Expects setTitle to have run, because titleText is read directly here.
    this.lines.clear();
    CharSequence truncatedTitleText = this.titleText;

    if (this.titleText.length() != 0) {
      // The suffix is cut from the text passed to the ellipsizer, which appends it itself. The
      // index is clamped to 0..length. For example, a 12-character title with a 5-character
      // suffix keeps 0..7.
      int nEndIndex = this.titleText.length() - this.titleSuffix.length();
      if (nEndIndex < 0) {
        nEndIndex = 0;
      }
      if (nEndIndex > this.titleText.length()) {
        nEndIndex = this.titleText.length();
      }
      truncatedTitleText = this.titleText.subSequence(0, nEndIndex);
    }

    // Allows two lines, with "..." as the ellipsis and the suffix appended after it.
    TextLayoutUtil.ellipsizeLines(truncatedTitleText, getAvailableWidth(), this.titleView.getPaint(), 2, "...", this.titleSuffix, this.lines);

    StringBuilder sb = new StringBuilder();
    // Joins the lines with newlines and none after the last, so two lines become "first\nsecond".
    for (int i = 0; i < this.lines.size(); i++) {
      sb.append(this.lines.get(i));

      if (i != this.lines.size() - 1) {
        sb.append("\n");
      }
    }

    this.titleView.setText(sb.subSequence(0, sb.length()));
  }

  @Override
  public void onFinishInflate()
  {
    super.onFinishInflate();

    bindViews();
    refreshViews();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // -2147483648 is MeasureSpec.AT_MOST, which caps the width at the smaller of the parent's size
    // and maxWidth. The height is AT_MOST 32767, so it follows the content.
    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(widthMeasureSpec), this.maxWidth), -2147483648);

    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(32767, -2147483648);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Runs after super.onMeasure, so the title view's measured width is available to
    // getAvailableWidth.
    layoutLines();
  }

  public void setContent(CharSequence content) {
    Logger2.debug("MessageListReferenceContentView", "setContent", content);
    this.contentText = content;
    refreshContent();
  }

  public void setTitle(CharSequence title) {
    Logger2.debug("MessageListReferenceContentView", "setTitle", title);
    this.titleText = title;
    this.titleSuffix = "";
    // The threshold is compared with StringUtil.getTextLength, but the suffix is cut by char
    // count. For example, "Project meeting notes" gives the suffix "notes".
    int nEmojThreshold = 5;
    if (StringUtil.getTextLength(this.titleText) > nEmojThreshold) {
      this.titleSuffix = this.titleText.subSequence(this.titleText.length() - 5, this.titleText.length());
    }
    refreshTitle();
  }
}
