/*
 * Declares one callback that receives an integer code and EventData.
 */
package unnamed;

public interface CallbackListener {

    void onEvent(int code, EventData data);
}
