package unnamed;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * What the picker's list keeps beside its rows: the list shown, the source its rows come from
 * and whether they are a search's hits; and the picker opened from it for a further pick.
 */
public class ContactItemCache {
    private ListView listView;
    private int sourceType;
    private boolean searching;

    public void bindListView(ListView listView) {
        this.listView = listView;
    }

    public ListView getListView() {
        return listView;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    public boolean isSearching() {
        return searching;
    }

    /** Opens the picker for a further pick; its answer comes to the fragment under requestCode. */
    public void openForResult(Fragment fragment, int requestCode) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        Intent intent = new Intent().setClassName(fragment.getContext(), "com.tencent.wework.contact.controller.CommonSelectActivity");
        fragment.startActivityForResult(intent, requestCode);
    }
}
