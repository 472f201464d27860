package unnamed;

/**
 * The views that load a chat picture (the message list's picture rows and the image viewer's
 * pages); it declares no members of its own.
 */
public interface ImageLoadMode {
}
