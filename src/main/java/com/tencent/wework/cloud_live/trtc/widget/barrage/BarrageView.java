package com.tencent.wework.cloud_live.trtc.widget.barrage;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import unnamed.StringUtils;

/** One line of the live's comments: the author's name and what he wrote, or a notice without an author. */
public class BarrageView extends TextView {
    public static class BarrageItem {
        private final GroupliveCgi.LivingComment comment;
        private final String text;

        public BarrageItem(GroupliveCgi.LivingComment comment) {
            this.comment = comment;
            this.text = StringUtils.safeString(comment.name) + ": " + StringUtils.safeString(comment.comment);
        }

        public BarrageItem(String notice) {
            this.comment = null;
            this.text = notice;
        }

        /** The comment shown; null for a notice. */
        public GroupliveCgi.LivingComment getComment() {
            return comment;
        }

        public String getText() {
            return text;
        }
    }

    public BarrageView(Context context, BarrageItem item) {
        super(context);
        setText(item.getText());
        setTextColor(Color.WHITE);
        setTag(item);
    }
}
