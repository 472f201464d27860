package unnamed;

import java.util.Locale;

/** One choice of the language list: its id in list order, its locale and the name shown. */
public class LanguageItem {
    public int id;
    public Locale locale;
    public String name;
}
