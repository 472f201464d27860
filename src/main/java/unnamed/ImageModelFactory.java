package unnamed;

/** Makes the image model of an image source. */
public final class ImageModelFactory {

    private ImageModelFactory() {
    }

    public static ImageModel create(ImageSource source) {
        return new ImageModel(source);
    }
}
