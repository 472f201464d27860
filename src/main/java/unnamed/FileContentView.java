package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import cn.crec.wxwork.R;

/** A favourited file: its name and size. */
public class FileContentView extends FavoriteContentView {
    public FileContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(MessageItem2 item) {
        WwRichmessage.FileMessage file = item.msgItem == null ? null : item.msgItem.getFileContent();
        if (file == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.favorite_file_name)).setText(text(file.fileName));
        ((TextView) rootView.findViewById(R.id.favorite_file_size)).setText(FileUtil.formatFileSize(file.size));
    }
}
