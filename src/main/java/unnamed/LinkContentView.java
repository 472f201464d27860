package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;

import cn.crec.wxwork.R;

/** A favourited link: its title, description and address; a tap opens the page. */
public class LinkContentView extends FavoriteContentView {
    public LinkContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(MessageItem2 item) {
        final LinkMessageProto.LinkMessage link = item.msgItem == null ? null : item.msgItem.getLinkMessage();
        if (link == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.favorite_link_title)).setText(text(link.title));
        ((TextView) rootView.findViewById(R.id.favorite_link_desc)).setText(text(link.description));
        ((TextView) rootView.findViewById(R.id.favorite_link_url)).setText(text(link.linkUrl));
        rootView.setOnClickListener(v -> WebAppManager.getInstance().startWebActivityForAuth_JsWebActivity(context, text(link.title), text(link.linkUrl), "", true, null));
    }
}
