/*
 * Compose screen for an enterprise mail, with recipient, copy-to and blind-copy groups, subject
 * and body fields, and an attachment panel. The setup hooks create a main-thread Handler, set the
 * layout, look up the views and wire the listeners. The attachment panel is opened or closed
 * through delayed Handler messages 256 and 257, so it can wait for the soft keyboard to hide. Each
 * recipient group starts a contact picker with its own request code from 1 to 3, the album picker
 * uses 4, and onActivityResult sends each result back by that code.
 */
package com.tencent.wework.enterprise.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.crec.wxwork.R;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.views.KeyboardListenerRelativeLayout;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.controller.PicTxtEditImageSelectActivity;
import com.tencent.wework.setting.views.AnnounceAttachItemView;
import com.tencent.wework.setting.views.AnnounceAttachPanelView;
import com.tencent.wework.setting.views.AnnounceRecipientItemViewGroup;

import java.util.Arrays;
import java.util.List;

import unnamed.ToastUtil;
import unnamed.DebugLog2;
import unnamed.ResUtil;
import unnamed.ContactPickerHelper;

/**
 * The activity is its own listener for Handler messages, touches, keyboard state, top bar buttons,
 * the attachment panel and the recipient groups, so every callback below runs on it.
 */
public class EnterpriseMailEditActivity extends SuperActivity implements Handler.Callback, View.OnTouchListener,
        KeyboardListenerRelativeLayout.OnKeyboardStateChangedListener, TopBarView.OnButtonClickedListener,
        AnnounceAttachPanelView.AttachPanelListener, AnnounceRecipientItemViewGroup.OnRecipientChangeListener {
    private KeyboardListenerRelativeLayout rootLayout = null;
    private TopBarView mTopBarView = null;
    private AnnounceRecipientItemViewGroup recipientGroup = null;
    private AnnounceRecipientItemViewGroup copyToGroup = null;
    private AnnounceRecipientItemViewGroup blindCopyGroup = null;
    private AnnounceAttachPanelView attachPanel = null;
    private TextView addresserNameView = null;
    private EditText subjectEdit = null;
    private EditText contentEdit = null;

    private View dividerBelowCopyTo = null;
    private View dividerBelowBlindCopy = null;

    private Handler mHandler = null;
    private AnnounceAttachItemView attachItemView = null;

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // Bound to the main looper with this activity as its callback, so delayed panel messages
        // arrive in handleMessage on the UI thread.
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(R.layout.enterprise_mail_edit_activity_layout);
        // The layout is set here directly, so no view is returned.
        return null;
    }

    @Override
    public void bindView() {
        rootLayout = findViewById(com.tencent.qmui.R.id.root_view);
        mTopBarView = findViewById(com.tencent.qmui.R.id.top_bar_view);
        recipientGroup = findViewById(R.id.recipient_group);
        copyToGroup = findViewById(R.id.cpoy_to_group);
        blindCopyGroup = findViewById(R.id.blind_copy_group);
        addresserNameView = findViewById(R.id.addresser_name_content);
        subjectEdit = findViewById(R.id.subject);
        contentEdit = findViewById(R.id.announce_content);
        attachPanel = findViewById(R.id.attach_panel);
        dividerBelowCopyTo = findViewById(R.id.divider_below_copy_to);
        dividerBelowBlindCopy = findViewById(R.id.divider_below_blind_copy);
    }

    @Override
    public void initView() {
        initTopBarView();
        initEditView();
    }

    /**
     * 初始化TopBar
     */
    private void initTopBarView() {
        // Slot 1 gets the back icon; onTopBarViewButtonClicked maps that same slot to finishing
        // the activity.
        mTopBarView.setButton(1, R.drawable.top_bar_back_normal, 0);
        mTopBarView.setButton(2, 0, R.string.conversation_menu_send_mail);
        mTopBarView.setButton(32, 0, R.string.common_send);
        mTopBarView.setOnButtonClickedListener(this);
    }

    private void initEditView() {
        recipientGroup.setTitleText(ResUtil.getString(R.string.enterprise_mail_recipients));
        copyToGroup.setTitleText(ResUtil.getString(R.string.enterprise_mail_copy_to));
        blindCopyGroup.setTitleText(ResUtil.getString(R.string.enterprise_mail_blind_copy));

        rootLayout.setOnKeyboardStateChangedListener(this);
        recipientGroup.setOnRecipientChangeListener(this);
        copyToGroup.setOnRecipientChangeListener(this);
        blindCopyGroup.setOnRecipientChangeListener(this);
        subjectEdit.setOnTouchListener(this);
        contentEdit.setOnTouchListener(this);
        attachPanel.setAttachPanelLisener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 256 collapses the attachment panel and 257 expands it; any other code returns
        // false, so the message is not marked as handled.
        switch (msg.what) {
            case 256:
                attachPanel.collapsePanel();
                break;
            case 257:
                attachPanel.expandPanel();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 软键盘弹出时先收起，再延迟发送消息257
     */
    private void scheduleClosePanel() {
        // The default wait is 50 ms. When the keyboard is showing, it is hidden first and the wait
        // grows to 100 ms, giving the keyboard time to go away before the panel expands.
        int delay = 50;
        if (rootLayout.isKeyboardShowing()) {
            ResUtil.hideSoftInput(this);
            delay = 100;
        }
        // A pending 257 is dropped before a new one is queued, so repeated toggles produce one
        // expansion at the latest delay.
        mHandler.removeMessages(257);
        mHandler.sendEmptyMessageDelayed(257, delay);
    }

    /**
     * 延迟发送消息256
     */
    private void scheduleOpenPanel() {
        // Any pending collapse is dropped in the same way, and a new one is queued 50 ms out.
        mHandler.removeMessages(256);
        mHandler.sendEmptyMessageDelayed(256, 50);
    }

    /**
     * 打开CustomAlbum
     */
    private void openAlbumPicker() {
        Intent intent = new Intent(this, PicTxtEditImageSelectActivity.class);
        // The album picker allows at most 6 items and no video; its result comes back under
        // request code 4.
        intent.putExtra("extra_key_set_select_max", 6);
        intent.putExtra("extra_key_has_video", false);
        startActivityForResult(intent, 4);
    }

    private void doBackClicked() {
        finish();
    }

    @Override
    public void onTopBarViewButtonClicked(View v, int button) {
        switch (button) {
            case 1:
                doBackClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachTypeSelected(AnnounceAttachPanelView.AnnounceAttachType type) {
        switch (type) {
            case ANNOUNCE_ATTACH_TYPE_PIC:
                openAlbumPicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachItemClicked(AnnounceAttachItemView attachItemView) {
    }

    @Override
    public void onAttachPanelToggled() {
        // If the panel is open, scheduleOpenPanel queues message 256, which collapses it.
        // Otherwise scheduleClosePanel hides the keyboard and queues 257, which expands it.
        if (attachPanel.isOpen()) {
            scheduleOpenPanel();
        } else {
            scheduleClosePanel();
        }
    }

    @Override
    public void onAttachPanelVisibilityChanged(boolean visible) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking with ACTION_MASK strips the pointer index bits, so only the action code is
        // compared.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A press on the subject or body clears focus only in the recipient group; the
                // copy-to and blind-copy groups keep theirs.
                recipientGroup.clearRecipientFocus();
                break;
            default:
                break;
        }

        // Returning false leaves the event to the EditText, so it still takes focus and places the
        // cursor.
        return false;
    }

    @Override
    public void onRecipientGroupClicked(AnnounceRecipientItemViewGroup group) {
        // Each group starts the picker with its own request code, which onActivityResult uses to
        // put the picked contacts back into that same group.
        switch (group.getId()) {
            case R.id.recipient_group:
                ContactPickerHelper.launchPicker(this, 1);
                break;
            case R.id.cpoy_to_group:
                ContactPickerHelper.launchPicker(this, 2);
                break;
            case R.id.blind_copy_group:
                ContactPickerHelper.launchPicker(this, 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRecipientItemSelected(AnnounceRecipientItemViewGroup group, ContactItem contactItem) {

    }

    @Override
    public void onKeyboardStateChanged(int state) {
        DebugLog2.debug("EnterpriseMailEditActivity", "onKeyboardStateChanged", state);
        switch (state) {
            // A keyboard state of -3 collapses the attachment panel; all other states are ignored.
            case -3:
                attachPanel.collapsePanel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Contacts are added only on RESULT_OK with a non-null array, so a cancelled
                // picker leaves the group unchanged.
                if (resultCode == RESULT_OK) {
                    ContactItem[] recipients = ContactPickerHelper.getPickedContacts(data);
                    if (recipients != null) {
                        recipientGroup.addRecipients(Arrays.asList(recipients));
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    ContactItem[] recipients = ContactPickerHelper.getPickedContacts(data);
                    if (recipients != null) {
                        copyToGroup.addRecipients(Arrays.asList(recipients));
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    ContactItem[] recipients = ContactPickerHelper.getPickedContacts(data);
                    if (recipients != null) {
                        blindCopyGroup.addRecipients(Arrays.asList(recipients));
                    }
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // The album returns a serialized list of MediaSendData under this key. A null
                    // list returns at once, which also skips super.onActivityResult.
                    List<MediaSendData> ret = (List<MediaSendData>) data.getSerializableExtra("album_extra_key_extra_data");
                    if (ret == null) {
                        return;
                    }
                    for (MediaSendData sendData : ret) {
                        // A type 3 entry whose file exists becomes an image attachment; a missing
                        // file shows a toast instead.
                        if (sendData.getType() == 3) {
                            if (FileUtil.isFileExist(sendData.getContentPath())) {
                                attachPanel.addImageAttachment(sendData.getContentPath());
                                DebugLog2.debug("EnterpriseMailEditActivity", "onActivityResult", sendData.getContentPath());
                            } else {
                                ToastUtil.show("file not exist", 1);
                            }
                        } else if (sendData.getType() == 2) {
                            if (FileUtil.isFileExist(sendData.getContentPath())) {
                                DebugLog2.debug("EnterpriseMailEditActivity", "onActivityResult", sendData.getContentPath());
                            } else {
                                ToastUtil.show("file not exist", 1);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Every path except the null album list ends here and passes the result on to the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
