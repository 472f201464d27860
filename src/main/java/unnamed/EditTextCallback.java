/*
 * Single-method callback that receives an EditText through onTextReady.
 */
package unnamed;

import android.widget.EditText;

public interface EditTextCallback {
    public void onTextReady(EditText editText);

    // What the common one-value edit page asks of its caller.
    boolean isValid(String value);

    String getInvalidTips();

    void onConfirm(com.tencent.wework.setting.controller.SettingCommonEditTextFragment fragment, String oldValue, String newValue);

    void onCancel(com.tencent.wework.setting.controller.SettingCommonEditTextFragment fragment);
}
