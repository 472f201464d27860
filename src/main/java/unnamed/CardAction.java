package unnamed;

/**
 * Where a tap on a template card leads: a url or a mini program page.
 */
public class CardAction {
    public int type;
    public String url;
    public String appid;
    public String pagepath;
}
