package unnamed;

/** The model of an image to show: the source it loads from. */
public class ImageModel {

    public final ImageSource source;

    public ImageModel(ImageSource source) {
        this.source = source;
    }
}
