package unnamed;

import android.content.res.ColorStateList;

/**
 * One entry of a list or action-sheet dialog: its title, the code the click callback switches on
 * (read as {@code id} or {@code type}; both hold the code given), an optional icon, text colour and
 * a description line under the title.
 */
public class DialogItem {
    public String title;
    public int id;
    public int type;
    public int icon;
    public int color;
    public ColorStateList colorStateList;
    public String description;
    public int descriptionColor;

    public DialogItem(String title) {
        this(title, 0);
    }

    public DialogItem(String title, int id) {
        this.title = title;
        this.id = id;
        this.type = id;
    }

    public DialogItem(String title, int id, int icon, int color) {
        this(title, id);
        this.icon = icon;
        this.color = color;
    }

    public DialogItem(String title, int id, int icon, ColorStateList colorStateList) {
        this(title, id);
        this.icon = icon;
        this.colorStateList = colorStateList;
        if (colorStateList != null) {
            this.color = colorStateList.getDefaultColor();
        }
    }
}
