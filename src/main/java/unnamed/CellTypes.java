package unnamed;

/** View types of the meeting home list's own rows (the meeting rows are MeetingCellType's). */
public enum CellTypes {
    HISTORY(0x4d48);

    private final int type;

    CellTypes(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
