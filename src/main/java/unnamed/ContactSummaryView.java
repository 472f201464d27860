package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The summary card of a contact: photo, name and position. */
public class ContactSummaryView extends LinearLayout {
    public ContactSummaryView(Context context) {
        super(context);
    }
}
