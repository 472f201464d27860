/*
 * Runs the mail composer screen. It loads a mail into recipient token fields, a subject field, a
 * rich-text body editor and an attachment panel; the mail comes from the intent, a stored draft,
 * or a fresh compose mail from the mail service. For replies and forwards the quoted original is
 * shown in a WebView. collectMailInfo rebuilds the protobuf mail info from the views: a
 * timer-driven handler message calls it every 10 seconds to save a draft, and confirmExit calls it
 * before saving or deleting the draft. Sending runs validateBeforeSend, startSendMailAction,
 * startSendMailFlow, sendMail and possibly a compression dialog, after which the mail observer
 * reacts to send states. A global layout listener tracks the keyboard, which decides whether the
 * attachment panel takes the keyboard's place.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.PreviewFileParems;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.imgcache.ImageCache;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.api.ComposeMailActivity_ComposeType;
import com.tencent.wework.enterprise.mail.model.AttachInfo;
import com.tencent.wework.enterprise.mail.richedit.QMEditText;
import com.tencent.wework.enterprise.mail.view.AddressTokenInputView;
import com.tencent.wework.enterprise.mail.view.ComposeAttachmentPanel;
import com.tencent.wework.enterprise.mail.view.ComposeMailFooter;
import com.tencent.wework.enterprise.mail.view.SelectMailSenderDialog;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.MediaSendData;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.weworklocal.foundation.callback.IGetComposeMailDataCallback;
import com.tencent.weworklocal.foundation.callback.IGetDraftMailCallback;
import com.tencent.weworklocal.foundation.callback.ISetAccountNicknameCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.MailService;
import com.tencent.weworklocal.foundation.logic.Util;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.observer.IMailObserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionMenu;
import unnamed.AccountManager;
import unnamed.AppChannelUtil;
import unnamed.AppLogger;
import unnamed.ActivityTracker;
import unnamed.BitmapDecoder;
import unnamed.BriefInfoCallbacks;
import unnamed.CalendarChecker;
import unnamed.CollectionFileService;
import unnamed.ContactPickerHelper;
import unnamed.ContactSearcher;
import unnamed.CorpModeHelper;
import unnamed.DialogUtil;
import unnamed.EmailParser;
import unnamed.FileTransferManager;
import unnamed.HtmlToSpannedConverter;
import unnamed.ImagePicker;
import unnamed.KeyboardUtil2;
import unnamed.LineBreakSpan;
import unnamed.Logger5;
import unnamed.MailSender;
import unnamed.CollectionEntity;
import unnamed.MessageFeatureChecker;
import unnamed.QyDiskIntentFactory;
import unnamed.StringUtil;
import unnamed.TemplateLoader;
import unnamed.ThreadUtil;
import unnamed.TPFEvent;
import unnamed.TPFEventDefaults;
import unnamed.ToastUtil;

/**
 * View callbacks and mHandler read and write these fields; mHandler is how the timer-driven
 * autosave gets back onto the thread that created the activity. mComposeMail stays null until
 * loadMailToUi runs, so the autosave, exit and send-state paths check hasComposeMailInfo before
 * touching it.
 */
