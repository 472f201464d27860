package unnamed;

import com.tencent.wework.choosecontact.api.ChatPermissionItemData;

import java.util.List;

/** Told which of the picked contacts must apply before a chat (applyItems) and which may not be chatted with (denyItems). */
public interface ChatPermissionCallback {
    void onResult(List<ChatPermissionItemData> applyItems, List<ChatPermissionItemData> denyItems);
}
