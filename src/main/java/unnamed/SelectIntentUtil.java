package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;

/** Opens the picker for the picker's own follow-up steps (a department to move members to, a chat to forward mails to), and its callback kinds. */
public final class SelectIntentUtil {
    private static final String PICKER_ACTIVITY = "com.tencent.wework.contact.controller.CommonSelectActivity";

    private SelectIntentUtil() {
    }

    /** A picker callback told of the chats picked so far at each pick (while forwarding one by one). */
    public interface DeliverCallback extends IntentCallback {
    }

    /** A picker callback told of the forward's end: cancelled or not, how the messages go, and the chats picked. */
    public interface ForwardResultCallback extends IntentCallback {
        void onForwardResult(Activity activity, boolean isCancel, int forwardOpType, IContactItem[] items);
    }

    /** Opens the picker on departments alone; the departments picked come back to requestCode. */
    public static void startSelectDepartment(Activity activity, int requestCode, long[] initDepartmentIds, String title) {
        CommonSelectFragment_CommonSelectParams params = new CommonSelectFragment_CommonSelectParams();
        params.isDepartmentCanBeSelected = true;
        params.selectInitDeptIds = initDepartmentIds;
        Intent intent = CommonSelectFragment_CommonSelectParams.putParamsToIntent(new Intent().setClassName(activity, PICKER_ACTIVITY), params);
        intent.putExtra("extra_key_select_sense", 116);
        intent.putExtra("extra_key_multi_select", false);
        if (title != null) {
            intent.putExtra("extra_key_select_title", title);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the forward picker for mails to the addresses given; the chats picked come back to requestCode. */
    public static void startForwardPicker(Activity activity, String[] mailMembers, int requestCode) {
        Intent intent = new Intent().setClassName(activity, PICKER_ACTIVITY);
        intent.putExtra("extra_key_select_sense", 102);
        intent.putExtra("extra_key_multi_select", true);
        intent.putExtra("extra_key_select_confirm_type", 4);
        if (mailMembers != null) {
            intent.putExtra("select_extra_key_emails", mailMembers);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
