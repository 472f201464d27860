package unnamed;

import com.tencent.wework.msg.api.MessageID;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Folding of tall mixed (picture and text) messages in the message list: content taller than the
 * controller's max height is cut there under an expand mask; a tap on the mask folds the mask away
 * and shows the whole message from then on. The most recently created controller is the current one.
 */
public class EditorController {
    private static WeakReference<EditorController> sCurrentRef;

    private final int maxHeight;
    /** Messages whose mask was tapped away. */
    private final Set<MessageID> collapsedMasks = new HashSet<>();

    public EditorController(int maxHeight) {
        this.maxHeight = maxHeight;
        sCurrentRef = new WeakReference<>(this);
    }

    public static WeakReference<EditorController> currentRef() {
        return sCurrentRef;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /** Whether the message's expand mask was tapped away, so that it shows whole. */
    public boolean isMessageCollapsed(MessageID messageID) {
        return messageID != null && collapsedMasks.contains(messageID);
    }

    public void onMaskClicked(MessageID messageID) {
        if (messageID != null) {
            collapsedMasks.add(messageID);
        }
    }
}
