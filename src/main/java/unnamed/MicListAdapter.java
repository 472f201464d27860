package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.cloud_live.audience.views.CustomizeCloudVideoView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.trtc.widget.videolayout.LiveRoomMicListLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The mic column of a class live: first the mic list layout (the views of the members on the mic),
 * then one photo view for each watcher who is not on it.
 */
public class MicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_MIC_LIST = 0;
    private static final int TYPE_WATCHER = 1;

    private LiveRoomMicListLayout micListLayout;
    private List<GroupliveCgi.Watcher> data = new ArrayList<>();
    private CustomizeCloudVideoView.VideoLayoutListener videoLayoutListener;

    public void setMicListLayout(LiveRoomMicListLayout micListLayout) {
        this.micListLayout = micListLayout;
    }

    public LiveRoomMicListLayout getMicListLayout() {
        return micListLayout;
    }

    public void setData(List<GroupliveCgi.Watcher> data) {
        this.data = data;
    }

    public void setVideoLayoutListener(CustomizeCloudVideoView.VideoLayoutListener listener) {
        videoLayoutListener = listener;
    }

    @Override
    public int getItemCount() {
        return 1 + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_MIC_LIST : TYPE_WATCHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MIC_LIST) {
            return new RecyclerView.ViewHolder(micListLayout) {
            };
        }
        CustomizeCloudVideoView view = new CustomizeCloudVideoView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams((ViewGroup.MarginLayoutParams) MicVideoSize.createLayoutParams(true)));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        GroupliveCgi.Watcher watcher = data.get(position - 1);
        CustomizeCloudVideoView view = (CustomizeCloudVideoView) holder.itemView;
        view.setMode(CustomizeCloudVideoView.Companion.getModePhotoNoMore());
        if (watcher.sdkUserids != null && watcher.sdkUserids.length > 0) {
            view.setUserId(StringUtils.fromUtf8Bytes(watcher.sdkUserids[0]));
        }
        GroupliveCgi.MICMember member = new GroupliveCgi.MICMember();
        member.id = watcher.id;
        member.type = watcher.type;
        member.profile = watcher.profile != null ? watcher.profile : new GroupliveCgi.Profile();
        view.setMicMember(member);
        if (videoLayoutListener != null) {
            view.setIVideoLayoutListener(videoLayoutListener);
        }
    }
}
