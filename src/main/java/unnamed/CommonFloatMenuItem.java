package unnamed;

/** One entry of the floating menu over a chat message: its text and an icon (a URL or a resource). */
public class CommonFloatMenuItem {
    private String iconUrl = "";
    private int iconResId;
    private String text = "";

    public void setIcon(String url, int resId) {
        this.iconUrl = url;
        this.iconResId = resId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getText() {
        return text;
    }
}
