/*
 * A callback that receives a single byte array result.
 */
package unnamed;

public interface ByteArrayResultCallback {
    void onResult(byte[] result);
}
