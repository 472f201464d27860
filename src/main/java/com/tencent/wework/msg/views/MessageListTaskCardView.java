/*
 * Lays out one task card: a title, an info line and a vertical list of full-width buttons of a
 * fixed height taken from dimens. rebuildButtons runs on every bind, throws away the old button
 * views and adds one view per ButtonInfo it chooses to show. Buttons get the listener stored
 * earlier by setTaskButtonListener, so that listener has to be set before rebuildButtons for the
 * new buttons to respond.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.TaskCardButtonView;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.StringRes2;
import unnamed.DimenIds;

// 任务卡片视图
public class MessageListTaskCardView extends BaseRelativeLayout {

    public TextView title_view;
    public TextView info_view;
    public LinearLayout buttons_view;

    public String title;
    public CharSequence info;

    public TaskCardButtonView.OnButtonClickListener task_button_listener;

    public MessageListTaskCardView(Context context) {
        this(context, null);
    }

    public MessageListTaskCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View inflateContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.common_item_message_inner_taskcard_list_item, this);
    }

    @Override
    public void findViews() {
        this.title_view = (TextView) findViewById(ViewIds.common_item_message_inner_taskcard_list_item_title);
        this.info_view = (TextView) findViewById(ViewIds.common_item_message_inner_taskcard_list_item_info);
        this.buttons_view = (LinearLayout) findViewById(ViewIds.common_item_message_inner_taskcard_list_item_buttons);
    }

    /**
     * Every button gets the same layout params, full parent width and the card's button height, so
     * the list grows by one fixed row per button.
     */
    public final void addButtonView(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                WwUtil.getDimensionPixelSize2(DimenIds.common_item_message_inner_taskcard_button_height));
        buttons_view.addView(view, lp);
    }

    public void setTaskButtonListener(TaskCardButtonView.OnButtonClickListener listener) {
        this.task_button_listener = listener;
    }

    /**
     * exist is true when some button is already selected. In that case a callback card shows only
     * the chosen button, with no listener, so it can't be clicked again; link buttons stay
     * clickable in both states. For example, two callback buttons with the second selected plus
     * one link give two rows: the selected one and the link.
     */
    public void rebuildButtons(boolean exist, final SparseArray<TaskCardButtonView.ButtonInfo> info_array) {
        // This removal does not request a layout by itself; the setLayoutParams call at the end of
        // the method does that.
        buttons_view.removeAllViewsInLayout();

        int list_count = info_array.size();
        if (exist) { // 存在已选按钮时，回调按钮只显示已选的，否则显示点击前样式
            for (int i = 0; i < list_count; i++) {
                TaskCardButtonView.ButtonInfo item = info_array.valueAt(i);
                // The key, not the loop position, is passed to setTaskButton and comes back to the
                // listener as the click argument.
                final int index = info_array.keyAt(i);

                if (item.type == 1) {
                    if (item.selected) {
                        // 选中的回调按钮
                        TaskCardButtonView view = new TaskCardButtonView(this.getContext());
                        addButtonView(view);

                        // 服务端未给选中文字时使用默认文字
                        boolean btnNameEmpty = TextUtils.isEmpty(item.displayName);
                        // If the server sent no display text, a default "selected" string with
                        // style 1 is shown; otherwise the display name is shown with
                        // selectedColour.
                        view.setTaskButton(index, btnNameEmpty ? WwUtil.getStringRes(StringRes2.task_card_button_selected_default) : item.displayName,
                                btnNameEmpty ? 1 : item.selectedColour);
                    }
                } else {
                    TaskCardButtonView view = new TaskCardButtonView(this.getContext());
                    addButtonView(view);
                    // Link buttons show their name with style 2 in both branches.
                    view.setTaskButton(index, item.buttonName, 2);
                    view.setTaskButtonListener(this.task_button_listener);
                }
            }
        } else {
            // Before any click every button is shown and clickable. Callback buttons use the
            // server's name colour, and links use style 2.
            for (int i = 0; i < list_count; i++) {
                TaskCardButtonView.ButtonInfo item = info_array.valueAt(i);
                final int index = info_array.keyAt(i);

                // 点击前的按钮
                TaskCardButtonView view = new TaskCardButtonView(this.getContext());
                addButtonView(view);

                if (item.type == 1) {
                    view.setTaskButton(index, item.buttonName, item.nameColour);
                } else {
                    view.setTaskButton(index, item.buttonName, 2);
                }
                view.setTaskButtonListener(this.task_button_listener);
            }
        }

        // Setting the same params again makes the list request a layout, which the earlier
        // removeAllViewsInLayout skipped.
        buttons_view.setLayoutParams(buttons_view.getLayoutParams());
    }

    public void setInfo(CharSequence str) {
        this.info = str;
        info_view.setText(info);
    }

    public void setTitle(String str) {
        this.title = str;
        title_view.setText(title);
    }
}
