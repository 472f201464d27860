package unnamed;

import android.widget.BaseAdapter;

/** The list adapter of the friend search results on the add-friends screen. */
public abstract class FriendsAddSearchAdapter extends BaseAdapter {
}
