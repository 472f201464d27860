/*
 * Tab used in edit mode. The title text view carries the tab image as its left compound drawable.
 * Padding between icon and text applies only when both an image and a non-empty title are set. The
 * unread count is always 0, and setUnreadNumber does nothing.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.basemodel.R;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonTabView;

public class MessageListEditTabView extends CommonTabView {
	public TextView titleTextView = null;
	public int imageResId = 0;
	public String title = null;

	public MessageListEditTabView(Context context) {
		super(context);
		// The order matters: bindView finds the text view that initLayout inflated, and every
		// setter below dereferences titleTextView.
		initData(context, null);
		initLayout(LayoutInflater.from(context));
		bindView();
		initView();
	}

	@Override
	public int getUnreadNumberCnt() {
		return 0;
	}

	public final void updateDrawablePadding() {
		// An image id of 0 counts as no image. For example, setImage(id) with an empty title gives
		// padding 0, and a later setTitle with text switches it to the dimen value.
		if (this.imageResId > 0 && !TextUtils.isEmpty(this.title)) {
			this.titleTextView.setCompoundDrawablePadding(WwUtil.getDimensionPixelSize(R.dimen.edit_tab_drawable_padding));
		} else {
			this.titleTextView.setCompoundDrawablePadding(0);
		}
	}

	@Override
	public void active(boolean isActive) {
	}

	public void initData(Context context, AttributeSet attr) {

	}

	public void bindView() {
		this.titleTextView = (TextView) findViewById(R.id.main_content_view);
	}

	public View initLayout(LayoutInflater inflater) {
		inflater.inflate(R.layout.message_list_edit_tab_layout, this);
		// The layout is attached to this view directly, so nothing is returned.
		return null;
	}

	public void initView() {
		this.setBackgroundResource(R.drawable.common_tab_background_color);
	}

	@Override
	public void enable(boolean isEnable) {
		super.enable(isEnable);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The enabled state is mirrored onto the text view so its state-based drawables and colors
		// follow the tab.
		this.titleTextView.setEnabled(enabled);
	}
	
	@Override
	public void setUnreadNumber(int number) {
		// 编辑态暂时不需要有unread number
	}
	
	@Override
	public void setImage(int imageResId) {
		this.imageResId = imageResId;
		this.titleTextView.setCompoundDrawablesWithIntrinsicBounds(imageResId, 0, 0, 0);
		updateDrawablePadding();
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		this.titleTextView.setText(title);
		updateDrawablePadding();
	}
}
