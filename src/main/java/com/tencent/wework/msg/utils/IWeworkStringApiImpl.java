/*
 * Implements IWeworkString by passing a spannable's expression-text formatting straight to
 * ExpressionTextFormatter for the given text view.
 */
package com.tencent.wework.msg.utils;

import android.text.Spannable;

import androidx.annotation.NonNull;

import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.msg.api.IWeworkString;

import unnamed.ExpressionTextFormatter;

public class IWeworkStringApiImpl implements IWeworkString {

    @Override
    public void formatExpressionText(Spannable text, @NonNull ConfigurableTextView view) {
        ExpressionTextFormatter.format(text, view);
    }
}
