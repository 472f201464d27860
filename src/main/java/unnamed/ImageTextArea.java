package unnamed;

/**
 * Image-and-text area of a template card message and where a tap on it leads (url or mini program).
 */
public class ImageTextArea {
    public int type;
    public String url;
    public String appid;
    public String pagepath;
    public String title;
    public String desc;
    public String imageUrl;
}
