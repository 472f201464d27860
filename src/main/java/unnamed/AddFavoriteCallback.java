package unnamed;

/**
 * Answer of the favourites' send-confirm dialog: whether the user confirmed, with what was typed
 * beside it.
 */
public interface AddFavoriteCallback {

    void onResult(boolean confirmed, RichInputState inputState);
}
