package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

import cn.crec.wxwork.R;

/** A favourited location: its place name and address. */
public class LocationContentView extends FavoriteContentView {
    public LocationContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(MessageItem2 item) {
        WwRichmessage.LocationMessage location = item.msgItem == null ? null : item.msgItem.getLocationMessage();
        if (location == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.favorite_location_title)).setText(text(location.title));
        ((TextView) rootView.findViewById(R.id.favorite_location_address)).setText(text(location.address));
    }
}
