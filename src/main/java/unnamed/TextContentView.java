package unnamed;

import android.content.Context;
import android.widget.TextView;

import cn.crec.wxwork.R;

/** A favourited text: the whole text (a text message's summary is its text), selectable to copy. */
public class TextContentView extends FavoriteContentView {
    public TextContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(MessageItem2 item) {
        TextView text = rootView.findViewById(R.id.favorite_content_text);
        text.setText(item.getSummary());
    }
}
