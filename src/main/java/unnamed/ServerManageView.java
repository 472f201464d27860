package unnamed;

import android.view.View;

import java.util.List;

/** The customer service staff page as its presenter and list see it: the rows to show, a row's delete button tapped. */
public interface ServerManageView {
    void updateList(List<ServerItem> models);

    void onItemDeleteClick(View itemView, int position, int itemId);
}
