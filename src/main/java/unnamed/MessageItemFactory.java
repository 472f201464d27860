package unnamed;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.CalEventShareNewMessageItem;
import com.tencent.wework.msg.model.GroupNotificationCardMessageItem;
import com.tencent.wework.msg.model.MeetingAppointCardMessageItem;
import com.tencent.wework.msg.model.MeetingCardMissCallMessageItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MultipleMessageItem;
import com.tencent.wework.msg.model.SucceedCardMessageItem;
import com.tencent.wework.msg.model.SucceedControlMessageItem;
import com.tencent.wework.msg.model.QyDiskMessageItem;
import com.tencent.wework.msg.model.WeDiskFileMessageItem;
import com.tencent.wework.foundation.model.pb.WwConversation;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes the message items of the content types that are registered beyond the item builder's own
 * switch: each type maps to the maker of its item, and says whether it is a system notice.
 */
public final class MessageItemFactory {
    /** Makes a new item of a registered type. */
    public interface Maker {
        MessageItem make();
    }

    private static final Map<Integer, Maker> MAKERS = new HashMap<>();
    private static final Map<Integer, Boolean> SYSTEM = new HashMap<>();

    static {
        // The group notice cards (a room document notice) that the build switch leaves to this factory.
        for (int contentType : new int[]{570, 656, 670}) {
            register(contentType, false, GroupNotificationCardMessageItem::new);
        }
        // The meeting cards: an appointment (533) and a meeting call the user missed (96).
        register(533, false, MeetingAppointCardMessageItem::new);
        register(96, false, MeetingCardMissCallMessageItem::new);
        // The customer hand-over cards: succeeded (538), on-job succeeded (548), on-job room (577).
        for (int contentType : new int[]{538, 548, 577}) {
            register(contentType, false, SucceedCardMessageItem::new);
        }
        // The customer hand-over notice (E_CONTENT_CRM_USER_SUCCEED 1057), a system message in the control block.
        register(1057, true, SucceedControlMessageItem::new);
        // The cloud-disk app messages (kQyDiskMessage 512, kQyDiskMessageV2 520): three lines and an icon leading to a space's folder.
        for (int contentType : new int[]{512, 520}) {
            register(contentType, false, QyDiskMessageItem::new);
        }
        // The schedule cards, a notice card message each: a shared schedule (516, rows 295/296) and the meeting card
        // that a meeting link in a text resolves to (581), both shown under the text by its meeting card view.
        for (int contentType : new int[]{516, 581}) {
            register(contentType, false, CalEventShareNewMessageItem::new);
        }
        // A disk picture sent as a disk file (667): its own item, shown by the disk preview rows (307 in, 308 out).
        register(667, false, WeDiskFileMessageItem::new);
        // The picture-and-text messages (123, 669; MessageItem.isPicTxtMessage): a mixed message, shown by its rows (103/104).
        for (int contentType : new int[]{123, 669}) {
            register(contentType, false, MultipleMessageItem::new);
        }
    }

    private MessageItemFactory() {
    }

    public static synchronized void register(int contentType, boolean system, Maker maker) {
        MAKERS.put(contentType, maker);
        SYSTEM.put(contentType, system);
    }

    public static synchronized boolean isSupported(int contentType) {
        return MAKERS.containsKey(contentType);
    }

    public static boolean isSupportedType(int contentType) {
        return isSupported(contentType);
    }

    public static synchronized boolean isSystemType(int contentType) {
        return Boolean.TRUE.equals(SYSTEM.get(contentType));
    }

    /** A new item of the message's type; null when the type isn't registered. */
    public static synchronized MessageItem create(WwMessage.Message info, WwConversation.Conversation conversation) {
        Maker maker = info == null ? null : MAKERS.get(info.contentType);
        return maker == null ? null : maker.make();
    }
}
