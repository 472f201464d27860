package unnamed;

import com.tencent.wework.common.views.CommonFloatMenuView;

/**
 * One entry of the floating menu over a chat message: its text (the entry's title) and an icon (a
 * URL or a resource); the menu view shows it as a text entry with the icon above.
 */
public class CommonFloatMenuItem extends CommonFloatMenuView.Companion.MenuItemData {
    private String iconUrl = "";

    public void setIcon(String url, int resId) {
        this.iconUrl = url;
        this.iconRes = resId;
    }

    public void setText(String text) {
        setTitle(text);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconResId() {
        return iconRes;
    }

    public String getText() {
        return getTitle() == null ? "" : getTitle().toString();
    }
}
