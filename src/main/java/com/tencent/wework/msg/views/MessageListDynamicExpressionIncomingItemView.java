/*
 * Incoming variant. On the first getContentView call it replaces the content stub with the
 * incoming replacement layout and caches the result in contentView. It inflates the incoming
 * container layout and reports type 30.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.msg.R;

import unnamed.ViewMarginUtil;

public class MessageListDynamicExpressionIncomingItemView extends MessageListDynamicExpressionBaseItemView {

	public MessageListDynamicExpressionIncomingItemView(Context context) {
		super(context);
	}

	@Override
	public MessageListDynamicExpressionContentView getContentView() {
		// Later calls return the cached view, so the stub is replaced only once.
		if (this.contentView == null) {
			this.contentView = (MessageListDynamicExpressionContentView) ViewMarginUtil.replaceViewStub(this, ResIds.contentStubId, ResIds.contentViewId, R.layout.message_list_dynamic_expression_incoming_content_view_replacement_layout);
		}
		return contentView;
	}

	@Override
	public View inflateContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.message_list_incoming_item_container_layout, this);
	}
	
	@Override
	public int getType() {
		return 30;
	}

	@Override
	public boolean isIncomingMessage() {
		return true;
	}
}
