/*
 * A callback that decides whether the attachment at a list position is included, given whether it
 * is selected.
 */
package unnamed;

import com.tencent.qqmail.attachment.model.Attach;

public interface AttachmentFilter {
    boolean shouldInclude(int position, Attach attach, boolean selected);
}
