/*
 * Shows a compact mail header with the sender name and an attachment count, filled either from a
 * full mail or from lighter new-mail tips. Tips given to newInstance are kept both in the field
 * and as serialized bytes in the arguments, so onCreate can rebuild them when the fragment is
 * recreated. onCreateView binds three clickable views to one shared listener and then calls
 * refreshHeader, and setMail or setMailTips call refreshHeader again whenever the data changes.
 * Detail and attachment clicks go to an OnHeaderActionListener, while a sender click opens a
 * sender profile built from the tips or the mail.
 */
package com.tencent.wework.enterprise.mail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwMail;

import unnamed.CalendarChecker;
import unnamed.EmailParser;
import unnamed.MailSender;
import unnamed.StringUtil;

public class ReadMailSimpleHeaderFragment extends Fragment {

    public View rootView;
    /**
     * Used only when mail is null in refreshHeader, but the sender click prefers these tips
     * whenever they are set.
     */
    public WwMail.NewMailTips mailTips = null;
    public WwMail.Mail mail = null;
    /**
     * May stay null, in which case detail and attachment clicks do nothing.
     */
    public OnHeaderActionListener navigationModel;
    public TextView senderView = null;
    public TextView attachmentCountView = null;
    public View detailView = null;
    /**
     * One listener serves all three views and tells them apart by identity against the stored
     * fields, so those fields must hold the views bound in onCreateView.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == ReadMailSimpleHeaderFragment.this.detailView) {
                if (ReadMailSimpleHeaderFragment.this.navigationModel != null) {
                    ReadMailSimpleHeaderFragment.this.navigationModel.onShowDetailClicked();
                }
            } else if (view == ReadMailSimpleHeaderFragment.this.senderView) {
                MailSender mailSender;
                // Without tips the sender comes from the full mail; its getters return an empty
                // string when any link of the from chain is missing.
                if (ReadMailSimpleHeaderFragment.this.mailTips == null) {
                    mailSender = new MailSender(CalendarChecker.formatSenderName(ReadMailSimpleHeaderFragment.this.getFromName()), EmailParser.getInstance().parseEmail(ReadMailSimpleHeaderFragment.this.getFromAddress()));
                } else {
                    mailSender = new MailSender(CalendarChecker.formatSenderName(StringUtil.bytesToString(ReadMailSimpleHeaderFragment.this.mailTips.senderName)), EmailParser.getInstance().parseEmail(StringUtil.bytesToString(ReadMailSimpleHeaderFragment.this.mailTips.fromAddr)));
                }
                CalendarChecker.showSenderProfile(ReadMailSimpleHeaderFragment.this.rootView.getContext(), mailSender);
            } else if (view == ReadMailSimpleHeaderFragment.this.attachmentCountView && ReadMailSimpleHeaderFragment.this.navigationModel != null) {
                ReadMailSimpleHeaderFragment.this.navigationModel.onAttachmentCountClicked();
            }
        }
    };

    public interface OnHeaderActionListener {
        void onAttachmentCountClicked();

        void onShowDetailClicked();
    }

    public static ReadMailSimpleHeaderFragment newInstance(WwMail.NewMailTips newMailTips) {
        ReadMailSimpleHeaderFragment readMailSimpleHeaderFragment = new ReadMailSimpleHeaderFragment();
        // With null tips no arguments are set, so onCreate leaves mailTips null.
        if (newMailTips != null) {
            Bundle bundle = new Bundle();
            // Kept as a byte array under MAIL_INFO, which onCreate reads back with getByteArray
            // and parses.
            bundle.putSerializable("MAIL_INFO", MessageNano.toByteArray(newMailTips));
            readMailSimpleHeaderFragment.setArguments(bundle);
            // Also assigned directly so the tips are usable before onCreate runs; onCreate then
            // replaces them with a parsed copy.
            readMailSimpleHeaderFragment.mailTips = newMailTips;
        }
        return readMailSimpleHeaderFragment;
    }

    /**
     * Inflates at most once and returns the cached rootView on later calls; no saved state is
     * passed.
     */
    public View getOrCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (this.rootView != null) {
            return this.rootView;
        }
        this.rootView = onCreateView(layoutInflater, viewGroup, null);
        return this.rootView;
    }

    public final String getFromAddress() {
        // Returns an empty string when mail, its sender or the address is null, so callers never
        // get null.
        if (!(this.mail == null || this.mail.from == null || this.mail.from.address == null)) {
            return StringUtil.bytesToString(this.mail.from.address);
        }
        return "";
    }

    public final String getFromName() {
        if (!(this.mail == null || this.mail.from == null || this.mail.from.name == null)) {
            return StringUtil.bytesToString(this.mail.from.name);
        }
        return "";
    }

    public void setListener(OnHeaderActionListener onHeaderActionListener) {
        this.navigationModel = onHeaderActionListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A failed parse is swallowed, leaving mailTips as it was, which may be the instance set
        // by newInstance.
        if (getArguments() != null) {
            byte[] byteArray = getArguments().getByteArray("MAIL_INFO");
            try {
                this.mailTips = WwMail.NewMailTips.parseFrom(byteArray);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container is passed only for layout parameters; the view is not attached to it here.
        this.rootView = layoutInflater.inflate(R.layout.read_mail_simple_header_layout, viewGroup, false);
        this.detailView = this.rootView.findViewById(R.id.item_show_detail);
        this.detailView.setOnClickListener(this.clickListener);
        this.senderView = (TextView) this.rootView.findViewById(R.id.item_sender);
        this.senderView.setOnClickListener(this.clickListener);
        this.attachmentCountView = (TextView) this.rootView.findViewById(R.id.item_attachment_count);
        this.attachmentCountView.setOnClickListener(this.clickListener);
        // Fills the views now, because setMail or setMailTips may have run earlier while
        // refreshHeader still had no views to fill.
        refreshHeader();
        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Safe to call before the view exists; the text appears once onCreateView runs refreshHeader.
     */
    public void setMail(WwMail.Mail mail2) {
        this.mail = mail2;
        refreshHeader();
    }

    public void setMailTips(WwMail.NewMailTips newMailTips) {
        this.mailTips = newMailTips;
        refreshHeader();
    }

    public final void refreshHeader() {
        String str;
        CharSequence charSequence;
        // Does nothing until onCreateView has bound both text views.
        if (this.senderView != null && this.attachmentCountView != null) {
            if (this.mail != null) {
                // Three attachments give the text 3; zero leaves charSequence null, which hides
                // the count view below.
                int attachmentCount = CalendarChecker.sizeOf(this.mail.attachList);
                str = getFromName();
                charSequence = attachmentCount > 0 ? String.valueOf(attachmentCount) : null;
            } else if (this.mailTips != null) {
                String senderName;
                WwMail.NewMailTips newMailTips = this.mailTips;
                // Without receiver addresses the name goes through nameBytesToString, otherwise
                // through bytesToString; tips never produce an attachment count.
                if (newMailTips.recvAddrs == null || newMailTips.recvAddrs.length <= 0) {
                    senderName = CalendarChecker.formatSenderName(StringUtil.nameBytesToString(newMailTips.senderName));
                } else {
                    senderName = CalendarChecker.formatSenderName(StringUtil.bytesToString(newMailTips.senderName));
                }
                charSequence = null;
                str = senderName;
            } else {
                str = "";
                charSequence = null;
            }
            this.senderView.setText(str);
            // 8 is GONE and 0 is VISIBLE.
            this.attachmentCountView.setVisibility(charSequence == null ? 8 : 0);
            if (charSequence != null) {
                this.attachmentCountView.setText(charSequence);
            }
        }
    }
}
