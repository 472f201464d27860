package unnamed;

/** One of the room's bottom bars (ordinary or class): it also shows the class state and the mic link. */
public interface IBottomBar extends BottomBar {
    void setAttendClassState(boolean isAttendClass);

    void setLinkMicVisible(boolean visible);
}
