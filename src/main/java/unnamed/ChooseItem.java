package unnamed;

import com.tencent.wework.contact.api.IContactItem;

/** A picked row as a chooser hands it on: the contact item it wraps. */
public class ChooseItem {
    public IContactItem contactItem;

    public ChooseItem() {
    }

    public ChooseItem(IContactItem contactItem) {
        this.contactItem = contactItem;
    }

    public IContactItem getContactItem() {
        return contactItem;
    }
}
