package unnamed;

/** Picker senses with a list of their own, which take no select-all. */
public final class SelectTypeHelper {
    private SelectTypeHelper() {
    }

    /** The single-select and fixed-list senses: 102 (a chat), 104 (a phone call), 114 (members to move), 126 (one item), 129 (outside contacts to mark). */
    public static boolean isSpecialType(int selectSense) {
        return selectSense == 102 || selectSense == 104 || selectSense == 114 || selectSense == 126 || selectSense == 129;
    }
}
