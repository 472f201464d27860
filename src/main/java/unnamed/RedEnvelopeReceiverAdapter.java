package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.weworklocal.foundation.model.RedEnvelopesQueryDetailResult;

import java.util.Locale;

/**
 * The rows of a red envelope's receivers: each receiver's name (its cached record's; the vid when
 * none is cached) and the sum received. B gives the envelope's type, its receivers and its sender
 * (the rows show the receivers alike, whatever the type or sender).
 */
public class RedEnvelopeReceiverAdapter extends BaseAdapter {
    private final Context context;
    private RedEnvelopesQueryDetailResult.ReceiveInfo[] receivers = new RedEnvelopesQueryDetailResult.ReceiveInfo[0];

    public RedEnvelopeReceiverAdapter(Context context, UserSceneType sceneType) {
        this.context = context;
    }

    public void B(int hongbaoType, RedEnvelopesQueryDetailResult.ReceiveInfo[] receivers, long senderId) {
        this.receivers = receivers == null ? new RedEnvelopesQueryDetailResult.ReceiveInfo[0] : receivers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return receivers.length;
    }

    @Override
    public RedEnvelopesQueryDetailResult.ReceiveInfo getItem(int position) {
        return receivers[position];
    }

    @Override
    public long getItemId(int position) {
        return receivers[position].getInfo().vid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        RedEnvelopesQueryDetailResult.ReceiveInfo.Info info = getItem(position).getInfo();
        ColleagueUser user = UserManager.getInstance().getUser(info.vid);
        String name = user == null ? String.valueOf(info.vid) : user.getName();
        row.setText(String.format(Locale.US, "%s  %.2f", name, info.amount / 100.0));
        return row;
    }
}
