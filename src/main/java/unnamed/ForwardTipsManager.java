package unnamed;

/** The tip the forward dialog shows under its content: set before the dialog opens, cleared when it closes. */
public final class ForwardTipsManager {
    private static final ForwardTipsManager INSTANCE = new ForwardTipsManager();
    private CharSequence tips = "";

    private ForwardTipsManager() {
    }

    public static ForwardTipsManager getInstance() {
        return INSTANCE;
    }

    public CharSequence getTips() {
        return tips;
    }

    public void setTips(CharSequence tips) {
        this.tips = tips == null ? "" : tips;
    }
}
