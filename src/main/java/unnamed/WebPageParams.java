package unnamed;

/** What opens one page on the web screen: its title and url, and the screen's options for it. */
public class WebPageParams {
    public String title;
    public String url;
    public boolean hideCollect;
    public int authType;
    public boolean forceShowMoreAction;
    public int hiddenRightMenuId;
    public long openAppId;
}
