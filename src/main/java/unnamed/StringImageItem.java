package unnamed;

/** A picture of the image viewer given by its address or path alone. */
public class StringImageItem extends ChatImageMessage {
    public StringImageItem(String image, int startIndex) {
        this.fileId = image;
        this.path = image;
        this.startIndex = startIndex;
    }

    public void setImageSize(int imageSize) {
        this.imageWidth = imageSize;
        this.imageHeight = imageSize;
    }
}
