/*
 * Declares an item that has a type and can be enabled or disabled.
 */
package unnamed;

public interface Playable
{
    boolean isEnabled();

    int getType();

    void setEnabled(boolean enabled);
}
