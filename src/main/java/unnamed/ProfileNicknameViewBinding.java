/*
 * Holds references to the views of the nickname-editing layout. bind finds each required child by
 * ID and throws when one is missing, while inflate attaches the layout to a parent before binding
 * it. The header view and the text input layout must be present for binding to succeed. The
 * instance, however, keeps only the save button, the name input and the two text labels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.base.widget.ResetableTextInputLayout;

import java.util.Objects;

public final class ProfileNicknameViewBinding implements ViewBinding {
    @NonNull
    public final EditText accountNameInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView nameTip;
    /**
     * The view that bind searched; through inflate, this is the parent that was passed in.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final Button saveButton;

    /**
     * Parameter order matches bind's lookup order; nameLabel and nameTip are both TextViews, so
     * swapping them would compile without notice.
     */
    public ProfileNicknameViewBinding(@NonNull View rootView, @NonNull Button saveButton, @NonNull EditText accountNameInput, @NonNull HeaderView profileNickNameHeaderView, @NonNull ResetableTextInputLayout textInputLayout, @NonNull TextView nameLabel, @NonNull TextView nameTip) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.accountNameInput = accountNameInput;
        this.nameLabel = nameLabel;
        this.nameTip = nameTip;
    }

    @NonNull
    public static ProfileNicknameViewBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // chain falls through to the throw with that ID. A view of the wrong class fails its cast
        // with ClassCastException instead.
        int id = R.id.btnSaveAccountName;
        Button button = (Button) ViewFinder.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.etAccountName;
            EditText editText = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.profileNickNameHeaderView;
                HeaderView headerView = (HeaderView) ViewFinder.findChildViewById(rootView, id);
                if (headerView != null) {
                    id = R.id.textInputLayout;
                    ResetableTextInputLayout resetableTextInputLayout = (ResetableTextInputLayout) ViewFinder.findChildViewById(rootView, id);
                    if (resetableTextInputLayout != null) {
                        id = R.id.tvNameLabel;
                        TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.tvNameTip;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                return new ProfileNicknameViewBinding(rootView, button, editText, headerView, resetableTextInputLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileNicknameViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent, so bind searches parent and the
        // binding's root is parent.
        inflater.inflate(R.layout.wm_profile_nickname_view, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
