/*
 * Binds the icon, name, progress and size views of one layout so callers can reach them through
 * final fields. inflate adds the layout into a parent and binds from there. bind finds each view
 * under a root and fails fast, naming the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

import java.util.Objects;

public final class MessageFilePartBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView msgFileIcon;

    @NonNull
    public final TextView msgFileName;

    @NonNull
    public final ProgressBar msgFileProgress;

    @NonNull
    public final TextView msgFileSize;

    public MessageFilePartBinding(@NonNull View rootView, @NonNull ImageView msgFileIcon,
                                   @NonNull TextView msgFileName, @NonNull ProgressBar msgFileProgress,
                                   @NonNull TextView msgFileSize) {
        this.rootView = rootView;
        this.msgFileIcon = msgFileIcon;
        this.msgFileName = msgFileName;
        this.msgFileProgress = msgFileProgress;
        this.msgFileSize = msgFileSize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageFilePartBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The layout is attached to parent and the binding is made on parent itself, so the four
        // views are searched under parent and getRoot later returns parent, not a separate
        // inflated view.
        inflater.inflate(R.layout.wm_chat_main_message_part_file, parent);
        return bind(parent);
    }

    @NonNull
    public static MessageFilePartBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of the labeled block
        // leaves the id of the first missing view. Lookups run in field order and stop at the
        // first miss.
        missingId: {
            id = R.id.msgFileIcon;
            ImageView msgFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (msgFileIcon == null) {
                break missingId;
            }

            id = R.id.msgFileName;
            TextView msgFileName = ViewBindings.findChildViewById(rootView, id);
            if (msgFileName == null) {
                break missingId;
            }

            id = R.id.msgFileProgress;
            ProgressBar msgFileProgress = ViewBindings.findChildViewById(rootView, id);
            if (msgFileProgress == null) {
                break missingId;
            }

            id = R.id.msgFileSize;
            TextView msgFileSize = ViewBindings.findChildViewById(rootView, id);
            if (msgFileSize == null) {
                break missingId;
            }

            return new MessageFilePartBinding(rootView, msgFileIcon, msgFileName, msgFileProgress,
                    msgFileSize);
        }
        // The id is turned into its full resource name for the message; no partial binding is ever
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
