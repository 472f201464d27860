/*
 * View binding for an item layout, holding typed references to a ConstraintLayout root and five
 * child views. inflate builds the view tree unattached, adds it to the parent if asked, then
 * passes it to bind. bind looks up each child by ID and, if one is absent, throws with that ID's
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout container;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final TextView title;

    public final RelativeLayout header;

    public ItemLayoutBinding(ConstraintLayout rootView, LinearLayout container,
            ImageView icon, RecyclerView recyclerView, TextView title,
            RelativeLayout header) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.header = header;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attach false, inflate returns the layout's own root rather than the parent, which
        // is what bind expects.
        View root = inflater.inflate(BindingLayouts.item_layout, parent, false);
        if (attachToParent) {
            // parent is used only here, so it may be null when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that failed,
        // skipping the return below; lookups stop at the first absent view.
        missingId: {
            id = BindingIds.container;
            LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = BindingIds.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = BindingIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = BindingIds.title;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = BindingIds.header;
            RelativeLayout header = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemLayoutBinding((ConstraintLayout) rootView, container, icon, recyclerView, title, header);
        }
        // Reached only through a break; getResourceName throws if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
