/*
 * Binds the checkbox and its label on a `SimpleCheckItemView` by looking up the `check_box` and
 * `check_text` ids inside `source`. Each view must exist and have the expected class.
 */
package com.tencent.wework.msg.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.crec.wxwork.R;

import unnamed.ViewFinder;

public class SimpleCheckItemView_ViewBinding implements Unbinder {
  private SimpleCheckItemView target;

  @UiThread
  public SimpleCheckItemView_ViewBinding(SimpleCheckItemView target, View source) {
    this.target = target;

    target.checkBox = ViewFinder.findRequiredView(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.textView = ViewFinder.findRequiredView(source, R.id.check_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleCheckItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.textView = null;
  }
}
