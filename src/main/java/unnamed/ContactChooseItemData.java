package unnamed;

/** One entry of a contact choose list, made from a contact item or from the data of a user or department. */
public class ContactChooseItemData {
    public final Object data;

    public ContactChooseItemData(Object data) {
        this.data = data;
    }
}
