/* View binding of layout wm_historical_meetings_detail_cell_chat_record: the chat record cell (header and two messages). */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.tencent.wemeet.module.historicalmeetings.view.ChatRecordItemView;

import cn.crec.wxwork.R;

public final class ChatRecordCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellHeaderBinding cellHeader;

    @NonNull
    public final ChatRecordItemView record1;

    @NonNull
    public final ChatRecordItemView record2;

    private ChatRecordCellBinding(@NonNull LinearLayout rootView, @NonNull CellHeaderBinding cellHeader, @NonNull ChatRecordItemView record1, @NonNull ChatRecordItemView record2) {
        this.rootView = rootView;
        this.cellHeader = cellHeader;
        this.record1 = record1;
        this.record2 = record2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRecordCellBinding bind(@NonNull View rootView) {
        CellHeaderBinding cellHeader = CellHeaderBinding.bind(ViewFinder.requireChildViewById(rootView, R.id.cellHeader));
        ChatRecordItemView record1 = (ChatRecordItemView) ViewFinder.requireChildViewById(rootView, R.id.record1);
        ChatRecordItemView record2 = (ChatRecordItemView) ViewFinder.requireChildViewById(rootView, R.id.record2);
        return new ChatRecordCellBinding((LinearLayout) rootView, cellHeader, record1, record2);
    }
}
