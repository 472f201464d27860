/*
 * An item that a choose screen hands back in its result list.
 */
package com.tencent.wework.choosecontact.api;

public interface ICommonChooseItemData {
}
