package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * The answer of a choose page (the data providers of the contact chooser are one): the items
 * chosen, or that the choice was cancelled, and whether "select all" was checked.
 */
public abstract class ContactChooseCallback<T> {

    /** True when the callback itself goes on from the page (the page then stays as it is). */
    public boolean onChooseResult(Activity activity, boolean isCancel, boolean isAllSelect, List<T> items) {
        return false;
    }
}
