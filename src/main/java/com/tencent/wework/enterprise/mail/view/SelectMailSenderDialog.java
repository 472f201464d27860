/*
 * Shows a dialog for picking a sender address from a list and editing its display name, and
 * reports the result to an OnSenderSelectedListener when OK is pressed. selectedSender is shared
 * state: a list click replaces it, the nickname watcher writes every edit into its name, and the
 * adapter checks the row whose email matches it. A global layout listener resizes the container on
 * each layout pass so the dialog fits inside the visible window frame, for instance when that
 * frame shrinks.
 */
package com.tencent.wework.enterprise.mail.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;

import java.util.List;

import unnamed.MailSender;

public class SelectMailSenderDialog extends Dialog {
    /**
     * May stay null, in which case OK only dismisses the dialog.
     */
    public OnSenderSelectedListener listener;
    public SenderAdapter adapter;
    public LinearLayout nicknameContainer;
    public EditText nicknameEdit;
    public TextView okView;
    public TextView cancelView;
    public ListView senderListView;
    public MailSender selectedSender;
    /**
     * Set on the first layout pass so that maxHeight is measured only once.
     */
    public boolean layoutAdjusted;
    public int maxHeight;

    public interface OnSenderSelectedListener {
        void onSenderSelected(MailSender mailSender);
    }

    public class SenderAdapter extends ArrayAdapter<MailSender> {
        public LayoutInflater inflater;

        public SenderAdapter(Context context, List<MailSender> list) {
            // Resource id 0 is unused because getView inflates its own rows.
            super(context, 0);
            inflater = null;
            inflater = LayoutInflater.from(context);
            addAll(list);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled rows are reused; only the text and the check mark are reset.
            if (view == null) {
                view = inflater.inflate(R.layout.select_sender_item_layout, viewGroup, false);
            }
            TextView textView = (TextView) view.findViewById(R.id.item_email);
            CharSequence charSequence = getItem(i).address;
            textView.setText(charSequence);
            // Marks only rows whose email equals the selected sender's email; equals is called on
            // the row's email, so that must be non-null.
            view.findViewById(R.id.item_check).setVisibility(getItem(i).address.equals(SelectMailSenderDialog.this.selectedSender.address) ? 0 : 8);
            return view;
        }
    }

    public SelectMailSenderDialog(Context context, List<MailSender> list, MailSender mailSender) {
        super(context);
        this.selectedSender = new MailSender("", "");
        nicknameEdit = null;
        senderListView = null;
        nicknameContainer = null;
        okView = null;
        cancelView = null;
        listener = null;
        adapter = null;
        layoutAdjusted = false;
        // Feature 1 removes the title bar and must be requested before setContentView.
        requestWindowFeature(1);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -2 is WRAP_CONTENT, so the dialog is only as wide as its content.
        attributes.width = -2;
        window.setAttributes(attributes);
        // The given sender object itself is held, so nickname edits change its name field.
        this.selectedSender = mailSender;
        setContentView(R.layout.select_mail_sender_dialog_layout);
        nicknameContainer = (LinearLayout) findViewById(R.id.nickname_container);
        nicknameEdit = (EditText) findViewById(R.id.item_nickname);
        nicknameEdit.setText(this.selectedSender.name);
        // Puts the cursor at the end of the name.
        nicknameEdit.setSelection(nicknameEdit.getText().toString().length());
        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit changes the name of whichever sender is selected at that moment,
                // including one taken from the adapter's list.
                SelectMailSenderDialog.this.selectedSender.name = editable.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        senderListView = (ListView) findViewById(R.id.item_sender_list);
        okView = (TextView) findViewById(R.id.item_ok);
        cancelView = (TextView) findViewById(R.id.item_cancel);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports the sender together with its edited name.
                SelectMailSenderDialog.this.dismiss();
                if (SelectMailSenderDialog.this.listener != null) {
                    SelectMailSenderDialog.this.listener.onSenderSelected(SelectMailSenderDialog.this.selectedSender);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectMailSenderDialog.this.dismiss();
            }
        });
        adapter = new SenderAdapter(getContext(), list);
        senderListView.setAdapter(adapter);
        senderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Loads the new sender's own name into the edit box, which the watcher writes back
                // unchanged; notifyDataSetChanged moves the check mark.
                SelectMailSenderDialog.this.selectedSender = SelectMailSenderDialog.this.adapter.getItem(i);
                SelectMailSenderDialog.this.nicknameEdit.setText(SelectMailSenderDialog.this.selectedSender.name);
                SelectMailSenderDialog.this.nicknameEdit.setSelection(SelectMailSenderDialog.this.nicknameEdit.getText().toString().length());
                SelectMailSenderDialog.this.adapter.notifyDataSetChanged();
            }
        });
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.container);
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                linearLayout.getRootView().getWindowVisibleDisplayFrame(rect);
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int margin = WwUtil.dipToPx(50.0f);
                if (!layoutAdjusted) {
                    layoutAdjusted = true;
                    // If the margin is 150 px, a container measured at 1200 px on a 1080 px-wide
                    // display gets maxHeight min(1200, 1080 − 300) = 780.
                    maxHeight = Math.min(linearLayout.getMeasuredHeight(), screenWidth - (margin * 2));
                }
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                // If maxHeight does not fit above rect.bottom minus two margins, the container
                // shrinks to that space, the list takes the leftover height with weight 1, and the
                // nickname edit gets focus.
                if (maxHeight > rect.bottom - (margin * 2)) {
                    layoutParams.height = rect.bottom - (margin * 2);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2, 1.0f);
                    layoutParams2.setMargins(WwUtil.dipToPx(2.0f), 0, WwUtil.dipToPx(2.0f), 0);
                    senderListView.setLayoutParams(layoutParams2);
                    if (!nicknameEdit.isFocused()) {
                        nicknameEdit.requestFocus();
                        nicknameEdit.setSelection(nicknameEdit.getText().toString().length());
                    }
                } else {
                    // Otherwise the container uses maxHeight, and focus moves from the edit to the
                    // nickname container when rect.bottom equals the display width.
                    layoutParams.height = maxHeight;
                    if (screenWidth == rect.bottom) {
                        nicknameEdit.clearFocus();
                        nicknameContainer.requestFocus();
                    }
                }
                // Reapplied on every pass so the height follows changes in the visible frame.
                linearLayout.setLayoutParams(layoutParams);
            }
        });
    }

    public void setListener(OnSenderSelectedListener onSenderSelectedListener) {
        this.listener = onSenderSelectedListener;
    }
}
