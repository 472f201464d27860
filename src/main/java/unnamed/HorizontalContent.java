package unnamed;

/**
 * One key/value line of a template card's horizontal content list; url or userid make it tappable.
 */
public class HorizontalContent {
    public int type;
    public String keyname;
    public String value;
    public String url;
    public String userid;
}
