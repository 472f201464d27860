package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.R;
import com.tencent.weworklocal.foundation.model.User;

/** The forward dialog's grid of the users a message goes to: each one's head picture over its name. */
public class ForwardUserAdapter extends RecyclerView.Adapter<ForwardUserAdapter.UserHolder> {
    private final Context mContext;
    private User[] mUsers = new User[0];

    public ForwardUserAdapter(Context context) {
        mContext = context;
    }

    public void setUsers(User[] users) {
        mUsers = users == null ? new User[0] : users;
        notifyDataSetChanged();
    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(mContext).inflate(R.layout.forward_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UserHolder holder, int position) {
        User user = mUsers[position];
        holder.head.setContact(user == null ? null : user.getHeadUrl());
        holder.name.setText(user == null ? "" : user.getDisplayName());
    }

    @Override
    public int getItemCount() {
        return mUsers.length;
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final PhotoImageView head;
        final TextView name;

        UserHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.forward_user_item_head);
            name = itemView.findViewById(R.id.forward_user_item_name);
        }
    }
}
