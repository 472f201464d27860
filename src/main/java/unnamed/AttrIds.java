package unnamed;

/** Theme attributes that the callers name, each pointing at the attribute that gives its value. */
public final class AttrIds {
    /** The text colour of the robot's add button on its light star background: the theme's primary text. */
    public static final int add_button_star_text = android.R.attr.textColorPrimary;

    private AttrIds() {
    }
}
