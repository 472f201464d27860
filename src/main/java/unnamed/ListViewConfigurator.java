/*
 * Contract for an object that receives a ListView and an adapter and also handles SuperListView
 * list callbacks.
 */
package unnamed;

import android.widget.ListView;

import com.tencent.wework.common.views.SuperListView;

public interface ListViewConfigurator extends SuperListView.ListCallback {
    void attachListView(ListView listView);

    void setAdapter(ListItemAdapter adapter);
}
