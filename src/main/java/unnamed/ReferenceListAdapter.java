package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.msg.views.MessageListReferenceContentListItemView;

import java.util.ArrayList;
import java.util.List;

/** The lines of a reference list, one MessageListReferenceContentListItemView each. */
public class ReferenceListAdapter extends ContentAdapter {
    public final List<CharSequence> contents = new ArrayList<>();

    public ReferenceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public CharSequence getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(int position, ViewGroup parent, int viewType) {
        return new MessageListReferenceContentListItemView(mContext);
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        ((MessageListReferenceContentListItemView) view).setContent(getItem(position));
    }
}
