package unnamed;

import android.content.Context;
import android.view.View;

import com.tencent.wework.enterprise.todo.attachment.AttachmentListView;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.util.ArrayList;

/** An event's attachments as a list of attachment rows. */
public final class AttachmentViewHelper {
    private AttachmentViewHelper() {
    }

    public static View createView(Context context, ArrayList<WwOpenapi.RichTextMsgAttach> list, boolean editable) {
        AttachmentListView view = new AttachmentListView(context);
        view.updateEditable(editable);
        view.showAttachments(list);
        return view;
    }

    public static void updateView(View view, ArrayList<WwOpenapi.RichTextMsgAttach> list) {
        ((AttachmentListView) view).showAttachments(list);
    }
}
