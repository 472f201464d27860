/*
 * Holds typed references to the views of the invite list layout. inflate adds that layout to
 * parent and then binds against parent itself, so parent becomes rootView. bind looks up each
 * required child by id in a fixed order and throws on the first one it cannot find, naming its
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.module.invite.view.InviteListInternalView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class InviteListBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final InviteListInternalView inviteListView;

    @NonNull
    public final TextView tvEmptyInviteListTip;

    public InviteListBinding(@NonNull View rootView, @NonNull ImageView btnClear,
                              @NonNull ImageView btnSearch, @NonNull ImageView div2, @NonNull EditText etSearch,
                              @NonNull HeaderView headerView, @NonNull InviteListInternalView inviteListView,
                              @NonNull TextView tvEmptyInviteListTip) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.headerView = headerView;
        this.inviteListView = inviteListView;
        this.tvEmptyInviteListTip = tvEmptyInviteListTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before any inflation.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, the inflated views are attached to parent,
        // which is why bind then searches from parent.
        inflater.inflate(R.layout.wm_invite_list_view, parent);
        return bind(parent);
    }

    @NonNull
    public static InviteListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves exactly the id of the
        // first missing view for the error message.
        missingId: {
            id = R.id.btnClear;
            ImageView btnClear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ImageView btnSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.div2;
            ImageView div2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (div2 == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.inviteListView;
            InviteListInternalView inviteListView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inviteListView == null) {
                break missingId;
            }

            id = R.id.tvEmptyInviteListTip;
            TextView tvEmptyInviteListTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyInviteListTip == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new InviteListBinding(rootView, btnClear, btnSearch, div2, etSearch, headerView,
                    inviteListView, tvEmptyInviteListTip);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // view even across modules.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