public class ComposeMailActivity extends SuperActivity {
    /**
     * Equals the 10000 ms period literal used in startAutoSaveTimer, which does not read this
     * constant, so changing it alone leaves the autosave interval as it is.
     */
    public static final long AutoSaveTimeMillis = 10000L;
    /**
     * mHandler switches on the literal values 0, 1 and 2, which match MESSAGE_EDIT_CONTENT,
     * MESSAGE_UPDATE_CONTENT_CURSOR and MESSAGE_AUTOSAVE; renumbering these constants would not
     * change the cases.
     */
    private static final int MESSAGE_AUTOSAVE = 2;
    private static final int MESSAGE_EDIT_CONTENT = 0;
    private static final int MESSAGE_UPDATE_CONTENT_CURSOR = 1;
    private static final String TAG = "ComposeMail";
    /**
     * Appended to an attachment's local path to name its thumbnail file. onActivityResult writes
     * "<path>.thumbnail" for picked media, and toAttachInfo uses that file when it exists,
     * otherwise the attachment file itself.
     */
    private static final String THUMBNAIL_SUFFIX = ".thumbnail";
    private HtmlToSpannedConverter htmlToSpannedConverter;
    private AddressTokenInputView mToItem = null;
    private AddressTokenInputView mCcItem = null;
    private AddressTokenInputView mBccItem = null;
    private EditText mSenderItem = null;
    private TextView mContactAllInOneItem = null;
    private View mExpandView = null;
    private int mAttachNameIndex = 1;
    /**
     * True while setComposeContent loads text. insertMediaTags passes it to the editor's image and
     * audio adders and clears it after its first pass, so only spans from the initial load are
     * flagged.
     */
    private boolean mbIsSetText = false;
    private EditText mSubjectItem = null;
    private QMEditText contentET = null;
    private ComposeMailFooter mToolbarItem = null;
    private ComposeAttachmentPanel mAttachmentPanel = null;
    private TopBarView mTopBarView = null;
    private WebView webView = null;
    private ScrollView mScrollView = null;
    private FrameLayout frameLayout = null;
    /**
     * Display height in pixels, measured in onCreate; the layout listener subtracts the visible
     * frame bottom from it to get keyboardHeight.
     */
    private int SCREEN_HEIGHT = 0;
    private View mRootView = null;
    /**
     * Last measured keyboard height in pixels. showAttachmentPanel sizes the panel to it, so the
     * value stays 0 until the keyboard has been shown once, and a panel of height 0 counts as
     * hidden.
     */
    private int keyboardHeight = 0;
    private boolean isShowKeyboard = false;
    /**
     * Set by toggleKeyboard just before it hides or shows the keyboard, and cleared by the layout
     * listener after the next keyboard change. If the keyboard closes while it is set, the
     * listener shows the attachment panel instead of hiding it.
     */
    private boolean isClickToggleKeyboard = false;
    /**
     * Separate snapshot of the mail info taken at load time by serialising the protobuf and
     * parsing it back, so later edits to mComposeMail's info do not reach it.
     */
    private WwMail.Mail mOriginalMailInfo = null;
    private Mail mComposeMail = null;
    private ArrayList<MailSender> mSenders = new ArrayList<>();
    /**
     * Sender used for the From address and for the send-button check. It starts with an empty name
     * and address, is filled by fetchComposeData, and is replaced when the user picks another
     * sender.
     */
    private MailSender mDefaultSender = new MailSender("", "");
    /**
     * HTML of the quoted original for replies and forwards. It is shown in the WebView and
     * appended to the body by getHtmlContentWithOrigin until applyOriginContentFromDialog moves it
     * into the editor and clears it.
     */
    private String mOriginContent = "";
    /**
     * Filled by CalendarChecker.convertInlineImages in loadMailToUi and read by
     * replaceAttachmentPathsWithHtml, which reuses the id stored for an inline image's path
     * instead of generating a new one.
     */
    private HashMap<String, String> mUrlToId = new HashMap<>();
    /**
     * Main-thread dispatcher: the autosave timer, the WebView double-click signal and
     * postCursorUpdate all post here, so their work runs on the thread that owns the views.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Double-click on the quoted content: asks whether to move the original mail into
                // the editable body.
                case 0:
                    DialogUtil.showConfirmDialog(ComposeMailActivity.this, null, WwUtil.getString(R.string.mail_edit_origin_content_tips), WwUtil.getString(R.string.mail_edit_origin_content_title), 32767, WwUtil.getString(R.string.edit), WwUtil.getString(R.string.common_cancel), true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // -1 is DialogInterface.BUTTON_POSITIVE, the button given the edit
                            // label; cancelling leaves the quote in the WebView.
                            if (which == -1) {
                                ComposeMailActivity.this.applyOriginContentFromDialog();
                            }
                        }
                    });
                    return;
                case 1:
                    // arg1 carries the cursor offset from postCursorUpdate; posting it puts the
                    // selection behind the work already queued on the handler.
                    ComposeMailActivity.this.contentET.setSelection(msg.arg1);
                    return;
                case 2:
                    // Autosave tick: collectMailInfo(false) keeps the body HTML without rewriting
                    // inline image paths. The draft is saved only when a compose mail with info
                    // exists; a tick before loadMailToUi ends in collectMailInfo's catch and saves
                    // nothing.
                    ComposeMailActivity.this.collectMailInfo(false);
                    if (ComposeMailActivity.this.hasComposeMailInfo()) {
                        ComposeMailActivity.this.getMailService().SaveDraftMail(ComposeMailActivity.this.mComposeMail);
                    }
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Starts as NEW. onCreate overwrites it from the intent extra, and the draft lookup can switch
     * it to DRAFT. Only REPLY and FORWARD set up the quoted-original WebView, and only NEW clears
     * the loaded body.
     */
    private ComposeMailActivity_ComposeType mComposeType = ComposeMailActivity_ComposeType.NEW;
    private ContactSearcher contactSearcher = null;
    /**
     * Id of the latest contact search; results carrying any other id are dropped. finish sets it
     * to -1 so results for earlier searches no longer match.
     */
    private int currentSearchId = 0;
    private boolean fromConv = false;
    /**
     * Set by recipient, subject, body or attachment changes after loading. confirmExit uses it to
     * choose between the save-or-discard dialog and a direct exit.
     */
    private boolean contentEdited = false;
    private boolean mOpenWaterMask = false;
    /**
     * Shared by the To, Cc and Bcc fields; loadMailToUi attaches it to all three after their
     * initial tokens have been added.
     */
    public AddressTokenInputView.Callback mTokenInputViewCallback = new AddressTokenInputView.Callback() {
        @Override
        public void onInputChanged(AddressTokenInputView view) {
            // Any input change refreshes the tokens of all three fields and hides the attachment
            // panel. Typing in To while Cc and Bcc are empty also collapses the Cc/Bcc area back
            // to the one-line summary.
            ComposeMailActivity.this.mToItem.refreshTokens();
            ComposeMailActivity.this.mCcItem.refreshTokens();
            ComposeMailActivity.this.mBccItem.refreshTokens();
            if (view == ComposeMailActivity.this.mToItem && ComposeMailActivity.this.hasNoTokensIdle()) {
                ComposeMailActivity.this.hideExpandView();
            }
            ComposeMailActivity.this.hideAttachmentPanel();
            ComposeMailActivity.this.mRootView.requestLayout();
        }

        @Override
        public void onAddClicked(AddressTokenInputView inputView) {
            // The values 1, 2 and 3 are the same ones onActivityResult maps back to the To, Cc and
            // Bcc fields; any other view leaves -1.
            int id = -1;
            if (inputView == ComposeMailActivity.this.mToItem) {
                id = 1;
            } else if (inputView == ComposeMailActivity.this.mCcItem) {
                id = 2;
            } else if (inputView == ComposeMailActivity.this.mBccItem) {
                id = 3;
            }
            ContactPickerHelper.getInstance().openSelectForMail(ComposeMailActivity.this, id, null);
        }

        @Override
        public void onTokenClicked(AddressTokenInputView inputView, MailSender token) {
            // Only tokens the view reports as tappable open the sender profile; a tap on any other
            // token is ignored.
            if (inputView.isTokenTappable(token)) {
                CalendarChecker.showSenderProfile(ComposeMailActivity.this, token);
            }
        }

        @Override
        public MailSender onCreateToken(AddressTokenInputView inputView, String tokenText) {
            // Free-typed text becomes a token whose name and address are both that text;
            // validateBeforeSend checks the address before sending.
            return new MailSender(tokenText, tokenText);
        }

        @Override
        public void onInputFinished(AddressTokenInputView inputView) {
            // Tokens collapse only when none of the three fields is still being edited, so moving
            // between fields does not collapse the one being filled.
            if (!ComposeMailActivity.this.mToItem.isEditing() && !ComposeMailActivity.this.mCcItem.isEditing() && !ComposeMailActivity.this.mBccItem.isEditing()) {
                ComposeMailActivity.this.mToItem.collapseTokens();
                ComposeMailActivity.this.mCcItem.collapseTokens();
                ComposeMailActivity.this.mBccItem.collapseTokens();
            }
            inputView.hideSuggestions();
            ComposeMailActivity.this.mRootView.requestLayout();
        }

        @Override
        public void onSearchText(final AddressTokenInputView view, String text) {
            // The searcher is created lazily on the first search and then reused.
            if (ComposeMailActivity.this.contactSearcher == null) {
                ComposeMailActivity.this.contactSearcher = new ContactSearcher();
            }
            // An empty query hides the suggestions without searching and leaves currentSearchId
            // unchanged.
            if (text.isEmpty()) {
                view.hideSuggestions();
            } else {
                ComposeMailActivity.this.currentSearchId = ComposeMailActivity.this.contactSearcher.search(text, new ContactSearcher.Callback() {
                    @Override
                    public void onResult(int rspSearchId, List<MailSender> result) {
                        // Searches complete asynchronously. Comparing against the latest id
                        // discards results from older queries, for example a reply for "ab" that
                        // arrives after "abc" was issued.
                        if (rspSearchId != ComposeMailActivity.this.currentSearchId) {
                            return;
                        }
                        if (result != null && result.size() > 0) {
                            view.showSuggestions(result);
                        } else {
                            view.hideSuggestions();
                        }
                    }
                });
            }
        }

        @Override
        public void onFocusChanged(AddressTokenInputView view) {
            // Keeps input focus in at most one of the three recipient fields by clearing it from
            // the other two.
            if (view != ComposeMailActivity.this.mBccItem) {
                ComposeMailActivity.this.mBccItem.clearInputFocus();
            }
            if (view != ComposeMailActivity.this.mCcItem) {
                ComposeMailActivity.this.mCcItem.clearInputFocus();
            }
            if (view != ComposeMailActivity.this.mToItem) {
                ComposeMailActivity.this.mToItem.clearInputFocus();
            }
        }

        @Override
        public void onTokenAdded(AddressTokenInputView inputView, MailSender token) {
            // Adding or removing a recipient re-evaluates the send button, which needs at least
            // one To token, and marks the mail as edited.
            ComposeMailActivity.this.updateSendButton();
            ComposeMailActivity.this.contentEdited = true;
        }

        @Override
        public void onTokenRemoved(AddressTokenInputView inputView, MailSender token) {
            ComposeMailActivity.this.updateSendButton();
            ComposeMailActivity.this.contentEdited = true;
        }
    };
    private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Focus moving to the subject or body collapses the Cc/Bcc area only when neither
            // field holds tokens, so filled Cc or Bcc lists stay visible.
            if (hasFocus && (view == ComposeMailActivity.this.mSubjectItem || view == ComposeMailActivity.this.contentET)
                    && ComposeMailActivity.this.hasNoTokensIdle()) {
                ComposeMailActivity.this.hideExpandView();
                ComposeMailActivity.this.mRootView.requestLayout();
            }
        }
    };
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The one-line summary opens the full Cc/Bcc area and puts focus in Cc.
            if (view == ComposeMailActivity.this.mContactAllInOneItem) {
                ComposeMailActivity.this.showExpandAndFocusCc();
            } else if (view == ComposeMailActivity.this.mSenderItem) {
                // If fetchComposeData loaded no sender aliases, a short toast is shown instead of
                // the picker.
                if (ComposeMailActivity.this.mSenders == null || ComposeMailActivity.this.mSenders.isEmpty()) {
                    Toast.makeText(ComposeMailActivity.this.getApplicationContext(), WwUtil.getString(R.string.mail_no_more_senders), 0).show();
                    return;
                }
                SelectMailSenderDialog dialog = new SelectMailSenderDialog(ComposeMailActivity.this, ComposeMailActivity.this.mSenders, ComposeMailActivity.this.mDefaultSender);
                dialog.setListener(new SelectMailSenderDialog.OnSenderSelectedListener() {
                    @Override
                    public void onSenderSelected(MailSender sender) {
                        // The chosen sender fills the sender field and the summary line, and its
                        // address feeds the send-button check through updateSendButton.
                        ComposeMailActivity.this.mDefaultSender = sender;
                        ComposeMailActivity.this.mSenderItem.setText(ComposeMailActivity.this.mDefaultSender.address);
                        ComposeMailActivity.this.mContactAllInOneItem.setText(ComposeMailActivity.this.mDefaultSender.address);
                        ComposeMailActivity.this.updateSendButton();
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                // Any exception from showing the dialog is logged, and no sender is picked.
                try {
                    dialog.show();
                } catch (Exception e) {
                    Logger5.warn(ComposeMailActivity.TAG, "ComposeMailActivity err:", e);
                }
            }
        }
    };
    /**
     * sendMail or the compression dialog registers this on mComposeMail just before SendMail; it
     * is removed again once the send reaches state 1, 2 or 3.
     */
    private IMailObserver mMailObserver = new IMailObserver() {
        @Override
        public void onAttachmentDownloadStateChanged(Mail mail, int num) {
        }

        @Override
        public void onAttacheDownloadProgressChanged(Mail mail, int num) {
        }

        @Override
        public void onSendMailStateChanged(Mail mail, String mailId, String mailDir) {
            Logger5.debug(ComposeMailActivity.TAG, "onSendMailStateChanged, " + mail.getSendMailState(), mail.getSendMailErrorCode());
            int sendMailState = mail.getSendMailState();
            // State 0 shows the sending progress. State 1 is handled as success (audit report,
            // toast, close). State 2 is a failure, with its own message for error code 5006. State
            // 3 and any other value only dismiss the progress.
            switch (sendMailState) {
                case 0:
                    DialogUtil.showProgress(ComposeMailActivity.this, WwUtil.getString(R.string.sending));
                    break;
                case 1:
                    DialogUtil.dismissProgress(ComposeMailActivity.this);
                    WwMail.Mail currentMail = mail.getInfo();
                    // On success with attachments, each attachment name is reported together with
                    // every To, Cc and Bcc address. For example, 2 attachments and 3 recipients
                    // give 2 reports, each carrying the same 3 addresses.
                    if (currentMail != null && currentMail.attachList != null && currentMail.attachList.length > 0) {
                        List<String> receivers = new ArrayList<>();
                        WwMail.MailAddress[][] addressLists = {currentMail.toList, currentMail.ccList, currentMail.bccList};
                        // The three lists are walked in To, Cc, Bcc order; null or empty lists are
                        // skipped.
                        for (int i = 0; i < 3; i++) {
                            WwMail.MailAddress[] mailAddresses = addressLists[i];
                            if (mailAddresses != null && mailAddresses.length > 0) {
                                for (WwMail.MailAddress address : mailAddresses) {
                                    receivers.add(new String(address.address));
                                }
                            }
                        }
                        for (WwMail.MailAttachment attachment : currentMail.attachList) {
                            MessageFeatureChecker.getInstance().reportSendFileInMail_AuditManager(new String(attachment.name), receivers);
                        }
                    }
                    ToastUtil.showText(WwUtil.getString(R.string.send_success), 0);
                    ComposeMailActivity.this.finish();
                    break;
                case 2:
                    DialogUtil.dismissProgress(ComposeMailActivity.this);
                    if (mail.getSendMailErrorCode() == 5006) {
                        ToastUtil.showText(WwUtil.getString(R.string.mail_send_fail_size), 0);
                    } else {
                        ToastUtil.showIconToast(WwUtil.getString(R.string.mail_send_fail), R.drawable.icon_fail);
                    }
                    break;
                case 3:
                    DialogUtil.dismissProgress(ComposeMailActivity.this);
                    break;
                default:
                    DialogUtil.dismissProgress(ComposeMailActivity.this);
                    break;
            }
            // Only the terminal states unregister the observer, so state 0 updates keep arriving
            // until the send ends.
            if ((sendMailState == 1 || sendMailState == 2 || sendMailState == 3) && ComposeMailActivity.this.hasComposeMailInfo()) {
                ComposeMailActivity.this.mComposeMail.RemoveObserver(ComposeMailActivity.this.mMailObserver);
            }
        }

        @Override
        public void onSendMailProgressChanged(Mail mail) {
        }
    };
    /**
     * Created on the first startAutoSaveTimer call as a daemon timer, so it does not keep the
     * process alive; onDestroy cancels it.
     */
    private Timer mAutoSaveTimer = null;
    /**
     * A long press on the WebView clears this so that the next focus gain stays in the WebView;
     * each focus handling resets it to true.
     */
    private boolean isHideWebviewFocus = true;
    /**
     * True when the mail came from a draft. confirmExit then keeps the draft on an unedited exit
     * instead of deleting it.
     */
    private boolean isFromDraft = false;

    public static void launch(Context context, Mail composeMail) {
        launch(context, composeMail, ComposeMailActivity_ComposeType.NEW);
    }

    /**
     * A null context is ignored. The mail travels as a parcelable extra and the compose type as a
     * serializable one, and onCreate reads them back under the same keys.
     */
    public static void launch(Context context, Mail composeMail, ComposeMailActivity_ComposeType composeType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ComposeMailActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which allows starting the activity from a
        // context that is not itself an activity.
        intent.addFlags(268435456);
        intent.putExtra("extra_key_mail", composeMail);
        intent.putExtra("extra_key_compose_type", composeType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measured once per creation and used as the base for keyboardHeight.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        this.SCREEN_HEIGHT = metric.heightPixels;
        this.mRootView = LayoutInflater.from(this).inflate(R.layout.activity_compose_mail_layout, null);
        setContentView(this.mRootView);
        // Runs on every layout pass but acts only when the keyboard's shown state flips.
        this.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                ComposeMailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // The keyboard counts as shown when the window's root height exceeds the visible
                // frame bottom by more than KeyboardUtil2.MIN_KEYBOARD_HEIGHT.
                boolean isShow = ComposeMailActivity.this.getWindow().getDecorView().getRootView().getHeight() - r.bottom > KeyboardUtil2.MIN_KEYBOARD_HEIGHT;
                if (ComposeMailActivity.this.isShowKeyboard != isShow) {
                    ComposeMailActivity.this.isShowKeyboard = isShow;
                    Logger5.info(ComposeMailActivity.TAG, "ongloballayout, keyboard is show = " + ComposeMailActivity.this.isShowKeyboard);
                    if (ComposeMailActivity.this.isShowKeyboard) {
                        // Keyboard height is SCREEN_HEIGHT minus the visible bottom. For example,
                        // a 2000 px screen with the visible bottom at 1200 gives 800, the height
                        // the attachment panel later takes so it fills the keyboard's place.
                        ComposeMailActivity.this.keyboardHeight = ComposeMailActivity.this.isShowKeyboard ? ComposeMailActivity.this.SCREEN_HEIGHT - r.bottom : 0;
                        ComposeMailActivity.this.hideAttachmentPanel();
                        ComposeMailActivity.this.updateAttachmentFooter();
                    } else {
                        // When the keyboard closes because the footer button toggled it, the panel
                        // takes its place; any other close hides the panel.
                        if (!ComposeMailActivity.this.isClickToggleKeyboard) {
                            ComposeMailActivity.this.hideAttachmentPanel();
                        } else {
                            ComposeMailActivity.this.showAttachmentPanel();
                        }
                        ComposeMailActivity.this.updateAttachmentFooter();
                    }
                    // The toggle flag covers only this one change, so a later, unrelated keyboard
                    // close hides the panel.
                    ComposeMailActivity.this.isClickToggleKeyboard = false;
                }
            }
        });
        // Views are bound before fetchComposeData, whose callback writes the sender field and
        // summary line, and before loadMailToUi fills them.
        initViews();
        fetchComposeData();
        final Mail mail = (Mail) getIntent().getParcelableExtra("extra_key_mail");
        this.fromConv = getIntent().getBooleanExtra("extra_key_conv", false);
        // FORWARD_DRAFT and REPLY_DRAFT are folded into FORWARD and REPLY with isFromDraft set.
        // The rest of the code then only checks REPLY and FORWARD, while exit still keeps the
        // draft.
        this.mComposeType = (ComposeMailActivity_ComposeType) getIntent().getSerializableExtra("extra_key_compose_type");
        if (this.mComposeType == ComposeMailActivity_ComposeType.FORWARD_DRAFT) {
            this.mComposeType = ComposeMailActivity_ComposeType.FORWARD;
            this.isFromDraft = true;
        }
        if (this.mComposeType == ComposeMailActivity_ComposeType.REPLY_DRAFT) {
            this.mComposeType = ComposeMailActivity_ComposeType.REPLY;
            this.isFromDraft = true;
        }
        // Without a mail extra the service is asked for a stored draft. A found draft loads as
        // DRAFT; otherwise loadMailToUi(null) falls back to the service's compose mail.
        if (mail == null) {
            getMailService().GetDraftMail(mail, new IGetDraftMailCallback() {
                @Override
                public void onResult(Mail draftMail) {
                    if (draftMail != null) {
                        ComposeMailActivity.this.mComposeType = ComposeMailActivity_ComposeType.DRAFT;
                        ComposeMailActivity.this.isFromDraft = true;
                        ComposeMailActivity.this.loadMailToUi(draftMail);
                    } else {
                        ComposeMailActivity.this.loadMailToUi(mail);
                    }
                    // After the asynchronous load, the info is collected from the views and
                    // snapshotted again, so the snapshot matches what loadMailToUi produced.
                    ComposeMailActivity.this.collectMailInfo(false);
                    try {
                        ComposeMailActivity.this.mOriginalMailInfo = WwMail.Mail.parseFrom(MessageNano.toByteArray(ComposeMailActivity.this.mComposeMail.getInfo()));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    ComposeMailActivity.this.updateSendButton();
                }
            });
        } else {
            loadMailToUi(mail);
        }
        // Asks the mail service to sync contacts when CorpModeHelper.shouldSyncContacts returns
        // true.
        if (CorpModeHelper.shouldSyncContacts()) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().SyncContacts();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The autosave timer is cancelled so no new ticks are scheduled; messages already queued
        // on mHandler are not removed.
        stopAutoSaveTimer();
        destroyWebView();
    }

    public final void destroyWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. When confirmExit shows the save-or-discard dialog it returns
        // false and the event is consumed; when it finishes directly it returns true and the event
        // goes on to super. Any other key goes straight to super.
        return (keyCode != 4 ? false : !confirmExit()) || super.onKeyDown(keyCode, event);
    }

    public final boolean confirmExit() {
        // Collected first, so the draft saved or deleted from the dialog holds the current field
        // values.
        collectMailInfo(false);
        if (this.contentEdited) {
            DialogUtil.showConfirmDialog(this, null, WwUtil.getString(R.string.mail_exit_with_modify_title), WwUtil.getString(R.string.mail_exit_with_modify_info), 32767, WwUtil.getString(R.string.mail_save_draft), WwUtil.getString(R.string.mail_exit), true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!ComposeMailActivity.this.hasComposeMailInfo()) {
                        return;
                    }
                    switch (which) {
                        // -2 is the negative button, given the exit label, which deletes the draft
                        // and closes; -1 is the positive save-draft button, which stores the draft
                        // and closes.
                        case -2:
                            ComposeMailActivity.this.getMailService().DeleteDraftMail(ComposeMailActivity.this.mComposeMail);
                            ComposeMailActivity.this.finish();
                            return;
                        case -1:
                            ComposeMailActivity.this.getMailService().SaveDraftMail(ComposeMailActivity.this.mComposeMail);
                            ComposeMailActivity.this.finish();
                            return;
                        default:
                            return;
                    }
                }
            });
            return false;
        }
        // Unedited exit: a draft created for this session is deleted, but one opened from drafts
        // is kept.
        if (!this.isFromDraft && hasComposeMailInfo()) {
            getMailService().DeleteDraftMail(this.mComposeMail);
        }
        finish();
        return true;
    }

    /**
     * Looked up through the current profile on every call, so it uses whichever profile is active
     * at that moment.
     */
    public final MailService getMailService() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService();
    }

    /**
     * Guards callers that run before loadMailToUi has set mComposeMail, or when its info is null.
     */
    public final boolean hasComposeMailInfo() {
        Mail mComposeMail = this.mComposeMail;
        return mComposeMail != null && mComposeMail.getInfo() != null;
    }

    @Override
    public void finish() {
        super.finish();
        WwUtil.hideSoftInput(this);
        // Resetting the id makes any pending contact-search result fail the currentSearchId check
        // after the screen closes.
        this.currentSearchId = -1;
    }

    public final void initViews() {
        this.mScrollView = (ScrollView) this.mRootView.findViewById(R.id.item_top_container);
        this.frameLayout = (FrameLayout) findViewById(R.id.framelayout);
        initTopBar();
        initViewReferences();
        initContentEditText();
        initFooterAndAttachmentPanel();
        // Read once per creation; shouldShowWaterMask and every preview launched from the
        // attachment menu use this flag.
        this.mOpenWaterMask = AppChannelUtil.getInstance().isMailboxWatermarkEnabled();
    }

    public final void initFooterAndAttachmentPanel() {
        this.mToolbarItem = (ComposeMailFooter) findViewById(R.id.item_attachment_toolbar);
        this.mAttachmentPanel = (ComposeAttachmentPanel) findViewById(R.id.item_attachment_panel);
        this.mToolbarItem.setCallback(new ComposeMailFooter.Callback() {
            @Override
            public void onFooterItemClicked(ComposeMailFooter footer, View footerView) {
                // Footer button: with the keyboard up, the keyboard is toggled off and the layout
                // listener swaps in the panel. With the panel up, the keyboard comes back and the
                // panel hides. With neither, the panel opens directly.
                if (ComposeMailActivity.this.isShowKeyboard) {
                    ComposeMailActivity.this.toggleKeyboard();
                } else if (ComposeMailActivity.this.isAttachmentPanelVisible()) {
                    ComposeMailActivity.this.toggleKeyboard();
                } else {
                    ComposeMailActivity.this.showAttachmentPanel();
                    ComposeMailActivity.this.updateAttachmentFooter();
                }
                ComposeMailActivity.this.mRootView.requestLayout();
            }

            @Override
            public void onFooterAction() {
            }
        });
        this.mAttachmentPanel.setCallback(new ComposeAttachmentPanel.Callback() {
            @Override
            public void onClickEvent(ComposeAttachmentPanel panel, ComposeAttachmentPanel.ClickEvent event) {
                if (event == ComposeAttachmentPanel.ClickEvent.SELECT_IMAGE) {
                    // Request code 4 is the one onActivityResult handles as picked images or
                    // videos; request code 5 below returns a chosen favorite.
                    ImagePicker.openPicker(ComposeMailActivity.this, 4, WwUtil.getString(R.string.mail_add_image), null, 9, true, 2);
                } else if (event == ComposeAttachmentPanel.ClickEvent.SELECT_FAVORITE) {
                    Intent intent = new Intent(ComposeMailActivity.this, CollectionFileService.getInstance().getMyFavoriteActivityClass());
                    ComposeMailActivity.this.startActivityForResult(intent, 5);
                }
            }

            @Override
            public void onItemLongClick(final AttachInfo attach) {
                // Builds the long-press menu for one attachment. Delete is always offered,
                // insert-into-body only for image files present on disk, and preview for WWFTN and
                // favorite attachments or any with an existing local file.
                ActionMenu menu = new ActionMenu();
                menu.addAction(WwUtil.getString(R.string.mail_delete_attach), new Runnable() {
                    @Override
                    public void run() {
                        ComposeMailActivity.this.mAttachmentPanel.removeAttachment(attach);
                        ComposeMailActivity.this.contentEdited = true;
                        ComposeMailActivity.this.updateAttachmentFooter();
                    }
                });
                if (attach.getFileType() == AttachInfo.FileType.IMAGE && FileUtil.isFileExist(attach.getLocalPath())) {
                    menu.addAction(WwUtil.getString(R.string.mail_add_attach_to_content), new Runnable() {
                        @Override
                        public void run() {
                            // Inserts the image file into the body editor; the attachment itself
                            // stays in the panel.
                            ComposeMailActivity.this.contentET.insertImage(attach.getLocalPath());
                        }
                    });
                }
                if (attach.getFileType() == AttachInfo.FileType.WWFTN || attach.getFileType() == AttachInfo.FileType.FAVORITE || FileUtil.isFileExist(attach.getLocalPath())) {
                    menu.addAction(WwUtil.getString(R.string.mail_preview_attach), new Runnable() {
                        @Override
                        public void run() {
                            if (attach.getFileType() == AttachInfo.FileType.IMAGE && FileUtil.isFileExist(attach.getLocalPath())) {
                                AttachInfo[] attachInfos = ComposeMailActivity.this.mAttachmentPanel.getAttachments();
                                List<String> imgList = new ArrayList<>();
                                int index;
                                // With several attachments, the pager gets every image that exists
                                // locally, and index is the tapped image's position among them.
                                // For example, attachments [image A, file, image B] with B tapped
                                // give two paths and index 1.
                                if (attachInfos != null && attachInfos.length > 1) {
                                    index = 0;
                                    for (AttachInfo info : attachInfos) {
                                        if (info != null && info.getFileType() == AttachInfo.FileType.IMAGE && FileUtil.isFileExist(info.getLocalPath())) {
                                            if (info == attach) {
                                                index = imgList.size();
                                            }
                                            imgList.add(info.getLocalPath());
                                        }
                                    }
                                } else {
                                    imgList.add(attach.getLocalPath());
                                    index = 0;
                                }
                                MessageFeatureChecker.getInstance().startCommonImagePagerActivity(ComposeMailActivity.this, 0, imgList.toArray(new String[0]), index, false, null, ComposeMailActivity.this.mOpenWaterMask);
                            } else if (attach.getFileType() == AttachInfo.FileType.VIDEO && FileUtil.isFileExist(attach.getLocalPath())) {
                                if (!StringUtil.isEmpty(attach.getLocalPath())) {
                                    // Videos are copied into the download directory once, reusing
                                    // an existing copy, and played from that copy.
                                    String destPath = QyDiskIntentFactory.getInstance().getDownloadFilePath(FileUtil.getFileName(attach.getLocalPath()));
                                    if (!FileUtil.isFileExist(destPath)) {
                                        FileUtil.copyFile(attach.getLocalPath(), destPath);
                                    }
                                    MessageFeatureChecker.getInstance().startActivityByVideoPath_ShowImageController(attach.getThumbnailPath(), destPath, attach.getAttachSize(), attach.getAttachSize(), 1, ComposeMailActivity.this.mOpenWaterMask, 0L, 0L, null);
                                } else {
                                    ToastUtil.showResText(R.string.mail_preview_video_failed, 1);
                                }
                            } else if (attach.getFileType() == AttachInfo.FileType.FAVORITE) {
                                // Favorite files open the download-preview screen with their id,
                                // size and key; any exception is swallowed.
                                try {
                                    QyDiskIntentFactory.getInstance().startFileDownloadPreviewActivity(ComposeMailActivity.this, attach.getName(), attach.getAttachId(), attach.getAttachSize(), attach.getAttachSize(), attach.getLocalPath(), null, attach.getAesKey(), 9, ComposeMailActivity.this.mOpenWaterMask, null, null, false);
                                } catch (Exception e) {
                                }
                            } else if (attach.getFileType() == AttachInfo.FileType.FILE) {
                                try {
                                    // Plain files are copied to a temp download path unless
                                    // already there, then previewed from that copy; any error is
                                    // swallowed.
                                    String destPath2 = QyDiskIntentFactory.getInstance().getTempDownloadFilePath(FileUtil.getFileName(attach.getLocalPath()));
                                    if (!FileUtil.isFileExist(destPath2)) {
                                        FileUtil.copyFile(attach.getLocalPath(), destPath2);
                                    }
                                    PreviewFileParems.Param param = new PreviewFileParems.Param();
                                    param.filePath = destPath2;
                                    param.originalPath = destPath2;
                                    param.openWaterMask = ComposeMailActivity.this.mOpenWaterMask;
                                    param.fromType = 9;
                                    QyDiskIntentFactory.getInstance().previewKnownFile(ComposeMailActivity.this, param);
                                } catch (Throwable th) {
                                }
                            }
                        }
                    });
                }
                DialogUtil.showActionMenu(ComposeMailActivity.this, attach.getName(), menu);
            }
        });
        updateAttachmentFooter();
    }

    @Override
    public boolean shouldShowWaterMask() {
        return this.mOpenWaterMask;
    }

    public final void initTopBar() {
        this.mTopBarView = (TopBarView) findViewById(R.id.top_bar_view);
        this.mTopBarView.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
            @Override
            public void onTopBarViewButtonClicked(View view, int type) {
                // Type 1 is the back button, handled like the hardware back key. Type 32 is the
                // send button: it collects the fields without rewriting inline images and sends
                // only after validation passes.
                if (type == 1) {
                    ComposeMailActivity.this.confirmExit();
                } else if (type == 32) {
                    ComposeMailActivity.this.collectMailInfo(false);
                    if (ComposeMailActivity.this.validateBeforeSend()) {
                        ComposeMailActivity.this.startSendMailAction();
                    }
                }
            }
        });
        // These button ids match the types checked by the listener above; updateSendButton enables
        // or disables button 32.
        this.mTopBarView.setButton(1, R.drawable.svg_topbar_icon_back, null);
        this.mTopBarView.setButton(2, 0, WwUtil.getString(R.string.mail_compose_title));
        this.mTopBarView.setButton(32, 0, WwUtil.getString(R.string.mail_send_mail));
    }

    public final void initContentEditText() {
        this.contentET = (QMEditText) findViewById(R.id.item_content_edit);
        this.contentET.setOnFocusChangeListener(this.mOnFocusChangeListener);
    }

    /**
     * Only loadMailToUi calls this, and only for replies and forwards, so webView stays null for
     * other compose types.
     */
    public final void initWebView() {
        this.webView = new WebView(this);
        this.webView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ComposeMailActivity.this.contentET.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 300 ms after the WebView gains focus, focus goes back to the body
                            // editor unless a long press just happened; the flag is then reset for
                            // the next time.
                            if (ComposeMailActivity.this.isHideWebviewFocus) {
                                ComposeMailActivity.this.contentET.requestFocus();
                            }
                            ComposeMailActivity.this.isHideWebviewFocus = true;
                        }
                    }, 300L);
                }
            }
        });
        // Returns false so the WebView's own long-press handling still runs.
        this.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ComposeMailActivity.this.isHideWebviewFocus = false;
                return false;
            }
        });
        WebSettings webSettings = this.webView.getSettings();
        // JavaScript is on, and the page signals clicks through console messages. Password saving
        // is off. Cache mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, with an 8 MB app cache.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(1);
        if (Build.VERSION.SDK_INT >= 11) {
            // Removes these JavaScript interface names so script in the loaded page cannot reach
            // them; the first is removed only on API 11 and above.
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVisibility(8);
        // Console output serves as the page-to-app signal. The exact message APP.gobleClick()
        // shows the double-click hint, and APP.gobleDoubleClick() posts handler message 0, which
        // asks whether to edit the quote.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (TextUtils.equals(consoleMessage.message(), "APP.gobleClick()")) {
                    ComposeMailActivity.this.showDoubleClickEditTip();
                }
                if (TextUtils.equals(consoleMessage.message(), "APP.gobleDoubleClick()")) {
                    ComposeMailActivity.this.postEditOriginContentMessage();
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // Full width and content height, inserted at index 1 of the body container so it sits
        // after the container's first child.
        this.webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((LinearLayout) findViewById(R.id.compose_content_container)).addView(this.webView, 1);
    }

    public final void initViewReferences() {
        this.mToItem = (AddressTokenInputView) findViewById(R.id.item_to);
        this.mCcItem = (AddressTokenInputView) findViewById(R.id.item_cc);
        this.mBccItem = (AddressTokenInputView) findViewById(R.id.item_bcc);
        this.mSenderItem = (EditText) findViewById(R.id.item_sender);
        this.mContactAllInOneItem = (TextView) findViewById(R.id.item_all_in_one);
        this.mSubjectItem = (EditText) findViewById(R.id.item_subject);
        this.mExpandView = findViewById(R.id.item_expand_container);
        this.mContactAllInOneItem.setOnClickListener(this.mOnClickListener);
        this.mSenderItem.setOnClickListener(this.mOnClickListener);
        this.mSubjectItem.setOnFocusChangeListener(this.mOnFocusChangeListener);
    }

    public final void fetchComposeData() {
        getMailService().GetComposeData(new IGetComposeMailDataCallback() {
            @Override
            public void onResult(int ret, WwMail.ComposeData composeData) {
                // Only a zero result with data updates the sender; the send button is re-evaluated
                // in either case.
                if (ret == 0 && composeData != null) {
                    // The default nickname comes from the compose data, and the default address
                    // from the logged-in user's email.
                    ComposeMailActivity.this.mDefaultSender.name = StringUtil.fromBytes(composeData.defaultNick);
                    ComposeMailActivity.this.mDefaultSender.address = AccountManager.getInstance().getLoginUserInfo(null).email;
                    ComposeMailActivity.this.mSenderItem.setText(ComposeMailActivity.this.mDefaultSender.address);
                    ComposeMailActivity.this.mContactAllInOneItem.setText(ComposeMailActivity.this.mDefaultSender.address);
                    ComposeMailActivity.this.mSenders.clear();
                    if (composeData.aliasList != null) {
                        for (WwMail.Alias alias : composeData.aliasList) {
                            // An alias matching the default address takes the default nickname, so
                            // the picker shows the same name for it.
                            if (StringUtil.fromBytes(alias.alias).equals(ComposeMailActivity.this.mDefaultSender.address)) {
                                alias.nick = ComposeMailActivity.this.mDefaultSender.name.getBytes();
                            }
                            // If the user has no email, the first alias becomes the default
                            // sender. Later aliases then see a non-empty address and are only
                            // listed, unless that first alias was itself empty.
                            if (TextUtils.isEmpty(ComposeMailActivity.this.mDefaultSender.address)) {
                                ComposeMailActivity.this.mDefaultSender.name = StringUtil.fromBytes(alias.nick);
                                ComposeMailActivity.this.mDefaultSender.address = StringUtil.fromBytes(alias.alias);
                                ComposeMailActivity.this.mSenderItem.setText(ComposeMailActivity.this.mDefaultSender.address);
                                ComposeMailActivity.this.mContactAllInOneItem.setText(ComposeMailActivity.this.mDefaultSender.address);
                            }
                            // Every alias, including the default one, is added to the picker list.
                            ComposeMailActivity.this.mSenders.add(new MailSender(StringUtil.fromBytes(alias.nick), StringUtil.fromBytes(alias.alias)));
                        }
                    }
                } else {
                    Logger5.error(ComposeMailActivity.TAG, "fetchComposeData failed. errorcode = " + ret);
                }
                ComposeMailActivity.this.updateSendButton();
            }
        });
    }

    /**
     * Accepts any non-null contact whose type is not 1; a type 1 contact needs a non-empty alias
     * in its user info.
     */
    public final boolean isValidContactItem(IContactItem user) {
        if (user == null) {
            return false;
        }
        if (user.getType() != 1) {
            return true;
        }
        return !StringUtil.isEmptyBytes(user.getUser().getInfo().alias);
    }

    /**
     * A null mail falls back to the service's compose mail. Recipients, subject and body are
     * loaded into the views, then attachments, focus and autosave are set up. The listeners are
     * attached last, after the fields have been filled.
     */
    public final void loadMailToUi(Mail composeMail) {
        this.mComposeMail = composeMail;
        if (composeMail == null) {
            this.mComposeMail = getMailService().GetComposeMail();
        }
        try {
            // A failed snapshot is ignored, and the previous value stays.
            this.mOriginalMailInfo = WwMail.Mail.parseFrom(MessageNano.toByteArray(this.mComposeMail.getInfo()));
        } catch (Exception e) {
        }
        // Each address becomes a token named by its name, or by its address when the name is
        // empty; entries with both empty are skipped. The Cc and Bcc loops below follow the same
        // rule.
        if (this.mComposeMail.getInfo().toList != null) {
            for (WwMail.MailAddress mailAddress : this.mComposeMail.getInfo().toList) {
                String name = StringUtil.fromBytes(mailAddress.name);
                String address = StringUtil.fromBytes(mailAddress.address);
                if (StringUtil.isEmpty(name)) {
                    name = address;
                }
                if (!StringUtil.isEmpty(name) || !StringUtil.isEmpty(address)) {
                    this.mToItem.addToken(new MailSender(name, address));
                }
            }
        }
        if (this.mComposeMail.getInfo().ccList != null) {
            for (WwMail.MailAddress addr : this.mComposeMail.getInfo().ccList) {
                String addrName = StringUtil.fromBytes(addr.name);
                String addrString = StringUtil.fromBytes(addr.address);
                if (StringUtil.isEmpty(addrName)) {
                    addrName = addrString;
                }
                if (!StringUtil.isEmpty(addrName) || !StringUtil.isEmpty(addrString)) {
                    this.mCcItem.addToken(new MailSender(addrName, addrString));
                }
            }
        }
        if (this.mComposeMail.getInfo().bccList != null) {
            for (WwMail.MailAddress addr2 : this.mComposeMail.getInfo().bccList) {
                String addrName = StringUtil.fromBytes(addr2.name);
                String addrString = StringUtil.fromBytes(addr2.address);
                if (StringUtil.isEmpty(addrName)) {
                    addrName = addrString;
                }
                if (!StringUtil.isEmpty(addrName) || !StringUtil.isEmpty(addrString)) {
                    this.mBccItem.addToken(new MailSender(addrName, addrString));
                }
            }
        }
        this.mSubjectItem.setText(StringUtil.fromBytes(this.mComposeMail.getInfo().subject));
        // Inline images in the HTML are rewritten against the attachment list, and their ids are
        // recorded in mUrlToId.
        String content = CalendarChecker.convertInlineImages(StringUtil.fromBytes(this.mComposeMail.getInfo().content), this.mComposeMail.getInfo().attachList, this.mUrlToId);
        if (this.mComposeType == ComposeMailActivity_ComposeType.REPLY || this.mComposeType == ComposeMailActivity_ComposeType.FORWARD) {
            // Replies and forwards split the body at this fixed quote-separator markup: the text
            // before it stays editable and the rest goes to the WebView.
            int index = content.indexOf("<br/><br/><div style=\"font-size:70%%;padding:2px 0;\">---------------\u539f\u59cb\u90ae\u4ef6---------------</div><div style=\"font-size:70%%;background:#f0f0f0;color:#212121;padding:8px;border-radius:4px\">");
            initWebView();
            // index > 0 keeps the reply text. A missing separator, or one at position 0, puts the
            // whole body in the WebView and empties the editor.
            if (index > 0) {
                setOriginContent(content.substring(index));
                content = content.substring(0, index);
            } else {
                setOriginContent(content);
                content = "";
            }
        }
        this.contentET.setMinLines(2);
        // A NEW mail starts with an empty body, whatever the loaded info held.
        if (this.mComposeType == ComposeMailActivity_ComposeType.NEW) {
            content = "";
        }
        setComposeContent(content, true);
        findViewById(R.id.compose_content_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComposeMailActivity.this.contentET.setSelection(ComposeMailActivity.this.contentET.getText().length());
                WwUtil.showSoftInput(ComposeMailActivity.this.contentET);
            }
        });
        WwMail.MailAttachment[] attachList = this.mComposeMail.getInfo().attachList;
        if (attachList != null && attachList.length > 0) {
            for (WwMail.MailAttachment attach : attachList) {
                // Type 1 attachments are left out of the panel; they are the inline-image records
                // that replaceAttachmentPathsWithHtml manages in the body.
                if (attach.type != 1) {
                    this.mAttachmentPanel.addAttachment(toAttachInfo(attach));
                }
            }
        }
        updateSendButton();
        // Focus goes to the first empty field: To when there are no recipients, else the subject,
        // else the body, which then drops to a one-line minimum.
        if (this.mComposeMail.getInfo().toList == null || this.mComposeMail.getInfo().toList.length <= 0) {
            this.mToItem.getEditText().requestFocus();
            WwUtil.showSoftInput(this.mToItem.getEditText());
        } else {
            if (TextUtils.isEmpty(this.mSubjectItem.getText())) {
                this.mSubjectItem.requestFocus();
                WwUtil.showSoftInput(this.mSubjectItem);
            } else {
                this.contentET.setMinLines(1);
                this.contentET.requestFocus();
                WwUtil.showSoftInput(this.contentET);
            }
            this.mScrollView.scrollTo(0, 0);
        }
        // Queues a cursor move to offset 0 behind the work already pending on the handler.
        postCursorUpdate(0);
        startAutoSaveTimer();
        // The token callback and the subject watcher are attached only after the fields above have
        // been filled.
        this.mToItem.setCallback(this.mTokenInputViewCallback);
        this.mCcItem.setCallback(this.mTokenInputViewCallback);
        this.mBccItem.setCallback(this.mTokenInputViewCallback);
        this.mSubjectItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ComposeMailActivity.this.contentEdited = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void hideExpandView() {
        setExpandViewVisible(false);
    }

    public final void showExpandAndFocusCc() {
        setExpandViewVisible(true);
        this.mCcItem.setFocus();
    }

    public final void setExpandViewVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the full Cc/Bcc container and
        // the summary line is shown.
        this.mExpandView.setVisibility(visible ? 0 : 8);
        this.mContactAllInOneItem.setVisibility(visible ? 8 : 0);
    }

    public final void hideAttachmentPanel() {
        this.mAttachmentPanel.setVisibility(8);
    }

    public final boolean isAttachmentPanelVisible() {
        // The panel counts as visible only with a positive height, so a panel sized from a
        // keyboardHeight of 0 is treated as hidden.
        return this.mAttachmentPanel.getVisibility() == 0 && this.mAttachmentPanel.getLayoutParams().height > 0;
    }

    public final void showAttachmentPanel() {
        ViewGroup.LayoutParams lp = this.mAttachmentPanel.getLayoutParams();
        // The panel takes the last keyboard height, so it fills the space the keyboard used.
        lp.height = this.keyboardHeight;
        this.mAttachmentPanel.setLayoutParams(lp);
        this.mAttachmentPanel.setVisibility(0);
    }

    public final void updateAttachmentFooter() {
        // Refreshes the footer's attachment count and panel state, then requests a layout.
        this.mToolbarItem.setAttachNum(this.mAttachmentPanel.getAttachmentCount());
        this.mToolbarItem.setPanelShown(isAttachmentPanelVisible());
        this.mRootView.requestLayout();
    }

    public final boolean hasNoTokensIdle() {
        // True when Cc and Bcc are both empty, the condition for collapsing their area.
        return !this.mCcItem.hasTokens() && !this.mBccItem.hasTokens();
    }

    public final void startAutoSaveTimer() {
        // The timer is reused across calls, and each call schedules one more repeating task on it.
        if (this.mAutoSaveTimer == null) {
            this.mAutoSaveTimer = new Timer(true);
        }
        // First tick after 100 ms, then every 10000 ms. The task only posts message 2, so the save
        // itself runs on the handler's thread.
        this.mAutoSaveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ComposeMailActivity.this.mHandler.sendMessage(ComposeMailActivity.this.mHandler.obtainMessage(2));
            }
        }, 100L, 10000L);
    }

    public void postEditOriginContentMessage() {
        this.mHandler.sendMessage(this.mHandler.obtainMessage(0));
    }

    public final void stopAutoSaveTimer() {
        if (this.mAutoSaveTimer != null) {
            this.mAutoSaveTimer.cancel();
        }
    }

    public final void updateSendButton() {
        boolean enabled = this.mToItem.hasTokens() && EmailParser.getInstance().validEmailAddress(this.mDefaultSender.address);
        this.mTopBarView.getButton(32).setEnabled(enabled);
    }

    public final void postCursorUpdate(int pos) {
        // Message 1 with the offset in arg1.
        this.mHandler.sendMessage(this.mHandler.obtainMessage(1, pos, 0, null));
    }

    /**
     * Scans content, which starts at offset in the editor, for "image:...;" and "audio:...;"
     * markers and turns them into media spans. offset converts match positions to editor
     * positions; for example, with offset 10, a marker at 3..20 in content covers 13..30 in the
     * editor.
     */
    public final void insertMediaTags(int offset, String content) {
        SpannableStringBuilder editor = (SpannableStringBuilder) this.contentET.getText();
        Matcher imageMatcher = Pattern.compile("image:.*?;").matcher(content);
        for (boolean result = imageMatcher.find(); result; result = imageMatcher.find()) {
            String paragraph = imageMatcher.group();
            int start = offset + imageMatcher.start();
            int end = start + paragraph.length();
            // An image marker already covered by an ImageSpan is skipped, so rescanning typed text
            // does not add a second span.
            if (editor.getSpans(start, end, ImageSpan.class).length == 0) {
                Matcher srcMatcher = Pattern.compile("(?<=image:).*?(?=;)").matcher(paragraph);
                if (srcMatcher.find()) {
                    String src = srcMatcher.group();
                    if (src.startsWith("http")) {
                        this.contentET.addNetImage(0, src, start, end, this.mbIsSetText);
                    } else if (src.startsWith("cid:")) {
                        Logger5.debug("inlinetest", "addProtocolInlineImg : " + src);
                        this.contentET.addProtocolInlineImg(src, start, end);
                    } else if (src.startsWith("file:///android_asset")) {
                        this.contentET.addAssetImage(src, start, end);
                    } else if (src.startsWith("file://")) {
                        Logger5.debug("inlinetest", "addLocalImg : " + src);
                        this.contentET.addLocalImg(src.replace("file://localhost", ""), start, end, this.mbIsSetText);
                    } else {
                        // Any other source is treated as an asset image.
                        this.contentET.addAssetImage(src, start, end);
                    }
                }
            }
        }
        // Audio markers need src=, name= and size= fields; src ends at a semicolon, name and size
        // at a comma.
        Matcher audioMatcher = Pattern.compile("audio:.*?;").matcher(content);
        for (boolean result = audioMatcher.find(); result; result = audioMatcher.find()) {
            String paragraph2 = audioMatcher.group();
            Matcher matcher = Pattern.compile("(?<=src=).*?(?=;)").matcher(paragraph2);
            String url = "";
            if (matcher.find()) {
                url = matcher.group();
            }
            matcher = Pattern.compile("(?<=name=).*?(?=,)").matcher(paragraph2);
            String name = "";
            if (matcher.find()) {
                name = matcher.group();
            }
            matcher = Pattern.compile("(?<=size=).*?(?=,)").matcher(paragraph2);
            String size = "";
            if (matcher.find()) {
                size = matcher.group();
            }
            // A marker missing any of the three fields stays plain text. size goes through
            // Long.parseLong, which throws on a non-numeric value.
            if (!url.equals("") && !name.equals("") && !size.equals("")) {
                int start = offset + audioMatcher.start();
                int end = start + paragraph2.length();
                // If the marker reaches the end of the editor, a newline is appended first so text
                // follows the span's end.
                if (end >= editor.length()) {
                    editor.append('\n');
                }
                this.contentET.addAudio(name, Long.parseLong(size), url, start, end, this.mbIsSetText);
            }
        }
        // The set-text flag applies only to the first scan after setComposeContent.
        if (this.mbIsSetText) {
            this.mbIsSetText = false;
        }
    }

    /**
     * Null content becomes empty. HTML is converted to spans and plain text is set as it is; both
     * are then scanned for media markers.
     */
    public void setComposeContent(String content, boolean isHtml) {
        if (content == null) {
            content = "";
        }
        // Set before setText, so the media spans added by the following scan are marked as part of
        // the initial load.
        this.mbIsSetText = true;
        if (isHtml) {
            this.htmlToSpannedConverter = new HtmlToSpannedConverter(content);
            Spanned htmlText = this.htmlToSpannedConverter.convert();
            this.contentET.setText(htmlText);
        } else {
            this.contentET.setText(content);
        }
        insertMediaTags(0, this.contentET.getText().toString());
        // The body watcher is attached 500 ms later, so the initial text and spans do not mark the
        // mail as edited. After that, each change rescans only the inserted range and applies the
        // image line-break rules.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                ComposeMailActivity.this.contentET.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String insertTxt = ((SpannableStringBuilder) ComposeMailActivity.this.contentET.getText()).subSequence(start, start + count).toString();
                        ComposeMailActivity.this.insertMediaTags(start, insertTxt);
                        ComposeMailActivity.this.onTextChangedAfterImage(s, start, before, count);
                        ComposeMailActivity.this.onTextChangedBeforeImage(s, start, before, count);
                        ComposeMailActivity.this.contentEdited = true;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        }, 500L);
    }

    /**
     * Maps a file extension to an icon URL for the big-attachment HTML. "plan.pdf" gives the pdf
     * icon, while "plan.PDF", "plan.docx" or a name without a dot give the default icon, because
     * matching is exact and case-sensitive.
     */
    public final String getFileIconUrl(String fileName) {
        String iconUrl = "http://res.mail.qq.com/zh_CN/htmledition/images/fj/fu_qita.gif";
        // 46 is the character '.'; the last dot in the name starts the extension.
        int dotPos = fileName.lastIndexOf(46);
        if (dotPos != -1) {
            int i;
            String extension = fileName.substring(dotPos + 1);
            String[] sIconExtensions = new String[]{"bmp", "doc", "eml", "exl", "gif", "html", "jpg", "mov", "pdf", "ppt", "psd", "rar", "swf", "tu", "txt"};
            int len = sIconExtensions.length;
            for (i = 0; i < len && !sIconExtensions[i].equals(extension); i++) {
            }
            if (i < len) {
                return String.format("http://res.mail.qq.com/zh_CN/htmledition/images/fj/fu_%s.gif", new Object[]{sIconExtensions[i]});
            }
        }
        return iconUrl;
    }

    /**
     * Makes sure WWFTN and favorite attachments have local copies before sending, then reports
     * through callback: -1 when nothing needed downloading, 1 once every download succeeded, 0 on
     * a download failure or the 30-second timeout. The timeout can fire in addition to the real
     * result, so a callback may be called twice.
     */
    public final void checkFavAttachments(final BriefInfoCallbacks.Callback callback) {
        if (this.mAttachmentPanel.getAttachments() == null || this.mAttachmentPanel.getAttachments().length <= 0) {
            if (callback != null) {
                callback.commonCallback(-1, 0, 0, null, null);
            }
            return;
        }
        final List<AttachInfo> listWaitDownload = new ArrayList<>();
        boolean isSupportFileSystem = CalendarChecker.isFileSystemEnabled() || CalendarChecker.isDiskSystemEnabled();
        for (AttachInfo info : this.mAttachmentPanel.getAttachments()) {
            // WWFTN attachments are always handled. FAVORITE ones are handled only when neither
            // the file system nor the disk system is enabled, and other types are skipped.
            if ((info.getFileType() == AttachInfo.FileType.WWFTN || !isSupportFileSystem)
                    && (info.getFileType() == AttachInfo.FileType.FAVORITE || info.getFileType() == AttachInfo.FileType.WWFTN)) {
                // State 257 is treated as already downloaded, and the file is copied into the
                // compose directory right away; any other state queues a download.
                if (QyDiskIntentFactory.getInstance().getFileState(info.getAttachId(), info.getAttachId(), info.path, info.getAttachSize(), null) != 257) {
                    listWaitDownload.add(info);
                } else {
                    String dst = getComposeDir() + info.getName();
                    if (!FileUtil.copyFile(QyDiskIntentFactory.getInstance().getDownloadFilePath(info.getAttachId(), info.path, true), dst)) {
                        Logger5.error(TAG, "check SELECT_FAVORITE_ATTACH copy file failure ", dst);
                    }
                    info.setLocalPath(dst);
                }
            }
        }
        if (listWaitDownload.size() <= 0) {
            if (callback != null) {
                callback.commonCallback(-1, 0, 0, null, null);
            }
            return;
        }
        AppLogger.log(TAG, "checkAndDownloadFavaAttaches", listWaitDownload.size());
        // After 30 seconds this reports 0, or dismisses the progress when there is no callback,
        // even if downloads are still running.
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppLogger.log(ComposeMailActivity.TAG, "checkAndDownloadFavaAttaches time out", listWaitDownload.size());
                if (callback != null) {
                    callback.commonCallback(0, 0, 0, null, null);
                } else {
                    DialogUtil.dismissProgress(ComposeMailActivity.this);
                }
            }
        }, 30000L);
        // Progress is shown before the first download. The startSendMailFlow callback dismisses it
        // on the first report; without a callback, the download or timeout branches dismiss it.
        DialogUtil.showProgress(this, WwUtil.getString(R.string.sending));
        downloadFavAttachments(listWaitDownload, callback);
    }

    /**
     * Downloads the queued attachments one at a time: each success copies the file into the
     * compose directory and recurses on the rest. The list must be non-empty on entry, since its
     * first element is removed unconditionally.
     */
    public final void downloadFavAttachments(final List<AttachInfo> listWaitDownload, final BriefInfoCallbacks.Callback callback) {
        final AttachInfo attachInfo = listWaitDownload.remove(0);
        QyDiskIntentFactory.getInstance().downloadAndEncryptFile(attachInfo.getAttachId(), attachInfo.path, 0, attachInfo.getAttachSize(), attachInfo.getAesKey(), null, null, null, "", "", new FileTransferManager.FileTransferCallback() {
            @Override
            public void onFileResult(String fileKey, int ret, WwFile.WWDLPDownloadFileResult dlpResult) {
                AppLogger.log(ComposeMailActivity.TAG, "downloadFavaAtts", fileKey, ret, listWaitDownload.size());
                if (ret == 0) {
                    String dst = ComposeMailActivity.this.getComposeDir() + attachInfo.getName();
                    if (!FileUtil.copyFile(QyDiskIntentFactory.getInstance().getDownloadFilePath(attachInfo.getAttachId(), attachInfo.path, true), dst)) {
                        Logger5.error(ComposeMailActivity.TAG, "donwload SELECT_FAVORITE_ATTACH \u62f7\u8d1d\u6587\u4ef6\u5931\u8d25 ", dst);
                    }
                    attachInfo.setLocalPath(dst);
                    // More queued: continue with the next; none left: report 1, or dismiss the
                    // progress without a callback.
                    if (listWaitDownload.size() > 0) {
                        ComposeMailActivity.this.downloadFavAttachments(listWaitDownload, callback);
                    } else if (callback != null) {
                        callback.commonCallback(1, 0, 0, null, null);
                    } else {
                        DialogUtil.dismissProgress(ComposeMailActivity.this);
                    }
                } else if (callback != null) {
                    callback.commonCallback(0, 0, 0, null, null);
                } else {
                    DialogUtil.dismissProgress(ComposeMailActivity.this);
                }
            }

            @Override
            public void onFileProgress(String fileKey, long progress, long total) {
            }
        });
    }

    /**
     * Stores the chosen sender's nickname for its address first. Only a zero result continues to
     * startSendMailFlow; any other result shows the send-failure toast.
     */
    public final void startSendMailAction() {
        MailService service = getMailService();
        MailSender mDefaultSender = this.mDefaultSender;
        service.SetAccountNickname(mDefaultSender.name, mDefaultSender.address, new ISetAccountNicknameCallback() {
            @Override
            public void onResult(int ret) {
                Logger5.warn(ComposeMailActivity.TAG, "SetAccountNickname err:", ret);
                if (ret != 0) {
                    ToastUtil.showIconToast(WwUtil.getString(R.string.mail_send_fail), R.drawable.icon_fail);
                } else {
                    ComposeMailActivity.this.startSendMailFlow();
                }
            }
        });
    }

    /**
     * Hides the keyboard, waits for WWFTN and favorite attachments, then sends or asks whether to
     * send without them.
     */
    public final void startSendMailFlow() {
        WwUtil.hideSoftInput(this);
        // A one-element array lets the inner callback clear the reference. Only the first report
        // from checkFavAttachments is forwarded, so a timeout or download result arriving after it
        // does nothing.
        final BriefInfoCallbacks.Callback[] callback = {null};
        callback[0] = new BriefInfoCallbacks.Callback() {
            @Override
            public void commonCallback(int isSucess, int arg2, int arg3, String id, Object payload) {
                // Any nonzero report (-1 for nothing to fetch, 1 for all fetched) sends at once. 0
                // opens a dialog, and only its positive button (-1) sends anyway.
                if (isSucess != 0) {
                    ComposeMailActivity.this.sendMail();
                    return;
                }
                DialogUtil.showAlert(ComposeMailActivity.this, WwUtil.getString(R.string.mail_fav_att_send_failed_title), WwUtil.getString(R.string.mail_fav_att_send_failed_tip), WwUtil.getString(R.string.mail_fav_att_send_failed_action), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == -1) {
                            ComposeMailActivity.this.sendMail();
                        }
                    }
                });
            }
        };
        checkFavAttachments(new BriefInfoCallbacks.Callback() {
            @Override
            public void commonCallback(int i, int arg2, int arg3, String id, Object payload) {
                AppLogger.log(ComposeMailActivity.TAG, "sendMail checkfd", i);
                if (callback[0] != null) {
                    DialogUtil.dismissProgress(ComposeMailActivity.this);
                    callback[0].commonCallback(i, arg2, arg3, id, payload);
                }
                callback[0] = null;
            }
        });
    }

    /**
     * Sets isClickToggleKeyboard so the layout listener knows the next keyboard change came from
     * the footer. Hiding the keyboard leads the listener to show the panel; showing it hides the
     * panel here.
     */
    public final void toggleKeyboard() {
        Logger5.info(TAG, "togglekeyboard");
        this.isClickToggleKeyboard = true;
        if (this.isShowKeyboard) {
            WwUtil.hideSoftInput(this);
        } else {
            WwUtil.showSoftInput(this.contentET);
            hideAttachmentPanel();
        }
    }

    /**
     * Converts the quoted HTML to spans and appends it to the editable body. It then clears
     * mOriginContent so getHtmlContentWithOrigin stops appending it, moves the cursor to 0 and
     * drops the WebView.
     */
    public final void applyOriginContentFromDialog() {
        Spanned htmlText = new HtmlToSpannedConverter(this.mOriginContent).convert();
        this.contentET.append(htmlText);
        this.mOriginContent = "";
        postCursorUpdate(0);
        this.webView.setVisibility(8);
        destroyWebView();
    }

    /**
     * A null or empty quote hides the WebView; otherwise the quote is wrapped between the head and
     * tail templates and loaded.
     */
    public void setOriginContent(String originContent) {
        this.mOriginContent = originContent;
        if (originContent == null || "".equals(originContent)) {
            this.webView.setVisibility(8);
            return;
        }
        this.webView.setVisibility(0);
        String msgStart = TemplateLoader.load(this, TemplateLoader.DIR, "compose_original_head");
        String msgEnd = TemplateLoader.load(this, TemplateLoader.DIR, "compose_original_tail");
        // Loaded as UTF-8 HTML with a file: base URL, against which relative references in the
        // page resolve.
        this.webView.loadDataWithBaseURL("file:///read?t=mail", msgStart + originContent + msgEnd, "text/html", "UTF-8", null);
    }

    /**
     * Returns url's path inside the compose directory, copying the file there when it lives
     * elsewhere. A path already containing the compose directory is returned unchanged, and a
     * clashing name gets a numbered variant. A failed copy is only logged; the destination path is
     * still returned.
     */
    public final String copyAttachmentToComposeDir(String url) {
        AppLogger.log(TAG, "checkAttachmentPath", url, getComposeDir());
        if (url.contains(getComposeDir())) {
            return url;
        }
        String fileName = FileUtil.getFileName(url);
        String dst = getComposeDir() + fileName;
        if (isAttachmentNameExists(fileName)) {
            dst = getComposeDir() + generateUniqueAttachName(url);
        }
        if (!FileUtil.copyFile(url, dst)) {
            Logger5.error(TAG, "checkAttachmentPath copy file failure src file = " + url + ", dest file = " + dst);
        }
        return dst;
    }

    /**
     * Finds a free file name: first past any WWFTN or favorite attachment with that name, then
     * past files already in the compose directory, with the counter carrying on between the two
     * loops. For example, "a.txt" with a favorite named "a.txt" and a file a_01.txt on disk gives
     * a_01.txt, then a_02.txt.
     */
    public final String generateUniqueAttachName(String name) {
        String file = FileUtil.getFileNameNoExtension(name);
        String suffix = FileUtil.getExtension(name);
        String newFileName1 = file + "." + suffix;
        int i = 1;
        while (hasFavOrWwAttachmentNamed(newFileName1)) {
            newFileName1 = String.format("%s.%s", new Object[]{buildIndexedName(file, i), suffix});
            i++;
        }
        while (FileUtil.isFileExist(getComposeDir() + newFileName1)) {
            newFileName1 = String.format("%s.%s", new Object[]{buildIndexedName(file, i), suffix});
            i++;
        }
        return newFileName1;
    }

    /**
     * Only WWFTN and favorite attachments count, and names are compared exactly; a null attachment
     * array means no clash.
     */
    public final boolean hasFavOrWwAttachmentNamed(String name) {
        if (this.mAttachmentPanel.getAttachments() == null) {
            return false;
        }
        for (AttachInfo info : this.mAttachmentPanel.getAttachments()) {
            if ((info.getFileType() == AttachInfo.FileType.WWFTN || info.getFileType() == AttachInfo.FileType.FAVORITE) && name.equals(info.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A name is taken if a file of that name exists in the compose directory or a WWFTN or
     * favorite attachment uses it.
     */
    public final boolean isAttachmentNameExists(String name) {
        return FileUtil.isFileExist(getComposeDir() + name) || hasFavOrWwAttachmentNamed(name);
    }

    /**
     * Numbers below 100 are zero-padded to two digits: ("report", 3) gives "report_03", ("report",
     * 100) gives "report_100".
     */
    public final String buildIndexedName(String fileName, int i) {
        if (i < 100) {
            return String.format("%s_%02d", new Object[]{fileName, Integer.valueOf(i)});
        }
        return String.format("%s_%d", new Object[]{fileName, Integer.valueOf(i)});
    }

    /**
     * Turns a stored mail attachment into a panel entry. Besides copying fields, it moves a local
     * file that lies outside the compose directory into it. It then writes the new name and path
     * back into remote, so the mail info points at the copy.
     */
    public final AttachInfo toAttachInfo(WwMail.MailAttachment remote) {
        AttachInfo info = new AttachInfo();
        info.setAttachId(StringUtil.fromBytes(remote.attachId));
        info.setName(StringUtil.fromBytes(remote.name));
        info.path = info.getName();
        info.setSizeText(StringUtil.fromBytes(remote.size));
        info.setAttachType(remote.type);
        info.setExpire(remote.expire);
        info.setDownloadUrl(StringUtil.fromBytes(remote.url));
        info.setIconUrl(StringUtil.fromBytes(remote.iconUrl));
        byte[] url = remote.url;
        // The url doubles as the local path; the copy below happens only when a file exists there.
        if (url != null && url.length > 0) {
            info.setLocalPath(StringUtil.fromBytes(url));
            if (FileUtil.isFileExist(info.getLocalPath()) && !info.getLocalPath().contains(getComposeDir())) {
                String filePath = copyAttachmentToComposeDir(info.getLocalPath());
                info.setLocalPath(filePath);
                info.setName(FileUtil.getFileName(filePath));
                remote.name = info.getName().getBytes();
                remote.url = info.getLocalPath().getBytes();
                this.mComposeMail.setInfo(this.mComposeMail.getInfo());
            }
        }
        if (!StringUtil.isEmpty(info.getLocalPath())) {
            // The thumbnail is "<path>.thumbnail" when that file exists, otherwise the file
            // itself.
            String tPath = info.getLocalPath() + THUMBNAIL_SUFFIX;
            if (!FileUtil.isFileExist(tPath)) {
                tPath = info.getLocalPath();
            }
            info.setThumbnailPath(tPath);
        }
        // The file type is set only when the file exists, checking video before image; otherwise
        // the AttachInfo default stays.
        if (FileUtil.isFileExist(info.getLocalPath())) {
            if (FileUtil.isVideoFile(info.getLocalPath())) {
                info.setFileType(AttachInfo.FileType.VIDEO);
            } else if (FileUtil.isImageFile(info.getLocalPath())) {
                info.setFileType(AttachInfo.FileType.IMAGE);
            }
        }
        long attachSize = remote.attachSize;
        // A stored size of 0 or less is replaced by the file's size on disk.
        if (attachSize <= 0L) {
            attachSize = FileUtil.getFileSize(info.getLocalPath());
        }
        info.setAttachSize(attachSize);
        info.setMailId(StringUtil.fromBytes(remote.mailId));
        return info;
    }

    /**
     * Rewrites every inline image in html to point at a copy in the compose directory and adds its
     * record to attachList. It reuses an existing type-1 record whose url equals the original
     * path, or else creates one. html is returned unchanged when it is empty or has no match.
     */
    public final String replaceAttachmentPathsWithHtml(String html, ArrayList<WwMail.MailAttachment> attachList) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        List<CalendarChecker.Replacement> replacementList = new ArrayList<>();
        Matcher matcher = CalendarChecker.INLINE_IMAGE_PATTERN.matcher(html);
        while (matcher.find()) {
            String path = matcher.group(3);
            String copyUri = copyAttachmentToComposeDir(path);
            WwMail.MailAttachment attach = null;
            // Matching compares the bytes of the original, uncopied path with the stored url.
            if (this.mComposeMail.getInfo().attachList != null) {
                for (WwMail.MailAttachment cur : this.mComposeMail.getInfo().attachList) {
                    if (cur.type == 1 && Arrays.equals(path.getBytes(), cur.url)) {
                        attachList.add(cur);
                        attach = cur;
                        break;
                    }
                }
            }
            if (attach == null) {
                attach = new WwMail.MailAttachment();
                attach.name = FileUtil.getFileName(copyUri).getBytes();
                attach.url = copyUri.getBytes();
                attach.type = 1;
                attach.attachSize = FileUtil.getFileSize(copyUri);
                // A new record takes the id remembered in mUrlToId for this path, so an image
                // loaded with the mail keeps its id; unknown paths get a fresh unique id.
                String aid = this.mUrlToId.get(path);
                if (aid == null) {
                    aid = String.valueOf(Util.GenerateUniqueId());
                }
                attach.attachId = aid.getBytes();
                attachList.add(attach);
            }
            // Each match yields two edits: group 1 becomes a single space, and the text from one
            // character before group 2 to one after group 3 becomes the quoted tag from
            // buildUploadImageTag.
            CalendarChecker.Replacement first = new CalendarChecker.Replacement();
            first.text = " ";
            first.start = matcher.start(1);
            first.end = matcher.end(1);
            replacementList.add(first);
            CalendarChecker.Replacement second = new CalendarChecker.Replacement();
            second.text = buildUploadImageTag(copyUri, StringUtil.fromBytes(attach.attachId));
            second.start = matcher.start(2) - 1;
            second.end = matcher.end(3) + 1;
            replacementList.add(second);
        }
        if (replacementList.size() <= 0) {
            return html;
        }
        StringBuilder sb = new StringBuilder(html);
        // Edits are applied from last to first, so each replacement leaves the offsets of earlier
        // ones valid; going forward, every length change would shift the later positions.
        for (int i = replacementList.size() - 1; i >= 0; i--) {
            sb.replace(replacementList.get(i).start, replacementList.get(i).end, replacementList.get(i).text);
        }
        return sb.toString();
    }

    public final String buildUploadImageTag(String path, String attachId) {
        return String.format("\"file://localhost%1$s\" class=\"app-upload-image \" qmtitle=\"%2$s\" qmsize=\"%3$d\" attachid=\"%4$s\" ", new Object[]{path, FileUtil.getFileName(path), Long.valueOf(FileUtil.getFileSize(path)), attachId});
    }

    /**
     * Runs the pre-send checks in order and returns true only when all pass. Every To, Cc and Bcc
     * address must be valid, the subject must be non-blank, and with no attachments the subject
     * and body must not contain the attachment keyword. The last two checks show a dialog whose -2
     * button sends anyway through startSendMailAction, skipping any remaining check.
     */
    public final boolean validateBeforeSend() {
        ArrayList<String> errors = new ArrayList<>();
        WwMail.Mail info = this.mComposeMail.getInfo();
        ArrayList<WwMail.MailAddress> addrs = new ArrayList<>();
        if (info.toList != null) {
            for (WwMail.MailAddress addr : info.toList) {
                addrs.add(addr);
            }
        }
        if (info.ccList != null) {
            for (WwMail.MailAddress addr2 : info.ccList) {
                addrs.add(addr2);
            }
        }
        if (info.bccList != null) {
            for (WwMail.MailAddress addr3 : info.bccList) {
                addrs.add(addr3);
            }
        }
        for (WwMail.MailAddress addr4 : addrs) {
            String email = StringUtil.fromBytes(addr4.address);
            if (!EmailParser.getInstance().validEmailAddress(email)) {
                errors.add(email);
            }
        }
        // Invalid addresses are listed after the message, comma-separated; two invalid entries x
        // and y give the message followed by x,y.
        if (errors.size() > 0) {
            StringBuilder sb = new StringBuilder(WwUtil.getString(R.string.mail_wrong_email));
            for (int i = 0; i < errors.size(); i++) {
                sb.append(errors.get(i));
                if (i != errors.size() - 1) {
                    sb.append(",");
                }
            }
            DialogUtil.showAlert(this, WwUtil.getString(R.string.mail_wrong_title), sb.toString(), WwUtil.getString(R.string.common_ok), null, null);
            return false;
        } else if (StringUtil.isEmpty(StringUtil.fromBytesTrimmed(info.subject))) {
            DialogUtil.showAlert(this, WwUtil.getString(R.string.common_tips), WwUtil.getString(R.string.mail_has_no_subject), WwUtil.getString(R.string.common_cancel), WwUtil.getString(R.string.mail_continue_send), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -2) {
                        ComposeMailActivity.this.startSendMailAction();
                    }
                }
            });
            return false;
        } else if (this.mAttachmentPanel.getAttachmentCount() > 0) {
            return true;
        } else {
            // The keyword is searched as a plain substring in the subject and in the raw body
            // HTML.
            if (StringUtil.fromBytes(info.subject).indexOf(WwUtil.getString(R.string.mail_attachment_keyword)) == -1 && StringUtil.fromBytes(info.content).indexOf(WwUtil.getString(R.string.mail_attachment_keyword)) == -1) {
                return true;
            }
            DialogUtil.showAlert(this, WwUtil.getString(R.string.common_tips), WwUtil.getString(R.string.mail_forget_add_attachment), WwUtil.getString(R.string.common_cancel), WwUtil.getString(R.string.mail_continue_send), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == -2) {
                        ComposeMailActivity.this.startSendMailAction();
                    }
                }
            });
            return false;
        }
    }

    /**
     * collectMailInfo(true) writes the inline image tags and big-attachment HTML into the content.
     * If the compression dialog is shown, its handler does the sending; otherwise the content
     * class is switched and the mail is sent here.
     */
    public final void sendMail() {
        collectMailInfo(true);
        if (hasComposeMailInfo() && !checkAndShowCompressDialog()) {
            // Every content_no_margin in the body becomes content_margin before the info is saved.
            String html = StringUtil.fromBytesRaw(this.mComposeMail.getInfo().content).replace("content_no_margin", "content_margin");
            this.mComposeMail.getInfo().content = html.getBytes();
            this.mComposeMail.saveInfo();
            // Removing before adding keeps the observer registered only once, even across repeated
            // send attempts.
            this.mComposeMail.RemoveObserver(this.mMailObserver);
            this.mComposeMail.AddObserver(this.mMailObserver);
            getMailService().SendMail(this.mComposeMail);
            if (this.fromConv) {
                StatisticsUtil.addCount(78502205, "im_to_mail_send", 1);
            }
        }
        // Counted on every call, including when the compression dialog takes over the send or
        // there is no mail info.
        StatisticsUtil.addCount(78502205, "SendMail", 1);
    }

    /**
     * Returns true when it has shown the compression dialog, which then compresses the images and
     * sends. Returns false when there is nothing to compress, so the caller sends directly. Each
     * option in the list shows an estimated total size.
     */
    public final boolean checkAndShowCompressDialog() {
        if (!hasComposeMailInfo()) {
            return false;
        }
        final WwMail.MailAttachment[] attachList = this.mComposeMail.getInfo().attachList;
        if (attachList == null || attachList.length <= 0) {
            return false;
        }
        // Each local file path is counted once, even if several attachments point to it; type 2
        // attachments and missing files are skipped.
        Set<String> existFileNameSet = new HashSet<>();
        long photoSmallSize = 0L;
        long photoSize = 0L;
        long videoSize = 0L;
        long originPhotoSizeSave = 0L;
        long mediumPhotoSizeSave = 0L;
        long smalPngPhotoSizeSave = 0L;
        for (WwMail.MailAttachment attach : attachList) {
            if (attach.type != 2) {
                String fileAbsPath = StringUtil.fromBytes(attach.url);
                if (FileUtil.isFileExist(fileAbsPath) && !existFileNameSet.contains(fileAbsPath)) {
                    existFileNameSet.add(fileAbsPath);
                    String extention = FileUtil.getExtension(fileAbsPath);
                    // Files whose extension cannot be previewed as an image are counted into
                    // originPhotoSizeSave, the part that every option keeps at full size.
                    if (!QyDiskIntentFactory.getInstance().isImageTypeCanPreview(extention)) {
                        originPhotoSizeSave += attach.attachSize;
                    } else {
                        // Previewable files of type 1 add to photoSize and those of type 0 to
                        // videoSize; only these two sums decide whether the dialog appears.
                        if (attach.type == 1) {
                            photoSize += attach.attachSize;
                        } else if (attach.type == 0) {
                            videoSize += attach.attachSize;
                        }
                        long attachSize = attach.attachSize;
                        // For each previewable file, the small, medium and large estimates add
                        // 0.09, 0.25 and 0.64 of its size, times 1.3. For example, 1,000,000 bytes
                        // adds 117,000, 325,000 and 832,000. The png branch uses the double form
                        // of 1.3F, so it differs only in rounding.
                        if (extention.equalsIgnoreCase("png")) {
                            photoSmallSize = (long) (photoSmallSize + 0.09F * attachSize * 1.2999999523162842);
                            mediumPhotoSizeSave = (long) (mediumPhotoSizeSave + attachSize * 0.25F * 1.2999999523162842);
                            smalPngPhotoSizeSave = (long) (smalPngPhotoSizeSave + attachSize * 0.64000005F * 1.2999999523162842);
                        } else {
                            photoSmallSize = (long) (photoSmallSize + 0.09F * attachSize * 1.3F);
                            mediumPhotoSizeSave = (long) (mediumPhotoSizeSave + attachSize * 0.25F * 1.3F);
                            smalPngPhotoSizeSave = (long) (smalPngPhotoSizeSave + attachSize * 0.64000005F * 1.3F);
                        }
                    }
                }
            }
        }
        if (photoSize + videoSize <= 0L) {
            return false;
        }
        String title = WwUtil.getString(R.string.mail_compress_title);
        // The small, medium and large labels show their estimate plus the non-previewable total;
        // the original label shows everything at full size.
        String smallStr = String.format(WwUtil.getString(R.string.mail_compress_option_small), FileUtil.formatSize(photoSmallSize + originPhotoSizeSave));
        String midStr = String.format(WwUtil.getString(R.string.mail_compress_option_middle), FileUtil.formatSize(originPhotoSizeSave + mediumPhotoSizeSave));
        String bigStr = String.format(WwUtil.getString(R.string.mail_compress_option_big), FileUtil.formatSize(originPhotoSizeSave + smalPngPhotoSizeSave));
        String originalStr = String.format(WwUtil.getString(R.string.mail_compress_option_original), FileUtil.formatSize(originPhotoSizeSave + photoSize + videoSize));
        List<String> strList = new ArrayList<>();
        strList.add(smallStr);
        strList.add(midStr);
        strList.add(bigStr);
        strList.add(originalStr);
        DialogUtil.showListDialog(this, title, strList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                float ratio;
                // List positions 0, 1 and 2 compress with ratios 0.3, 0.5 and 0.8; position 3 or
                // any other sends the files unchanged.
                switch (which) {
                    case 0:
                        ratio = 0.3F;
                        break;
                    case 1:
                        ratio = 0.5F;
                        break;
                    case 2:
                        ratio = 0.8F;
                        break;
                    default:
                        ratio = 1.0F;
                        break;
                }
                if (ratio < 1.0F) {
                    for (WwMail.MailAttachment attach : attachList) {
                        if (attach.type != 2) {
                            String fileAbsPath = StringUtil.fromBytes(attach.url);
                            if (FileUtil.isFileExist(fileAbsPath)) {
                                String extention = FileUtil.getExtension(fileAbsPath);
                                if (QyDiskIntentFactory.getInstance().isImageTypeCanPreview(extention)) {
                                    // Each previewable image is compressed to a cache-named file
                                    // in the compose directory and renamed over the original, and
                                    // its recorded size is taken from the result. A failed rename
                                    // is only logged.
                                    String dstUri = ComposeMailActivity.this.getComposeDir() + ImageCache.getCacheFileName(fileAbsPath);
                                    BitmapDecoder.compressImage(fileAbsPath, dstUri, ratio);
                                    if (!FileUtil.renameFile(dstUri, fileAbsPath)) {
                                        Logger5.error(ComposeMailActivity.TAG, "compress image failed. " + fileAbsPath);
                                    }
                                    attach.attachSize = FileUtil.getFileSize(fileAbsPath);
                                }
                            }
                        }
                    }
                    ComposeMailActivity.this.mComposeMail.saveInfo();
                }
                // Same single-registration observer step and send as sendMail, including the
                // conversation statistic.
                ComposeMailActivity.this.mComposeMail.RemoveObserver(ComposeMailActivity.this.mMailObserver);
                ComposeMailActivity.this.mComposeMail.AddObserver(ComposeMailActivity.this.mMailObserver);
                ComposeMailActivity.this.getMailService().SendMail(ComposeMailActivity.this.mComposeMail);
                if (ComposeMailActivity.this.fromConv) {
                    StatisticsUtil.addCount(78502205, "im_to_mail_send", 1);
                }
            }
        });
        return true;
    }

    /**
     * Rebuilds mComposeMail's info from the views. With withAttacInfo true (sending), the body
     * gets inline image tags and big-attachment HTML. With false (autosave, exit, send button),
     * the body HTML is stored as it is, but the attachment list is still rebuilt. Any exception is
     * logged, and whatever was already written stays.
     */
    public final void collectMailInfo(boolean withAttacInfo) {
        try {
            WwMail.Mail info = this.mComposeMail.getInfo();
            // Each list is reset to empty before refilling, so recipients removed in the UI do not
            // survive; Cc and Bcc work the same way.
            info.toList = WwMail.MailAddress.emptyArray();
            if (this.mToItem.getTokenCount() > 0) {
                ArrayList<WwMail.MailAddress> toList = new ArrayList<>();
                for (MailSender sender : (MailSender[]) this.mToItem.toArray(new MailSender[this.mToItem.getTokenCount()])) {
                    WwMail.MailAddress address = new WwMail.MailAddress();
                    address.address = sender.address.getBytes();
                    address.name = sender.name.getBytes();
                    toList.add(address);
                }
                if (toList.size() > 0) {
                    info.toList = new WwMail.MailAddress[toList.size()];
                    info.toList = toList.toArray(info.toList);
                }
            }
            info.ccList = WwMail.MailAddress.emptyArray();
            if (this.mCcItem.getTokenCount() > 0) {
                ArrayList<WwMail.MailAddress> ccList = new ArrayList<>();
                for (MailSender sender : (MailSender[]) this.mCcItem.toArray(new MailSender[this.mCcItem.getTokenCount()])) {
                    WwMail.MailAddress address = new WwMail.MailAddress();
                    address.address = sender.address.getBytes();
                    address.name = sender.name.getBytes();
                    ccList.add(address);
                }
                if (ccList.size() > 0) {
                    info.ccList = new WwMail.MailAddress[ccList.size()];
                    info.ccList = ccList.toArray(info.ccList);
                }
            }
            info.bccList = WwMail.MailAddress.emptyArray();
            if (this.mBccItem.getTokenCount() > 0) {
                ArrayList<WwMail.MailAddress> bccList = new ArrayList<>();
                for (MailSender sender : (MailSender[]) this.mBccItem.toArray(new MailSender[this.mBccItem.getTokenCount()])) {
                    WwMail.MailAddress address = new WwMail.MailAddress();
                    address.address = sender.address.getBytes();
                    address.name = sender.name.getBytes();
                    bccList.add(address);
                }
                if (bccList.size() > 0) {
                    info.bccList = new WwMail.MailAddress[bccList.size()];
                    info.bccList = bccList.toArray(info.bccList);
                }
            }
            // The From address is always the currently selected sender.
            info.subject = this.mSubjectItem.getText().toString().getBytes();
            WwMail.MailAddress fromAddr = new WwMail.MailAddress();
            fromAddr.address = this.mDefaultSender.address.getBytes();
            fromAddr.name = this.mDefaultSender.name.getBytes();
            info.from = fromAddr;
            // The editor's HTML plus any quoted original still held for the WebView.
            String content = getHtmlContentWithOrigin();
            ArrayList<WwMail.MailAttachment> attachList = new ArrayList<>();
            // When sending, inline image paths are rewritten in the full content. Otherwise only
            // the editor HTML is scanned, to collect inline-image records and copy their files,
            // and the rewritten text is discarded.
            if (withAttacInfo) {
                content = replaceAttachmentPathsWithHtml(content, attachList);
            } else {
                replaceAttachmentPathsWithHtml(this.contentET.getHtmlContent(), attachList);
            }
            info.content = content.getBytes();
            // The abstract is the editor's plain text, without the quoted original.
            info.abstract_ = this.contentET.getText().toString().getBytes();
            if (this.mAttachmentPanel.getAttachments() != null) {
                for (AttachInfo attach : this.mAttachmentPanel.getAttachments()) {
                    // A type 0 attachment reuses an existing type-0 record with the same id and
                    // name, keeping that record's stored fields.
                    if (attach.getAttachType() == 0) {
                        boolean found = false;
                        if (info.attachList != null) {
                            for (WwMail.MailAttachment existing : info.attachList) {
                                if (existing.type == 0 && StringUtil.fromBytes(existing.attachId).equals(attach.getAttachId())
                                        && StringUtil.fromBytes(existing.name).equals(attach.getName())) {
                                    attachList.add(existing);
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            // A new record is added when the attachment is not WWFTN and either a
                            // file or disk system is enabled or it is not a favorite; failing
                            // that, when its file state is 257 and it has a local path. For
                            // example, a favorite with neither system enabled needs both of those
                            // last two conditions.
                            if (attach.getFileType() != AttachInfo.FileType.WWFTN && (CalendarChecker.isFileSystemEnabled() || CalendarChecker.isDiskSystemEnabled() || attach.getFileType() != AttachInfo.FileType.FAVORITE)
                                    || QyDiskIntentFactory.getInstance().getFileState(attach.getAttachId(), attach.getAttachId(), attach.path, attach.getAttachSize(), null) == 257
                                    && !TextUtils.isEmpty(attach.getLocalPath())) {
                                WwMail.MailAttachment target = new WwMail.MailAttachment();
                                target.type = 0;
                                target.name = attach.getName().getBytes();
                                target.attachSize = attach.getAttachSize();
                                target.attachId = attach.getAttachId().getBytes();
                                target.size = attach.getSizeText().getBytes();
                                // With a file or disk system enabled, a non-WWFTN attachment with
                                // an id is referenced by mail id and marked not local; every other
                                // attachment carries its local path as url.
                                if (attach.getFileType() != AttachInfo.FileType.WWFTN && !StringUtil.isEmpty(attach.getAttachId()) && (CalendarChecker.isFileSystemEnabled() || CalendarChecker.isDiskSystemEnabled())) {
                                    target.mailId = attach.getMailId().getBytes();
                                    target.local = false;
                                } else if (attach.getLocalPath() != null) {
                                    target.url = attach.getLocalPath().getBytes();
                                }
                                attachList.add(target);
                            }
                        }
                    }
                }
            }
            // When sending, big-attachment HTML is appended to the stored content, one block per
            // type-2 attachment, built from the item template inside the wrapper template. Type-2
            // attachments are then not put into attachList.
            if (withAttacInfo) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringUtil.fromBytesRaw(this.mComposeMail.getInfo().content));
                SimpleDateFormat dataFmt = new SimpleDateFormat(WwUtil.getString(R.string.time_pattern_1));
                if (this.mAttachmentPanel.getAttachments() != null) {
                    for (AttachInfo attach2 : this.mAttachmentPanel.getAttachments()) {
                        if (attach2.getAttachType() == 2) {
                            String fileSize = attach2.getSizeText();
                            String downUrl = attach2.getDownloadUrl();
                            String fileName = attach2.getName();
                            // expire is in seconds, so it is multiplied by 1000 for Date; the raw
                            // seconds also fill $expireTime$.
                            String expireDate = dataFmt.format(new Date(attach2.getExpire() * 1000L));
                            String expireTime = String.format("%d", Long.valueOf(attach2.getExpire()));
                            String fileIcon = getFileIconUrl(attach2.getName());
                            try {
                                String bigattachItem = FileUtil.readAssetText(this, "template/bigattachItem_template.html", "UTF-8");
                                String bigattachItemWrapper = FileUtil.readAssetText(this, "template/bigattachItemWrapper_template.html", "UTF-8");
                                // A template read failure is logged, and that attachment's block
                                // is left out.
                                builder.append(bigattachItemWrapper.replace("$content$", bigattachItem.replace("$size$", fileSize).replace("$download$", downUrl).replace("$name$", fileName).replace("$expire$", expireDate).replace("$expireTime$", expireTime).replace("$icon$", fileIcon)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger5.error(TAG, e.toString());
                            }
                        }
                    }
                }
                WwMail.Mail info2 = this.mComposeMail.getInfo();
                info2.content = builder.toString().getBytes();
                this.mComposeMail.setInfo(info2);
            } else if (this.mAttachmentPanel.getAttachments() != null) {
                for (AttachInfo attach3 : this.mAttachmentPanel.getAttachments()) {
                    if (attach3.getAttachType() == 2) {
                        boolean found = false;
                        if (info.attachList != null) {
                            for (WwMail.MailAttachment existing : info.attachList) {
                                if (existing.type == 2 && StringUtil.fromBytes(existing.attachId).equals(attach3.getAttachId())
                                        && StringUtil.fromBytes(existing.name).equals(attach3.getName())) {
                                    attachList.add(existing);
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            WwMail.MailAttachment target2 = new WwMail.MailAttachment();
                            target2.type = 2;
                            target2.name = attach3.getName().getBytes();
                            target2.attachSize = attach3.getAttachSize();
                            target2.attachId = attach3.getAttachId().getBytes();
                            target2.size = attach3.getSizeText().getBytes();
                            if (StringUtil.isEmpty(attach3.getAttachId())) {
                                target2.url = attach3.getLocalPath().getBytes();
                            } else {
                                target2.mailId = attach3.getMailId().getBytes();
                                target2.local = false;
                            }
                            attachList.add(target2);
                        }
                    }
                }
            }
            // attachList replaces the previous list entirely, so attachments removed from the
            // panel drop out of the mail.
            info.attachList = new WwMail.MailAttachment[attachList.size()];
            info.attachList = attachList.toArray(info.attachList);
            this.mComposeMail.setInfo(info);
        } catch (Throwable e2) {
            Logger5.warn(TAG, "collectMailInfo ", e2);
        }
    }

    /**
     * Appends the quoted original while it is non-null; after applyOriginContentFromDialog it is
     * empty and adds nothing.
     */
    public final String getHtmlContentWithOrigin() {
        String content = this.contentET.getHtmlContent();
        if (this.mOriginContent != null) {
            return content + this.mOriginContent;
        }
        return content;
    }

    public void showDoubleClickEditTip() {
        Toast.makeText(this, WwUtil.getString(R.string.double_click_to_edit), 0).show();
    }

    /**
     * Returns the compose path with a trailing slash added if missing, so /x/compose becomes
     * /x/compose/; null stays null.
     */
    public final String getComposeDir() {
        String dir = this.mComposeMail.getComposePath();
        if (dir == null || dir.charAt(dir.length() - 1) == '/') {
            return dir;
        }
        return dir + "/";
    }

    // Breaks the line after an image that fills the editor width when text is typed right behind it
    public final void onTextChangedBeforeImage(CharSequence s, int start, int before, int count) {
        // Two checks for text typed right after a span: first the last ImageSpan before start,
        // then the last LineBreakSpan before start.
        SpannableStringBuilder text = (SpannableStringBuilder) this.contentET.getText();
        Object[] spans = text.getSpans(0, start, ImageSpan.class);
        String empty = "";
        if (spans != null && spans.length > 0) {
            ImageSpan span = (ImageSpan) spans[spans.length - 1];
            text.getSpanStart(span);
            // Acts only when that span ends exactly at start, the edit is not a single-character
            // deletion (before 1, count 0), and the character now at start is not a newline. That
            // character counts as empty when start is at or past the second-to-last position.
            if (text.getSpanEnd(span) == start) {
                String next = start < s.length() - 1 ? s.subSequence(start, start + 1).toString() : "";
                if ((before != 1 || count != 0) && !next.equals("\n")) {
                    // Full width is the display width minus 1 minus both horizontal paddings; 1080
                    // px with 32 px padding gives 1015. An image whose right edge reaches it gets
                    // a newline inserted before the typed text, and the cursor moves past it.
                    int maxWidth = (int) (((WindowManager) getSystemService("window")).getDefaultDisplay().getWidth() - 1
                            - getResources().getDimension(R.dimen.compose_content_edit_paddinghor) * 2.0F);
                    if (span.getDrawable().getBounds().right >= maxWidth) {
                        text.insert(start, "\n");
                        this.contentET.setSelection(start + count + 1);
                    }
                }
            }
        }
        // A LineBreakSpan ending at start gets the same newline under the same conditions, but
        // with no width check.
        Object[] lineSpans = text.getSpans(0, start, LineBreakSpan.class);
        if (lineSpans != null && lineSpans.length > 0) {
            LineBreakSpan lineSpan = (LineBreakSpan) lineSpans[lineSpans.length - 1];
            text.getSpanStart(lineSpan);
            if (text.getSpanEnd(lineSpan) == start) {
                String next = start < s.length() - 1 ? s.subSequence(start, start + 1).toString() : empty;
                if ((before != 1 || count != 0) && !next.equals("\n")) {
                    text.insert(start, "\n");
                    this.contentET.setSelection(start + count + 1);
                }
            }
        }
    }

    // Keeps a full-width image that follows the edited text on its own line
    public final void onTextChangedAfterImage(CharSequence s, int start, int before, int count) {
        // Looks for an ImageSpan starting right after the edited range, at start + count.
        SpannableStringBuilder text = (SpannableStringBuilder) this.contentET.getText();
        Object[] spans = text.getSpans(start, text.length(), ImageSpan.class);
        if (spans != null && spans.length > 0) {
            ImageSpan span = null;
            for (int i = 0; i < spans.length; i++) {
                ImageSpan candidate = (ImageSpan) spans[i];
                if (text.getSpanStart(candidate) == start + count) {
                    span = candidate;
                    break;
                }
            }
            if (span != null) {
                int maxWidth = (int) (((WindowManager) getSystemService("window")).getDefaultDisplay().getWidth() - 1
                        - getResources().getDimension(R.dimen.compose_content_edit_paddinghor) * 2.0F);
                // Only an image exactly as wide as the editor's full width is handled; narrower
                // images share their line with text.
                if (span.getDrawable().getBounds().width() == maxWidth) {
                    int end = start + count;
                    String inserted = s.subSequence(start, end).toString();
                    // A one-character deletion that leaves the image right after a non-newline
                    // character re-inserts a newline before the image and keeps the cursor at
                    // start.
                    if (before == 1 && count == 0) {
                        String prev = start > 0 ? s.subSequence(start - 1, start).toString() : "";
                        if (start > 0 && !prev.equals("\n")) {
                            text.insert(end, "\n");
                            this.contentET.setSelection(start);
                        }
                        return;
                    }
                    // Inserted text other than a single newline gets a newline after it, with the
                    // cursor placed before that newline.
                    if (!inserted.equals("\n")) {
                        text.insert(end, "\n");
                        this.contentET.setSelection(end);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1, 2 and 3 are the To, Cc and Bcc picks started from onAddClicked, 4 is the media
        // picker and 5 the favorites screen.
        if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
            AddressTokenInputView addressItem = null;
            if (requestCode == 1) {
                addressItem = this.mToItem;
            } else if (requestCode == 2) {
                addressItem = this.mCcItem;
            } else if (requestCode == 3) {
                addressItem = this.mBccItem;
            }
            // -1 is Activity.RESULT_OK, and each valid contact becomes a token. Focus and the
            // keyboard return to that field even after a cancel.
            if (resultCode == -1 && addressItem != null) {
                for (IContactItem user : ContactPickerHelper.getInstance().getSelectedResultFromIntent(data)) {
                    if (isValidContactItem(user)) {
                        addressItem.addToken(new MailSender(user.getUser()));
                        this.contentEdited = true;
                    }
                }
            }
            if (addressItem != null) {
                addressItem.requestFocus();
                WwUtil.showSoftInput(addressItem.getEditText());
                hideAttachmentPanel();
            }
        } else if (requestCode == 4) {
            // Each picked item is copied into the compose directory and gets a thumbnail file next
            // to it; items with a null path are logged and skipped.
            if (resultCode == -1) {
                for (MediaSendData media : (List<MediaSendData>) (List) data.getSerializableExtra("album_extra_key_extra_data")) {
                    if (media.getContentPath() == null) {
                        Logger5.error(TAG, "selected image or video path is null");
                        continue;
                    }
                    String dstAbsPathUri = copyAttachmentToComposeDir(media.getContentPath());
                    String dstFileName = FileUtil.getFileName(dstAbsPathUri);
                    String tPath = dstAbsPathUri + THUMBNAIL_SUFFIX;
                    Bitmap tBmp;
                    // Type 2 items are videos, whose provided thumbnail file is copied. Images get
                    // a decoded thumbnail saved as JPEG at quality 100, and the bitmap is also
                    // kept in memory.
                    if (media.getType() == 2) {
                        if (media.getThumbnailPath() != null && !FileUtil.copyFile(media.getThumbnailPath(), tPath)) {
                            Logger5.error(TAG, "copy preview image fail src file = " + media.getThumbnailPath() + ", dest file = " + tPath);
                        }
                        tBmp = null;
                    } else {
                        tBmp = BitmapDecoder.decodeThumbnail(dstAbsPathUri, AttachInfo.THUMBNAIL_SIZE, null);
                        BitmapDecoder.saveBitmap(tPath, Bitmap.CompressFormat.JPEG, 100, tBmp);
                    }
                    AttachInfo userdata = new AttachInfo();
                    userdata.setLocalPath(dstAbsPathUri);
                    userdata.setThumbnailPath(tPath);
                    userdata.setThumbnail(tBmp);
                    userdata.setAttachType(0);
                    userdata.setFileType(media.getType() == 2 ? AttachInfo.FileType.VIDEO : AttachInfo.FileType.IMAGE);
                    userdata.setAttachSize(FileUtil.getFileSize(dstAbsPathUri));
                    userdata.setName(dstFileName);
                    // path keeps the original file name, while the displayed name may be a
                    // numbered variant from copyAttachmentToComposeDir.
                    userdata.path = FileUtil.getFileName(media.getContentPath());
                    this.mAttachmentPanel.addAttachment(userdata);
                    this.contentEdited = true;
                }
                updateAttachmentFooter();
            }
        } else if (requestCode == 5 && resultCode == -1) {
            if (resultCode == -1) {
                // The selected favorite is read from CollectionFileService and cleared after
                // handling; only file messages are attached.
                CollectionEntity selectedMessageEntity = CollectionFileService.getInstance().getSelectedMessageEntity();
                if (selectedMessageEntity != null) {
                    IMsgItem item = selectedMessageEntity.getMessage();
                    if (item != null && item.isFileMessage()) {
                        WwRichmessage.FileMessage msg = item.getFileContent();
                        AttachInfo attachInfo = new AttachInfo();
                        attachInfo.path = StringUtil.fromBytes(msg.fileName);
                        // A clashing name gets a numbered variant, while path keeps the original
                        // name used for download lookups.
                        if (isAttachmentNameExists(attachInfo.path)) {
                            attachInfo.setName(generateUniqueAttachName(attachInfo.path));
                        } else {
                            attachInfo.setName(attachInfo.path);
                        }
                        attachInfo.setAttachId(StringUtil.fromBytes(msg.fileId));
                        attachInfo.setAttachSize(msg.size);
                        attachInfo.setAesKey(msg.aesKey);
                        attachInfo.setAttachType(0);
                        attachInfo.setThumbnail(BitmapDecoder.decodeResource(ActivityTracker.getInstance().getFileTypeImageResource(attachInfo.getName())));
                        // A local copy is needed when neither file nor disk system is enabled, and
                        // always for content type 20, which is marked WWFTN; other content types
                        // are marked FAVORITE.
                        boolean needLocalCopy = !CalendarChecker.isFileSystemEnabled() && !CalendarChecker.isDiskSystemEnabled();
                        if (item.getContentType() == 20) {
                            attachInfo.setFileType(AttachInfo.FileType.WWFTN);
                            needLocalCopy = true;
                        } else {
                            attachInfo.setFileType(AttachInfo.FileType.FAVORITE);
                        }
                        // When a copy is needed and the state is 257, the downloaded file is
                        // copied into the compose directory now; otherwise checkFavAttachments
                        // fetches it at send time.
                        if (needLocalCopy && QyDiskIntentFactory.getInstance().getFileState(attachInfo.getAttachId(), attachInfo.getAttachId(), attachInfo.path, attachInfo.getAttachSize(), null) == 257) {
                            String dst = getComposeDir() + attachInfo.getName();
                            if (!FileUtil.copyFile(QyDiskIntentFactory.getInstance().getDownloadFilePath(attachInfo.getAttachId(), attachInfo.path), dst)) {
                                Logger5.error(TAG, "SELECT_FAVORITE_ATTACH copy file fail ", dst);
                            }
                            attachInfo.setLocalPath(dst);
                        }
                        this.mAttachmentPanel.addAttachment(attachInfo);
                        this.contentEdited = true;
                    }
                }
                StatisticsUtil.addCount(78502205, "ChooseFavAtt", 1);
            }
            CollectionFileService.getInstance().setSelectedMessageEntity(null);
            updateAttachmentFooter();
        }
    }

    @Override
    public void onTPFEvent(TPFEvent event) {
        // Delegates to the interface's default handling.
        TPFEventDefaults.$default$onTPFEvent(this, event);
    }
}
