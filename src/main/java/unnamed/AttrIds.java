package unnamed;

/** Theme attributes that the callers name, each pointing at the attribute that gives its value. */
public final class AttrIds {
    /** The text colour of the robot's add button on its light star background: the theme's primary text. */
    public static final int add_button_star_text = android.R.attr.textColorPrimary;
    /** The background of a list's tip header: the theme's window background. */
    public static final int l = android.R.attr.windowBackground;
    /** The text colour of a list's tip: the theme's secondary text. */
    public static final int a = android.R.attr.textColorSecondary;

    private AttrIds() {
    }
}
