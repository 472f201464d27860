package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The add-member confirm list shows its title, each member's name and its note, each in the row its item's type names. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberConfirmAdapterTest {
    @Test
    public void rowsShowTitleMembersAndNote() {
        User alice = User.getTemp(42L);
        alice.getInfo().name = "Alice".getBytes(StandardCharsets.UTF_8);
        AddMemberConfirmActivity.Param param = new AddMemberConfirmActivity.Param();
        param.title = "Add to group";
        param.users = Arrays.asList(User.getTemp(41L), alice);
        param.tips = "They will see the chat";
        List<AddMemberConfirmItem> items = new ArrayList<>();
        int[][] typeAndIndex = {{1, 0}, {0, 1}, {2, 0}};
        for (int[] row : typeAndIndex) {
            AddMemberConfirmItem item = new AddMemberConfirmItem();
            item.viewType = row[0];
            item.param = param;
            item.index = row[1];
            items.add(item);
        }
        AddMemberConfirmAdapter adapter = new AddMemberConfirmAdapter(RuntimeEnvironment.getApplication());
        adapter.bindData(items);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            shown.add(holder.itemView.getClass().getSimpleName() + ":" + ((TextView) holder.itemView).getText());
        }
        assertEquals(Arrays.asList("AddMemberConfirmDetailHeaderView:Add to group", "AddMemberConfirmDetailGridView:Alice",
                "AddMemberConfirmDetailFooterView:They will see the chat"), shown);
    }
}
