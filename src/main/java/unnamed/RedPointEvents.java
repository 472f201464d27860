package unnamed;

/** The red points that corp changes light: the settings tab, its "my corp" row and the corp list's footer. */
public final class RedPointEvents {
    public static final RedPointEvent settingTabRed = new RedPointEvent();
    public static final RedPointEvent myCorpItemRed = new RedPointEvent();
    public static final RedPointEvent enterpriseListFooterRed = new RedPointEvent();

    private RedPointEvents() {
    }
}
