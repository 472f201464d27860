/*
 * Outgoing variant. It builds its content view from the outgoing replacement layout the first time
 * it is needed and reports type 31. It shows a send-failed state view for status 3 and ignores
 * clicks while the file state doesn't allow download.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.views.MessageCommonStateView;
import com.tencent.wework.msg.R;

import unnamed.ViewMarginUtil;

public class MessageListDynamicExpressionOutgoingItemView extends MessageListDynamicExpressionBaseItemView {

	public MessageListDynamicExpressionOutgoingItemView(Context context) {
		super(context);
	}

	@Override
	public MessageListDynamicExpressionContentView getContentView() {
		if (this.contentView == null) {
			this.contentView = (MessageListDynamicExpressionContentView) ViewMarginUtil.replaceViewStub(this, ResIds.contentStubId, ResIds.contentViewId, R.layout.message_list_dynamic_expression_outgoing_content_view_replacement_layout);
		}
		return contentView;
	}

	@Override
	public View inflateContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.message_list_outgoing_item_container_layout, this);
	}
	
	@Override
	public void initViews() {
		super.initViews();
	}
	
	@Override
	public int getType() {
		return 31;
	}

	@Override
	public void setStatus(int status) {
		super.setStatus(status);
		// Only status 3 creates the state view and marks it as send-failed, with its clicks routed
		// to this item. Other statuses hide it without creating it.
		if (status != 3) {
			ViewMarginUtil.setGone(getStateView(false));
		} else {
			getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED);
			getStateView(true).setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View v) {
		// isDownloadable dereferences emojiInfo, so clicks depend on a bound message.
		if (!isDownloadable()) {
			return;
		}
		super.onClick(v);
	}
}
