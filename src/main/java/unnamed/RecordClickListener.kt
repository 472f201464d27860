/*
 * Forwards a tap on a playable recording row to MeetingRecordPopWindow.onRecordClick, passing the
 * window's activity as context and the captured media item.
 */
package unnamed

import android.view.View
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol

public class RecordClickListener(index: Int, public val mediaItem: TencentMeetingProtocol.MeetingMediaItem, public val window: MeetingRecordPopWindow) : View.OnClickListener {
    public override fun onClick(view: View?) {
        this.window.onRecordClick(this.window.getActivity(), mediaItem)
    }

}
