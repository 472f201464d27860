/*
 * Holds one row of the add-member confirm list: a param, an index, and the view type from its
 * parent class.
 */
package com.tencent.wework.msg.controller;

import unnamed.MultiTypeItem;

public class AddMemberConfirmItem extends MultiTypeItem {
	public AddMemberConfirmActivity.Param param;
	public int index;
}
