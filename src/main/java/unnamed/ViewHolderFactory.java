package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.views.MessageItemTextView;
import com.tencent.wework.msg.views.MessageListDynamicExpressionContentView;
import com.tencent.wework.msg.views.MessageListFileView;
import com.tencent.wework.msg.views.MessageListLinkContentItemView;
import com.tencent.wework.msg.views.MessageListLocationContentItemView;
import com.tencent.wework.msg.views.MessageListReferenceContentView;

/**
 * The rows of a picture-and-text message's detail list, one a sub-message: each view type gets the
 * content view the chat's own bubble of that message holds (1 text, 2 picture, 3 file, 4 location,
 * 5 link, 6 chat record, 7 sticker); a row with no message (-1) is empty.
 */
public final class ViewHolderFactory {
    private ViewHolderFactory() {
    }

    public static RecyclerView.ViewHolder create(Context context, int viewType) {
        View view;
        switch (viewType) {
            case 1: view = new MessageItemTextView(context); break;
            case 2: view = new PhotoImageView(context); break;
            case 3: view = new MessageListFileView(context); break;
            case 4: view = new MessageListLocationContentItemView(context, null); break;
            case 5: view = new MessageListLinkContentItemView(context); break;
            case 6: view = new MessageListReferenceContentView(context); break;
            case 7: view = new MessageListDynamicExpressionContentView(context); break;
            default: view = new View(context); break;
        }
        return new MessageViewHolder(view, viewType);
    }
}
