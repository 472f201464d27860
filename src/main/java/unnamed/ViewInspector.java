package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/** How the view tree list names a view: its id's resource name and what it shows where. */
public final class ViewInspector {
    private ViewInspector() {
    }

    /** The id's entry name ("title"), its hex value when it names no resource, or "no_id". */
    public static String getIdName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return "no_id";
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    /** Position and size in its parent, visibility, and a text view's text: "(0,48) 1080x96 visible \"OK\"". */
    public static String getDetails(View view) {
        StringBuilder details = new StringBuilder();
        details.append('(').append(view.getLeft()).append(',').append(view.getTop()).append(") ")
                .append(view.getWidth()).append('x').append(view.getHeight()).append(' ')
                .append(view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.INVISIBLE ? "invisible" : "gone");
        if (view instanceof TextView) {
            details.append(" \"").append(((TextView) view).getText()).append('"');
        }
        return details.toString();
    }
}
