package com.tencent.wework.colleague.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.colleague.R;
import com.tencent.wework.foundation.model.pb.ColleagueBbsProtocol;

import unnamed.BorderConfigurable;
import unnamed.ReplyHolderRenderer;
import unnamed.ReplyItem;
import unnamed.ReplyListAdapter;

/**
 * A reply in a post's reply list: who wrote it and what, with its actions (like, reply, delete, more); a tap on the
 * author, an action or the row goes to the list's listener. Its top and bottom borders are drawn as the adapter sets
 * them by the row's place.
 */
public class ReplyItemView extends LinearLayout implements BorderConfigurable {
    public final ReplyHolderRenderer renderer;
    public final TextView authorView;
    public final TextView contentView;
    public ReplyListAdapter.ReplyItemListener listener;
    public ColleagueBbsProtocol.PostCompleteInfo postInfo;
    public ColleagueBbsProtocol.BBSUserInfo postUserInfo;
    public ReplyItem item;
    public int position;

    public ReplyItemView(Context context) {
        this(context, null);
    }

    public ReplyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        renderer = new ReplyHolderRenderer(context);
        LayoutInflater.from(context).inflate(R.layout.colleague_reply_item_view, this, true);
        authorView = findViewById(R.id.reply_author);
        contentView = findViewById(R.id.reply_content);
        authorView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAuthorClick(item);
            }
        });
        findViewById(R.id.reply_like).setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeClick(item);
            }
        });
        findViewById(R.id.reply_reply).setOnClickListener(v -> {
            if (listener != null) {
                listener.onReplyClick(item);
            }
        });
        findViewById(R.id.reply_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(item);
            }
        });
        findViewById(R.id.reply_more).setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick(item);
            }
        });
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(getParent() instanceof ListView ? (ListView) getParent() : null, this, item, position);
            }
        });
    }

    public void setOnReplyItemClickListener(ReplyListAdapter.ReplyItemListener listener) {
        this.listener = listener;
    }

    /** Shows the reply at this position of the post's list. */
    public void setData(ColleagueBbsProtocol.PostCompleteInfo postInfo, ReplyItem item, int position,
                        ColleagueBbsProtocol.BBSUserInfo postUserInfo) {
        this.postInfo = postInfo;
        this.item = item;
        this.position = position;
        this.postUserInfo = postUserInfo;
        ColleagueBbsProtocol.PostCommentInfo comment = item == null ? null : item.comment;
        ColleagueBbsProtocol.BBSUserInfo author = comment == null ? null : comment.userInfo;
        authorView.setText(author == null ? "" : author.isAnonymous ? getResources().getString(R.string.colleague_reply_anonymous) : author.name);
        contentView.setText(comment == null ? "" : comment.content);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        renderer.draw(canvas, getWidth(), getHeight());
    }

    @Override
    public void setBorderConfig(int topLeftInset, int topRightInset, int bottomLeftInset, int bottomRightInset,
                                boolean drawTop, boolean drawBottom) {
        renderer.setBorderConfig(topLeftInset, topRightInset, bottomLeftInset, bottomRightInset, drawTop, drawBottom);
        invalidate();
    }

    @Override
    public void setSize(int topSize, int bottomSize) {
        renderer.setSize(topSize, bottomSize);
        invalidate();
    }
}
