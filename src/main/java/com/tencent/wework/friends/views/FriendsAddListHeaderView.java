package com.tencent.wework.friends.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A header row of the add-contacts list: an icon, a title, the count of new contacts with the first
 * ones' photos, and an arrow.
 */
public class FriendsAddListHeaderView extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView title;
    private final TextView unread;
    private final LinearLayout photos;
    private final ImageView rightIcon;

    public FriendsAddListHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        title = new TextView(context);
        unread = new TextView(context);
        photos = new LinearLayout(context);
        rightIcon = new ImageView(context);
        addView(leftIcon);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(photos);
        addView(unread);
        addView(rightIcon);
    }

    public void setLeftIcon(String url, int iconRes) {
        leftIcon.setImageResource(iconRes);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setRightIcon(String url, int iconRes) {
        rightIcon.setImageResource(iconRes);
    }

    /** The count of new contacts; none hides it. */
    public void setUnreadCount(int count) {
        unread.setText(count > 0 ? String.valueOf(count) : "");
        unread.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** The first new contacts' photos, by their addresses. */
    public void setPhotoImage(List<String> photoUrls) {
        photos.removeAllViews();
        if (photoUrls == null) {
            return;
        }
        for (String url : photoUrls) {
            com.tencent.wework.common.views.PhotoImageView photo = new com.tencent.wework.common.views.PhotoImageView(getContext());
            photo.setContact(url);
            photos.addView(photo);
        }
    }
}
