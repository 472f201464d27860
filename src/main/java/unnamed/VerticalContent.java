package unnamed;

/**
 * One line of a template card's vertical content list.
 */
public class VerticalContent {
    public String title;
    public String desc;
}
