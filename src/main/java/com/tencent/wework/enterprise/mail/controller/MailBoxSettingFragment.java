/*
 * Shows the current profile's mail folders as two checkable lists and sends the user's choice to
 * the mail service's folder push setting. onCreateView builds the views, shows a blocking progress
 * dialog and asks the mail service for the folder list; onResult then splits the folders into the
 * two adapters and dismisses the dialog. Each tap goes through onClick, which refuses to leave
 * zero folders checked and then sends the full checked and unchecked split to SetFoldersPush.
 * Folder add, delete and update notifications repeat the fetch, so the lists are always rebuilt
 * from the service rather than patched.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.weworklocal.foundation.callback.IGetMailFolderListCallback;
import com.tencent.weworklocal.foundation.callback.ISetMailFoldersPushCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.model.MailFolder;
import com.tencent.weworklocal.foundation.observer.IMailServiceObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtil;
import unnamed.DialogUtil;
import unnamed.AppLogger;
import unnamed.ContentAdapter;

/**
 * 邮件箱设置
 */
public class MailBoxSettingFragment extends SuperFragment implements View.OnClickListener, IGetMailFolderListCallback, IMailServiceObserver, TopBarView.OnButtonClickedListener {
    /**
     * Returned by tag() so the anonymous push callback in onClick can log under the same name.
     */
    public static String TAG = "MailBoxSetting";

    /**
     * 顶部Topbar
     */
    public TopBarView topBarView;

    /**
     * The progress dialog while one is open, or null; showProgress reuses it and dismissProgress
     * clears it.
     */
    public Dialog dialog;
    /**
     * Count of checked folders across both adapters; onResult sets it from the service data and
     * onClick keeps it at one or more.
     */
    public int selectedCount = 0;

    /**
     * The system list shows folders that onResult classifies as public account folders; the other
     * list holds the rest.
     */
    public FolderAdapter sysBoxAdapter;
    public FolderAdapter boxAdapter;

    public SuperListView sysBoxListView;
    public SuperListView boxListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view must exist before initViews, because every view lookup there goes through
        // mRootView.
        mRootView = inflater.inflate(R.layout.enterprise_mailbox_settings_layout, null);

        initViews();

        // The dialog is not cancelable, so the screen stays blocked until onResult dismisses it or
        // the back key leaves the screen.
        showProgress();
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetMailService()
                .GetFolderList(this);
        // The fragment registers as an observer so that later folder changes trigger a fresh fetch
        // through the onNotify callbacks.
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetMailService()
                .AddObserver(this);

