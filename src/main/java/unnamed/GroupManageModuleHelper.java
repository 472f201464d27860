package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationItem;

/** Entry into one module of a group's management page. */
public final class GroupManageModuleHelper {
    private GroupManageModuleHelper() {
    }

    /** Opens the module (the action) for the group, logging which module was entered. */
    public static void enterModule(Activity context, Intent groupManagementIntent, ConversationItem item, int titleRes,
            Runnable action) {
        Logger2.info("GroupManageModuleHelper", "enterModule", item.getLocalId(), WwUtil.getString(titleRes));
        action.run();
    }
}
