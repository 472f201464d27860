package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.crec.wxwork.R;

/** Length limits of text inputs. */
public final class InputLimitUtil {
    private InputLimitUtil() {
    }

    /** The input takes at most maxLength characters (a tip, when given, is shown as the hint). */
    public static void limitLength(EditText editText, CharSequence hint, int maxLength) {
        if (hint != null) {
            editText.setHint(hint);
        }
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filters);
    }

    /** Once the text reaches length characters, the user is told so (by tip, or by the default words). */
    public static void limitLengthTip(EditText editText, final CharSequence tip, final int length) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= length) {
                    ToastUtil.show(tip != null ? tip.toString() : ResUtil.getString(R.string.input_limit_length_tip, length), 0);
                }
            }
        });
    }
}