        return mRootView;
    }


    @Override
    public void onDestroy() {
        dismissProgress();

        super.onDestroy();
    }

    /**
     * Cached in each row's tag by newView so bindView can reach the row's CommonItemView without
     * searching the view again.
     */
    public class FolderViewHolder {
        public CommonItemView item;
    }

    public final void dismissProgress() {
        if (null != dialog) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            } finally {
                // Clearing the field in finally means the next showProgress always builds a new
                // dialog, even when dismiss threw and the exception was swallowed.
                dialog = null;
            }
        }
    }

    public final void showProgress() {
        // When a dialog already exists it is only shown again, not rebuilt.
        if (dialog == null) {
            dialog = DialogUtil.createProgressDialog(getActivity(), "");
            View root = dialog.findViewById(R.id.dialog_root_view);
            if (null != root) {
                // Colour 0 is fully transparent, so the dialog root draws no background of its
                // own.
                root.setBackgroundColor(0);
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackClick();
                    }
                    // Returning true consumes every key while the dialog is up; only the back key
                    // does anything, closing the screen through onBackClick.
                    return true;
                }
            });
        }
        try {
            dialog.show();
        } catch (Exception e) {
            AppLogger.v(TAG, "MailBoxSettingFragment: checkAndShowProgress:", e);
        }
    }

    public final void initViews() {

        sysBoxAdapter = new FolderAdapter(getActivity());
        boxAdapter = new FolderAdapter(getActivity());

        sysBoxListView = (SuperListView) mRootView.findViewById(R.id.sysbox_list_view);
        boxListView = (SuperListView) mRootView.findViewById(R.id.box_list_view);

        sysBoxListView.setAdapter(sysBoxAdapter);
        boxListView.setAdapter(boxAdapter);

        topBarView = (TopBarView) mRootView.findViewById(R.id.top_bar_view);
        // Position 1 is the left back button, which onTopBarViewButtonClicked maps to onBackClick;
        // position 2 shows the title text.
        topBarView.setButton(1, R.drawable.svg_topbar_icon_back, 0);
        topBarView.setButton(2, 0, R.string.mail_setting_box_title);
        topBarView.setOnButtonClickedListener(this);

        // An empty listener makes the root clickable, so taps on blank space are consumed here and
        // do not reach views behind the fragment.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean handleBackKeyClicked() {
        // The dialog is dismissed first so it does not outlive the screen when back is pressed.
        dismissProgress();
        return super.handleBackKeyClicked();
    }

    @Override
    public void onClick(View view) {

        if (!(view instanceof CommonItemView)) {
            return;
        }

        CommonItemView item = (CommonItemView) view;

        // Only rows that bindView has tagged with a FolderItem count as folder toggles.
        if (!(view.getTag() instanceof FolderItem)) {
            return;
        }

        // Unchecking subtracts one and checking adds one; with selectedCount 1, unchecking the
        // last checked folder gives 0, so the alert is shown and nothing changes.
        int newSelectedCount = selectedCount + (((FolderItem) item.getTag()).checked ? -1 : 1);
        if (newSelectedCount <= 0) {
            DialogUtil.showAlertDialog(getActivity(), null,
                    WwUtil.getString(R.string.mail_setting_box_no_zero),
                    WwUtil.getString(R.string.common_ok), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            boxAdapter.notifyDataSetChanged();
            sysBoxAdapter.notifyDataSetChanged();
            return;
        }

        ((FolderItem) item.getTag()).checked = ! ((FolderItem) item.getTag()).checked;
        // The item and the count change together only after the zero check passes, so they stay in
        // step.
        selectedCount = newSelectedCount;

        // Both adapters are refreshed so every row's check mark is redrawn from its FolderItem.
        boxAdapter.notifyDataSetChanged();
        sysBoxAdapter.notifyDataSetChanged();


        // Every folder from both lists is sent on each tap, checked ones as selected and the rest
        // as unselected, not just the one that changed.
        List<MailFolder> selected = new ArrayList<>();
        List<MailFolder> unSelected = new ArrayList<>();
        for (FolderItem folder : sysBoxAdapter.folderItems) {
            if (folder.checked) {
                selected.add(folder.folder);
            } else {
                unSelected.add(folder.folder);
            }
        }

        for (FolderItem folder : boxAdapter.folderItems) {
            if (folder.checked) {
                selected.add(folder.folder);
            } else {
                unSelected.add(folder.folder);
            }
        }

        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetMailService()
                .SetFoldersPush(selected.toArray(new MailFolder[0]), unSelected.toArray(new MailFolder[0]), new ISetMailFoldersPushCallback() {
            @Override
            public void onResult(int error) {
                // The result code is only logged; the local check state is not rolled back when
                // the call fails.
                AppLogger.d(tag(), "SetFoldersPush", error);
            }
        });


    }

    /**
     * Backs one list with folderItems, which onResult replaces as a whole on each fetch.
     */
    public class FolderAdapter extends ContentAdapter {

        public List<FolderItem> folderItems = new ArrayList<FolderItem>();

        public FolderAdapter(Context context) {
            super(context);
        }

        @Override
        public View newView(int position, ViewGroup parent, int layout) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.enterprise_mailbox_settings_item, null);

            final FolderViewHolder holder = new FolderViewHolder();


            // bindView reads this tag back and returns early when it is missing.
            v.setTag(holder);

            holder.item = (CommonItemView) v.findViewById(R.id.mail_box);
            TextView textView = (TextView) v.findViewById(R.id.ml_desc);

            return v;
        }

        @Override
        public void bindView(View view, int position, int layout) {

            final FolderViewHolder holder = (FolderViewHolder) view.getTag();
            if (holder == null) {
                return;
            }

            FolderItem item = getItem(position);
            if (item == null) {
                return;
            }

            holder.item.setContentInfoWithLimit(item.name);
            // The FolderItem is put on the inner item view, which is the view that onClick
            // receives and reads from.
            holder.item.setTag(item);



            // A tap on the accessory flips the view's own check state at once, then routes through
            // onClick, which updates the model and refreshes both lists.
            holder.item.setAccessoryChecked(item.checked, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.item.setChecked(! holder.item.isChecked());
                    MailBoxSettingFragment.this.onClick(holder.item);
                }
            });
            holder.item.setContentInfoWithLimit(item.name);
        }

        @Override
        public int getCount() {
            return folderItems.size();
        }

        @Override
        public FolderItem getItem(int position) {
            // Out-of-range positions give null, which bindView treats as nothing to bind.
            if (position < 0 || position >= folderItems.size()) {
                return null;
            }

            return folderItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public void onResult(int errorCode, MailFolder[] result) {
        List<FolderItem> items = new ArrayList<>();
        List<FolderItem> sysItems = new ArrayList<>();

        // A local count is built first and only copied into the field once every folder has been
        // classified.
        int selectedCount = 0;
        if (result != null && result.length > 0) {
            for (MailFolder folder :
                    result) {
                FolderItem item = new FolderItem();
                item.folder = folder;
                boolean isPubAccount = false;
                // If reading the folder info throws, the item keeps whatever was set before the
                // failure, for example a null name and checked false, and is still listed.
                try {
                    // 公共账号文件夹：类型为1且带有0x100属性位
                    isPubAccount = folder.getInfo().type == 1 &&
                            (folder.getInfo().attribute & 0x100L) != 0;
                    item.name = StringUtil.getString(folder.getInfo().name);
                    item.checked = folder.getInfo().received;
                } catch (Throwable ignore) {

                }
                if (isPubAccount) {
                    sysItems.add(item);
                } else {
                    items.add(item);
                }
                // Checked folders from both lists add to the same count, so the one-folder minimum
                // in onClick covers both lists together.
                if (item.checked) {
                    ++ selectedCount;
                }
            }
        }

        this.selectedCount = selectedCount;

        boxAdapter.folderItems.clear();
        boxAdapter.folderItems.addAll(items);
        boxAdapter.notifyDataSetChanged();

        sysBoxAdapter.folderItems.clear();
        sysBoxAdapter.folderItems.addAll(sysItems);
        sysBoxAdapter.notifyDataSetChanged();
        // The section title is hidden when the non-system list is empty and shown otherwise.
        mRootView.findViewById(R.id.enterprise_mail_setting_info_title).setVisibility(boxAdapter.folderItems.isEmpty() ? View.GONE : View.VISIBLE);

        // On a non-zero error or a null result the dialog stays open, leaving the back key as the
        // way out.
        if (errorCode == 0 && result != null) {
            dismissProgress();
        }
    }

    /**
     * Only the back button at position 1 reacts; other positions are ignored.
     */
    @Override
    public void onTopBarViewButtonClicked(View v, int buttonPosition) {
        if (buttonPosition == 1) {
            onBackClick();
        }
    }

    /**
     * Any folder change re-fetches the whole list, and onResult then resets every check mark and
     * the count from the service data.
     */
    @Override
    public void onNotifyAddFolders(MailFolder[] folders) {
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetMailService()
                .GetFolderList(this);
    }

    @Override
    public void onNotifyDeleteFolders(MailFolder[] folders) {
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetMailService()
                .GetFolderList(this);
    }

    @Override
    public void onNotifyUpdateFolders(MailFolder[] folders) {
        Application.getInstance().GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetMailService()
                .GetFolderList(this);
    }


    /**
     * Sync state and sent-mail events do not affect the folder list, so these callbacks do
     * nothing.
     */
    @Override
    public void onNotifySyncStateChanged(int status) {

    }

    @Override
    public void onNotifySendMail(Mail mail) {

    }


    /**
     * Pairs a MailFolder with the name and checked state read from its info; checked is the state
     * that onClick toggles and sends.
     */
    public class FolderItem {
        public MailFolder folder;
        public boolean checked;
        public String name;
    }

    public static String tag() {
        return TAG;
    }
}
