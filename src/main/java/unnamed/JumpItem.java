package unnamed;

/**
 * One jump link of a template card: a url or a mini program page.
 */
public class JumpItem {
    public int type;
    public String title;
    public String url;
    public String appid;
    public String pagepath;
}
