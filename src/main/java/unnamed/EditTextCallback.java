/*
 * Single-method callback that receives an EditText through onTextReady.
 */
package unnamed;

import android.widget.EditText;

public interface EditTextCallback {
    public void onTextReady(EditText editText);
}
