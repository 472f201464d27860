/*
 * View binding for a merge layout describing a not-connected user row. inflate attaches the
 * layout's children straight to the given parent, and bind then finds six required child views by
 * id inside it, building a binding whose root is that parent. bind fails fast with a
 * NullPointerException naming the first id it cannot find. A layout change that drops or renames
 * one of these views therefore surfaces at bind time rather than later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

public final class WmMergeItemNotConnectedUserBinding implements ViewBinding {
    /**
     * This is the view passed to bind. After inflate it is the parent, because a merge layout has
     * no root view of its own.
     */
    @NonNull
    public final View rootView;
    
    @NonNull
    public final TextView notConnectedCall;
    
    @NonNull
    public final AvatarView notConnectedItemAvatar;
    
    @NonNull
    public final TextView notConnectedItemCropName;
    
    @NonNull
    public final TextView notConnectedItemName;
    
    @NonNull
    public final TextView notConnectedRemark;
    
    @NonNull
    public final TextView tvNotConnectedState;

    public WmMergeItemNotConnectedUserBinding(@NonNull View rootView,
            @NonNull TextView notConnectedCall, @NonNull AvatarView notConnectedItemAvatar,
            @NonNull TextView notConnectedItemCropName, @NonNull TextView notConnectedItemName,
            @NonNull TextView notConnectedRemark, @NonNull TextView tvNotConnectedState) {
        this.rootView = rootView;
        this.notConnectedCall = notConnectedCall;
        this.notConnectedItemAvatar = notConnectedItemAvatar;
        this.notConnectedItemCropName = notConnectedItemCropName;
        this.notConnectedItemName = notConnectedItemName;
        this.notConnectedRemark = notConnectedRemark;
        this.tvNotConnectedState = tvNotConnectedState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WmMergeItemNotConnectedUserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labelled block leaves
        // id pointing at the missing view, which the exception then names.
        missingId:
        {
            id = R.id.notConnectedCall;
            TextView notConnectedCall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notConnectedCall == null) {
                break missingId;
            }
            id = R.id.notConnectedItemAvatar;
            AvatarView notConnectedItemAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
            if (notConnectedItemAvatar == null) {
                break missingId;
            }
            id = R.id.notConnectedItemCropName;
            TextView notConnectedItemCropName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notConnectedItemCropName == null) {
                break missingId;
            }
            id = R.id.notConnectedItemName;
            TextView notConnectedItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notConnectedItemName == null) {
                break missingId;
            }
            id = R.id.notConnectedRemark;
            TextView notConnectedRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notConnectedRemark == null) {
                break missingId;
            }
            id = R.id.tvNotConnectedState;
            TextView tvNotConnectedState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotConnectedState == null) {
                break missingId;
            }
            return new WmMergeItemNotConnectedUserBinding(rootView, notConnectedCall, notConnectedItemAvatar,
                    notConnectedItemCropName, notConnectedItemName, notConnectedRemark, tvNotConnectedState);
        }
        // Reached only through a break. getResourceName turns the int id into a readable name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WmMergeItemNotConnectedUserBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with the message "parent" before inflating, because a merge layout cannot be
        // inflated without a parent to attach to.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent when parent is non-null, which a merge
        // layout requires. bind then searches the whole parent for the ids.
        inflater.inflate(R.layout.wm_merge_item_not_connected_user, parent);
        return bind(parent);
    }

}
