package unnamed;

/** Theme attributes that colours are read from. */
public final class ColorAttrRes {
    /** The background of a picker's extra-info panel: the theme's background colour. */
    public static final int select_extra_info_background = android.R.attr.colorBackground;

    private ColorAttrRes() {
    }
}
