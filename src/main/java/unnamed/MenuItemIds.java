package unnamed;

/** Ids of the entries of the long-press and more menus (copy, forward, delete, save to the disk, locate in the chat). */
public final class MenuItemIds {
    private MenuItemIds() {
    }

    public static final int COPY = 1;
    public static final int FORWARD = 2;
    public static final int DELETE = 3;
    public static final int SAVE_TO_DISK = 4;
    public static final int LOCATE_IN_CHAT = 5;

    /** The message menu's own entry (MessageMenuItem); no file gives its number: the next free one. */
    public static final class MessageGroup {
        private MessageGroup() {
        }

        public static final int ITEM_ID = 6;
    }
}
