/*
 * An item that a choose screen hands back in its result list.
 */
package com.tencent.wework.choosecontact.api;

import java.util.List;

public interface ICommonChooseItemData {
    /** The item's photo URLs (a group's members' photos, a contact's one). */
    List<String> getPhotoData();
}
