/*
 * Adds a title, a subtitle and an integer level to ConfirmItem, with no behaviour of its own.
 */
package unnamed;

public class LabelItem extends ConfirmItem {

    public CharSequence title;

    public CharSequence subtitle;

    public int level;
}
