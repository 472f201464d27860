/*
 * One item of a photo list: the url of its image and the drawable shown until that image loads.
 */
package unnamed;

public abstract class ItemData {
    public abstract String getImageUrl();

    public abstract int getDefaultImageRes();
}
