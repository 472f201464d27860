package unnamed;

/** Where an image comes from. */
public interface ImageSource {
}
