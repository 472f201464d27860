package com.tencent.wework.contact.controller.contactDetail.viewModel;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.contact.controller.ContactDetailActivity;
import com.tencent.weworklocal.foundation.model.User;

/** Opens a contact's detail page (ContactDetailActivity) with the detail options: the user, in their department. */
public final class ContactDetailBaseViewModel {
    private ContactDetailBaseViewModel() {
    }

    public static Intent createDetailIntent(Activity activity, User user, ContactDetailActivity_Params params) {
        if (activity == null || user == null) {
            return null;
        }
        return ContactDetailActivity.obtainIntent(activity, user, params == null ? -1L : params.deptId);
    }

    public static void openDetail(Activity activity, int requestCode, User user, ContactDetailActivity_Params params) {
        Intent intent = createDetailIntent(activity, user, params);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
