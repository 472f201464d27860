package com.tencent.wework.contact.model;

import android.text.TextUtils;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

/** The contact rows' shared texts and tags: a user's job line, the outside-contact tag, the names and avatars of a pick. */
public final class ContactManager {
    /** The tag a conversation with an outside contact is shown with. */
    public static int sOutContactTagRes = cn.crec.wxwork.R.drawable.icon_out_contact_tag;

    private ContactManager() {
    }

    /** The user's job, after the path of the department it is shown in when that path is known. */
    public static CharSequence getJobDescription(User user, long deptId) {
        String job = LoginApi.forUser(user).getJobInDept(deptId);
        String deptPath = LoginApi.getDeptPath(deptId);
        if (TextUtils.isEmpty(deptPath)) {
            return job;
        }
        return TextUtils.isEmpty(job) ? deptPath : deptPath + " " + job;
    }

    /** The items' names, joined by commas, into names, and their avatar links into avatars. */
    public static void buildNamesAndAvatars(IContactItem[] items, StringBuilder names, List<String> avatars) {
        if (items == null) {
            return;
        }
        for (IContactItem item : items) {
            if (item == null) {
                continue;
            }
            if (names != null) {
                if (names.length() > 0) {
                    names.append(",");
                }
                names.append(item.getDisplayName(false));
            }
            if (avatars != null && !TextUtils.isEmpty(item.getAvatarUrl())) {
                avatars.add(item.getAvatarUrl());
            }
        }
    }
}
