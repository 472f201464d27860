package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** What a cleared search field does: the keyboard goes down, as the search is over. */
public final class ClearSearchListener implements View.OnClickListener {
    public static final ClearSearchListener INSTANCE = new ClearSearchListener();

    private ClearSearchListener() {
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
