/*
 * Callback with one method that receives a DocItem.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(DocItem docItem);
}
