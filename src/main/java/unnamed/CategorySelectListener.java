package unnamed;

import android.app.Activity;

/**
 * What a screen hears from the live category picker (CloudLiveCategoryDialog, which calls back
 * with the chosen entry's unique id and its category code): the main type and the sub-category.
 */
public abstract class CategorySelectListener implements IntentCallback {
    public abstract void onCategorySelected(int mainCategory, int subCategory);

    @Override
    public void onCallback(Activity activity, Object... results) {
        if (results != null && results.length >= 2) {
            onCategorySelected((Integer) results[0], (Integer) results[1]);
        }
    }
}
