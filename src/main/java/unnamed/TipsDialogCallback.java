package unnamed;

/** Told the button tapped in a friends-add tips dialog (IFriends). */
public interface TipsDialogCallback {
}
