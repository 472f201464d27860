/*
 * Callback taking an int value; the base onValue ignores it.
 */
package unnamed;

public class IntValueListener {
    public void onValue(int i) {
    }
}
