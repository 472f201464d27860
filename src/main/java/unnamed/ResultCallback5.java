/*
 * Callback that reports an outcome: a success flag, an integer return code, an error code string
 * and a tips value.
 */
package unnamed;

public interface ResultCallback5 {
    public void onResult(boolean success,int retCode, String errorCode ,int tips);
}
