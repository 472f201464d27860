/*
 * Lays out a bundled message's parts vertically and keeps a pool of removed child views for reuse.
 * removeAllViews moves every current child into the pool, and obtainView hands back a pooled view
 * whose class name exactly matches the requested class, taking it out of the pool. A subclass
 * instance does not match its parent class. The pool is created by the first obtainView call, so a
 * removeAllViews before then keeps nothing. When nothing matches, a new view is made only for text
 * and image views, and any other class yields null.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseLinearLayout;
import com.tencent.wework.common.views.PhotoImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.Logger2;

public class MessageListMultipleMessageContentItemView extends BaseLinearLayout {

    public MessageListMultipleMessageContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<View> recycledViews = null;

    public <T> T obtainView(final Class<T> cls) {
        if (recycledViews == null) {
            recycledViews = new ArrayList<>(20);
        }

        Object ret = null;
        // 优先复用同类型的
        for (Iterator<View> iterator = recycledViews.iterator(); cls != null && iterator.hasNext(); ) {
            View view = iterator.next();
            if (view.getClass().getName().contentEquals(cls.getName())) {
                ret = WwUtil.castTo(view);
                iterator.remove();
                break;
            }
        }

        // 找不到再建
        if (ret == null && cls != null) {
            Logger2.info("MessageListMultipleMessageContentItemView", "obtainView cls", cls, "ret", ret);
            if (cls.getName().contentEquals(MessageItemTextView.class.getName())) {
                // Text views are inflated from their layout without a parent, and the caller
                // supplies the layout params when adding them.
                MessageItemTextView messageItemTextView = (MessageItemTextView) LayoutInflater.from(getContext()).inflate(LayoutIds.messageItemTextView, null);
                ret = WwUtil.castTo(messageItemTextView);
            } else if (cls.getName().contentEquals(PhotoImageView.class.getName())) {
                PhotoImageView photoImageView = new PhotoImageView(getContext());
                ret = WwUtil.castTo(photoImageView);
            }
        }
        return (T) ret;
    }

    @Override
    public void initView() {
        super.initView();
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void removeAllViews() {
        if (recycledViews != null) {
            for (int i = 0; i < getChildCount(); i++) {
                recycledViews.add(getChildAt(i));
            }
        }
        super.removeAllViews();
    }
}
