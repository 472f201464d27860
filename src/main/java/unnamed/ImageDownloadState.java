package unnamed;

/** The download state of an image viewer page's picture; a page holds one field of it, which nothing sets yet. */
public class ImageDownloadState {
}
