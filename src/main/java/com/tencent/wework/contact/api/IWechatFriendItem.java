/*
 * Adds one note accessor, returning a CharSequence, to IContactItem.
 */
package com.tencent.wework.contact.api;

public interface IWechatFriendItem extends IContactItem {
	CharSequence getWechatNote();
}
