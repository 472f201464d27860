package unnamed;

import com.tencent.wework.contact.api.IContactItem;

import java.util.List;

/** What the picker's multi-select bar (MultiSelectView) tells its screen. */
public interface MultiSelectCallback {

    /** The confirm button was tapped. */
    void onConfirmClick();

    /** The button beside the picked row asks for the full list of picked items; the screen answers the listener. */
    void openSelectedList(DropListListener listener);

    /** A picked item was taken out in the bar. */
    void onSelectedItemRemoved(IContactItem item);

    /** The count of picked items changed; previous is the count before. */
    void onSelectCountChanged(int previous);

    /** Hands back the items taken out in the picked list. */
    interface DropListListener {
        void onDropListResult(List<? extends IContactItem> removedItems);
    }
}
