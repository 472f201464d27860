/*
 * Runs a dialog-styled activity that shows a title, an optional icon, body text and up to two
 * buttons, all set by a parcelable Param, and reports which button closed it through one static
 * DialogCallback. A caller stores the callback with setCallback before the activity starts.
 * initData reads the Param and creates the main-thread handler, bindView looks up the views, and
 * initView fills them. Cancel paths (cancel button, back, an allowed outside touch) report -2 at
 * once and clear the callback. The OK path finishes first, and its -1 result is handed over later
 * from onDestroy.
 */
package com.tencent.wework.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.AbsIntentParam;
import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.controller.CommonInputPanelActivity;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.model.ResourceKey;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.utils.DocPermissionApplyHelper;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityRegistry;
import unnamed.AnimRes;
import unnamed.DialogCallback;
import unnamed.RichInputState;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.ResIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public abstract class CommonDialogUtil extends CommonInputPanelActivity implements View.OnTouchListener, View.OnClickListener {

    private TextView mCancelButton;

    /**
     * Result stored by onClick. onDestroy delivers it, but only the OK result still reaches the
     * callback there, because the cancel path has already reported and cleared it.
     */
    private RichInputState mResultData;
    private TextView mOkButton;
    /**
     * Created in initData. finish and onTouch both use it, so initData must have run before either
     * is called.
     */
    private Handler mHandler;

    /**
     * Hides the soft keyboard. onTouch posts it with a 300 ms delay and finish removes it.
     */
    private Runnable mHideSoftKeyboardRunnable;
    /**
     * Read from getParam() in initData. If it is null, initView returns before filling any view
     * and onTouch never cancels.
     */
    public Param mParam;

    private ImageView mTitleImageIcon;

    private TextView mTitleTextView;
    private TextView mTextContentView;

    /**
     * Static, so one callback is shared by every instance of this dialog. It is nulled after a
     * cancel report and in every onDestroy, so each launch needs a fresh setCallback.
     */
    private static DialogCallback sCallbackRef;

    /**
     * Made visible by showWarning; the shown code never hides it again.
     */
    private LinearLayout titleWarningContainer = null;

    /**
     * Made visible by showFileDesc; the shown code never hides it again.
     */
    private LinearLayout qyFileDescContainer = null;

    //文件备注
    private TextView qyFileDescText = null;

    private ImageView warningImg = null;
    private TextView waringText = null;

    /**
     * Reports cancel before finishing. The callback is therefore already null when onDestroy runs,
     * so the stored -2 result is not delivered a second time.
     */
    private void onCancel() {
        notifyCallbackCancel();
        finish();
    }

    /**
     * Looks up every view this class touches. It must run before initView, showWarning and
     * showFileDesc, which use these fields without null checks.
     */
    @Override
    public void bindView() {
        super.bindView();
        this.mTitleImageIcon = (ImageView) findViewById(ViewIds.titleImageIcon);
        this.mTitleTextView = (TextView) findViewById(ViewIds.titleText);
        this.mTextContentView = (TextView) findViewById(ViewIds.textContent);
        this.mOkButton = (TextView) findViewById(ViewIds.okButton);
        this.mCancelButton = (TextView) findViewById(ViewIds.cancelButton);
        this.titleWarningContainer = (LinearLayout) findViewById(ResIds.titleWarningContainer);
        this.warningImg = (ImageView) findViewById(ResIds.warningImg);
        this.waringText = (TextView) findViewById(ResIds.waringText);
        this.qyFileDescContainer = (LinearLayout) findViewById(ResIds.qyFileDescContainer);
        this.qyFileDescText = (TextView) findViewById(ResIds.qyFileDescText);
    }

    /**
     * Builds a fresh result with button -2 and delivers it synchronously. Nulling the callback
     * afterwards turns any later call, such as back followed by destroy, into a no-op.
     */
    public final void notifyCallbackCancel() {
        if (sCallbackRef != null) {
            RichInputState data = new RichInputState();
            data.mResultButton = -2;
            sCallbackRef.onDialogButtonClick(data);
            sCallbackRef = null;
        }
    }

    @Override
    public void finish() {
        // Drops a pending keyboard-hide runnable so it cannot run after the activity is finishing.
        this.mHandler.removeCallbacksAndMessages(null);
        super.finish();
        WwUtil.hideSoftInput(this);
        // Paired with the overridePendingTransition(0, 0) in onCreate; this one sets the closing
        // animation.
        overridePendingTransition(AnimRes.defaultTransition, AnimRes.defaultTransition);
    }

    /**
     * Acts only when a Param exists and is marked as a doc-permission message. onClick calls it
     * after the OK path has already called finish.
     */
    public final void handleDocPermissionApply() {
        if (this.mParam != null && this.mParam.isDocPermissionMsg()) {
            DocPermissionApplyHelper.INSTANCE.apply(this.mParam);
        }
    }
    /**
     * Sets the note text, then shows its container. Requires bindView to have run.
     */
    public void showFileDesc(String qyFileDesc){
        qyFileDescText.setText(qyFileDesc);
        qyFileDescContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the current title unchanged when the view is not bound yet or the new title is empty
     * according to MessageTextUtil.isEmpty.
     */
    public void setTitleText(String title) {
        if (!(this.mTitleTextView == null || MessageTextUtil.isEmpty(title))) {
            this.mTitleTextView.setText(title);
        }
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // The Param must be in place before initView, which reads it. A param of another type
        // fails this cast with a ClassCastException.
        this.mParam = (Param) getParam();
        this.mHideSoftKeyboardRunnable = new Runnable() {
            @Override
            public void run() {
                WwUtil.hideSoftInput(CommonDialogUtil.this);
            }
        };
        // Bound to the main looper, so the keyboard runnable runs on the UI thread even when
        // posted from elsewhere.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initView() {
        super.initView();
        // Touches that no child consumes reach onTouch on the background view. Making the dialog
        // body clickable below lets it consume its own touches, so taps on it never count as
        // outside taps.
        getBaseContentView().setOnTouchListener(this);
        findViewById(ViewIds.clickableView).setClickable(true);
        ViewUtil.setGone(getTopBar());
        if (this.mParam == null) {
            Logger2.error(CommonActivity.TAG, "mParam is null");
            return;
        }
        // The icon and its container show only for a positive resource id. An unset id stays at
        // the int default 0 and hides both.
        if (ViewUtil.setVisibleIf(this.mTitleImageIcon, Param.getTitleImageIconRes(this.mParam) > 0)) {
            this.mTitleImageIcon.setImageResource(Param.getTitleImageIconRes(this.mParam));
            ViewUtil.setVisibleIf(findViewById(ViewIds.titleImageContainer), true);
        } else {
            ViewUtil.setVisibleIf(findViewById(ViewIds.titleImageContainer), false);
        }
        // A null title becomes an empty string, so the layout's placeholder text is always
        // replaced.
        this.mTitleTextView.setText(Param.getTitle(this.mParam) != null ? Param.getTitle(this.mParam) : "");
        if (ViewUtil.setVisibleIf(this.mTextContentView, !TextUtils.isEmpty(Param.getTextContent(this.mParam)))) {
            this.mTextContentView.setText(Param.getTextContent(this.mParam));
        }
        // Each button's text and click listener are set only inside the branch guarded by
        // setVisibleIf with a non-empty label. An empty label therefore leaves that button without
        // a listener.
        if (ViewUtil.setVisibleIf(this.mOkButton, !TextUtils.isEmpty(Param.getOkText(this.mParam)))) {
            this.mOkButton.setText(Param.getOkText(this.mParam));
            this.mOkButton.setOnClickListener(this);
        }
        if (ViewUtil.setVisibleIf(this.mCancelButton, !TextUtils.isEmpty(Param.getCancelText(this.mParam)))) {
            this.mCancelButton.setText(Param.getCancelText(this.mParam));
            this.mCancelButton.setOnClickListener(this);
        }
    }

    /**
     * Sets the warning text and shows the container. warningImg is bound in bindView but not
     * changed here.
     */
    public void showWarning(String warningString) {
        this.waringText.setText(warningString);
        this.titleWarningContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackClick() {
        notifyCallbackCancel();
        super.onBackClick();
    }

    @Override
    public void onClick(View v) {
        // Clicks that WwUtil.isFastClick reports as too fast are dropped, so a double tap cannot report
        // twice.
        if (!WwUtil.isFastClick(500L)) {
            // OK: finishWithResult calls finish, which only schedules onDestroy on this thread.
            // Setting -1 right after is therefore still in time for onDestroy to deliver it.
            int id = v.getId();
            if (id == ViewIds.okButton) {
                this.mResultData = finishWithResult(new RichInputState());
                this.mResultData.mResultButton = -1;
                handleDocPermissionApply();
            } else if (id == ViewIds.cancelButton) {
                this.mResultData = new RichInputState();
                this.mResultData.mResultButton = -2;
                onCancel();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No opening animation for this dialog.
        overridePendingTransition(0, 0);
        adjustSystemStatusBar(null, 0, null);
        ActivityRegistry.INSTANCE.register(this);
    }

    @Override
    public void onDestroy() {
        // Delivery needs three things at once: the activity is finished, onClick stored a result,
        // and a callback is still held. Example: an OK click stores -1 with the callback present,
        // so it is delivered here. A cancel click has already nulled the callback, so nothing is
        // delivered here.
        if (isFinished() && this.mResultData != null && sCallbackRef != null) {
            Logger2.info(CommonActivity.TAG, "onPause mResultData" + this.mResultData);
            sCallbackRef.onDialogButtonClick(this.mResultData);
        }
        // Cleared even when nothing was delivered, for instance when the dialog closed without a
        // button click.
        sCallbackRef = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Also hidden here so the keyboard does not stay up over whatever comes next.
        WwUtil.hideSoftInput(this);
    }

    // Touching outside cancels the dialog when allowed; otherwise the soft keyboard is hidden shortly after.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Removing before posting restarts the delay on every touch. The hide then runs once, 300
        // ms after the last touch. Returning false leaves the event unconsumed.
        if (this.mParam == null || !Param.isCanCancelOutside(this.mParam) || isFinished()) {
            this.mHandler.removeCallbacks(this.mHideSoftKeyboardRunnable);
            this.mHandler.postDelayed(this.mHideSoftKeyboardRunnable, 300);
        } else {
            onCancel();
            return true;
        }
        return false;
    }

    /**
     * Call before the dialog starts. This replaces any held callback, and the replaced one is
     * never told of a result.
     */
    public static void setCallback(DialogCallback callback) {
        sCallbackRef = callback;
    }

    @Override
    public int baseContentLayout() {
        return LayoutIds.baseContent;
    }

    public DialogCallback getCallback() {
        return sCallbackRef;
    }

    /**
     * Finishes and returns its argument unchanged. The caller may fill the result in afterwards,
     * because delivery happens later in onDestroy. A subclass override decides what onClick stores
     * for OK.
     */
    public RichInputState finishWithResult(RichInputState resultData) {
        finish();
        return resultData;
    }

    /**
     * Dialog settings, mostly built with chained setters that return this. Title, icon, texts,
     * button labels and the outside-cancel flag drive initView; the rest of the fields are only
     * stored and parceled here.
     */
    public static class Param extends AbsIntentParam {
        private int mTitleImageIconRes;
        private boolean mCanCancelOutside;
        private String mTitle;
        /**
         * Owned list, replaced only by the parcel constructor. getPhotoImages exposes it
         * read-only.
         */
        private List<PhotoImageKeys> mPhotoImages;
        private ResourceKey mContent;
        private String mInputHint;
        private String mInputText;
        private String mTextContent;
        private String mTextInfo;
        private String mOkText;
        private String mCancelText;
        private int mTextInfoSuffixResId;
        private boolean mShowImage;
        private boolean mIsWxa;
        private boolean mIsDocPermissionMsg;

        public User[] users;
        public String userTips;

        private boolean mIsNeedAppendText;
        private DocForwardParams docForwardParams;

        private String mUserNameSuffixString;
        private int mUserNameSuffixStringColor;
        private String mWxaTitle;
        private String mWxaThumbUrl;
        private String mWxaThumbFileId;
        private long mWxaThumbSize;
        /**
         * Parceled as a length followed by the bytes; see writeToParcel.
         */
        private byte[] mWxaThumbAESKey;
        private boolean showExternalShareTips;

        //是否显示企业文件提示
        private boolean showQyFileTips;

        private boolean mIsSaas;
        private boolean mIsFile;
        private String mFileId;

        /**
         * Parcelable group of ResourceKeys plus a group flag, a description and a conversation id.
         * It is written and read in the same four-field order.
         */
        public static class PhotoImageKeys implements Parcelable {
            private List<ResourceKey> mKeys;
            private boolean mIsGroup;
            private String mDesc;
            private ConversationID mConversationID;

            public static final Parcelable.Creator<PhotoImageKeys> CREATOR = new Parcelable.Creator<PhotoImageKeys>() {
                @Override
                public PhotoImageKeys createFromParcel(Parcel source) {
                    return new PhotoImageKeys(source);
                }

                @Override
                public PhotoImageKeys[] newArray(int size) {
                    return new PhotoImageKeys[size];
                }
            };

            public PhotoImageKeys() {
                this.mKeys = new ArrayList();
            }

            /**
             * Wraps each string in a ResourceKey built from 7 and that string, gives each key the
             * same default resource id, and appends them in order. With no keys the loop never
             * runs, so isGroup stays false even if true was passed.
             */
            public PhotoImageKeys(List<String> keys, boolean isGroup, int defaultLastDefaultResId) {
                this();
                for (int i = 0; i < WwUtil.sizeOf(keys); i++) {
                    ResourceKey formKey = new ResourceKey(7, keys.get(i));
                    formKey.mDefaultResId = defaultLastDefaultResId;
                    addKey(formKey, isGroup);
                }
            }

            /**
             * Every call overwrites the group flag, so the flag from the last added key wins.
             */
            public PhotoImageKeys addKey(ResourceKey formKey, boolean isGroup) {
                this.mKeys.add(formKey);
                this.mIsGroup = isGroup;
                return this;
            }

            public ConversationID getConversationID() {
                return this.mConversationID;
            }

            public String getDesc() {
                return MessageTextUtil.nonNullText(this.mDesc);
            }

            /**
             * Returns one string per key in list order, each passed through nonNullText.
             */
            public List<String> getKeyValues() {
                List<String> values = new ArrayList<>();
                for (ResourceKey key : getKeys()) {
                    values.add(MessageTextUtil.nonNullText(key.mValue));
                }
                return values;
            }

            /**
             * Falls back to a new empty list when mKeys is null, which happens after reading a
             * parcel that held a null list. Items added to that fallback list are not kept.
             */
            public List<ResourceKey> getKeys() {
                return this.mKeys == null ? new ArrayList() : this.mKeys;
            }

            public int getKeyCount() {
                return WwUtil.sizeOf(this.mKeys);
            }

            public boolean isGroup() {
                return this.mIsGroup;
            }

            public void setConversationID(ConversationID conversationID) {
                this.mConversationID = conversationID;
            }

            public void setDesc(String desc) {
                this.mDesc = MessageTextUtil.nonNullText(desc);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(this.mKeys);
                dest.writeByte(this.mIsGroup ? (byte) 1 : 0);
                dest.writeString(this.mDesc);
                dest.writeParcelable(this.mConversationID, flags);
            }

            /**
             * Reads in exactly the order writeToParcel writes. Changing one side alone misreads
             * every later field.
             */
            public PhotoImageKeys(Parcel in) {
                this.mKeys = in.createTypedArrayList(ResourceKey.CREATOR);
                this.mIsGroup = in.readByte() != 0;
                this.mDesc = in.readString();
                this.mConversationID = (ConversationID) in.readParcelable(ConversationID.class.getClassLoader());
            }
        }

        /**
         * Sets the ResourceKey content, a different field from the one the String overload below
         * sets.
         */
        public Param setContent(ResourceKey content) {
            this.mContent = content;
            return this;
        }

        public ResourceKey getContent() {
            return this.mContent;
        }

        /** A text content (a file's title, say): the dialog shows it under the images. */
        public Param setContent(String text) {
            this.mTextContent = text;
            return this;
        }

        /**
         * Reads the same field as the static getTextContent that initView displays.
         */
        public String getContentTitle() {
            return this.mTextContent;
        }

        public void setIsFile(boolean isFile) {
            this.mIsFile = isFile;
        }

        public boolean isFile() {
            return this.mIsFile;
        }

        public void setFileId(String fileId) {
            this.mFileId = fileId;
        }

        public String getFileId() {
            return this.mFileId;
        }

        /**
         * Static accessors like this one are what initView uses; the Param passed must not be
         * null.
         */
        public static String getTitle(Param param) {
            return param.mTitle;
        }

        public static int getTitleImageIconRes(Param param) {
            return param.mTitleImageIconRes;
        }

        /**
         * Defaults: outside touches do not cancel, text appending is on, both tips are off, and
         * the image list starts empty. The parcel constructor repeats the first three before
         * reading.
         */
        public Param() {
            this.mIsNeedAppendText = true;
            this.showExternalShareTips = false;
            this.showQyFileTips = false;
            this.mPhotoImages = new ArrayList();
            this.mCanCancelOutside = false;
        }

        /**
         * Replaces the owned list's contents with copies of the elements passed; the caller's list
         * itself is not kept.
         */
        public Param setPhotoImages(List<PhotoImageKeys> photoImages) {
            this.mPhotoImages.clear();
            this.mPhotoImages.addAll(photoImages);
            return this;
        }

        public Param addPhotoImage(PhotoImageKeys photoImage) {
            this.mPhotoImages.add(photoImage);
            return this;
        }

        public Param addPhotoImages(Collection<PhotoImageKeys> photoImages) {
            this.mPhotoImages.addAll(photoImages);
            return this;
        }

        /**
         * Read-only view backed by the owned list. Later adds show through it, but callers cannot
         * change it.
         */
        public List<PhotoImageKeys> getPhotoImages() {
            return Collections.unmodifiableList(this.mPhotoImages);
        }

        public int getPhotoImageCount() {
            return WwUtil.sizeOf(this.mPhotoImages);
        }

        public Param setTitle(String title) {
            this.mTitle = MessageTextUtil.nonNullText(title);
            return this;
        }

        public boolean isDocPermissionMsg() {
            return this.mIsDocPermissionMsg;
        }

        public boolean isShowExternalShareTips() {
            return this.showExternalShareTips;
        }

        public boolean isShowQyFileTips() {
            return this.showQyFileTips;
        }

        public void setDocPermissionMsg(boolean isDocPermissionMsg) {
            this.mIsDocPermissionMsg = isDocPermissionMsg;
        }

        public Param setOkText(CharSequence okText) {
            this.mOkText = MessageTextUtil.nonNullText(okText);
            return this;
        }

        public static String getOkText(Param param) {
            return param.mOkText;
        }

        public static String getCancelText(Param param) {
            return param.mCancelText;
        }

        public Param setCancelText(CharSequence cancelText) {
            this.mCancelText = MessageTextUtil.nonNullText(cancelText);
            return this;
        }

        public String getInputText() {
            return MessageTextUtil.nonNullText(this.mInputText);
        }

        public void setInputText(String inputText) {
            this.mInputText = inputText;
        }

        public static String getTextContent(Param param) {
            return param.mTextContent;
        }

        public void setShowImage(boolean showImage) {
            this.mShowImage = showImage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.mTitleImageIconRes);
            dest.writeByte(this.mCanCancelOutside ? (byte) 1 : 0);
            dest.writeString(this.mTitle);
            dest.writeTypedList(this.mPhotoImages);
            dest.writeParcelable(this.mContent, flags);
            dest.writeString(this.mInputText);
            dest.writeString(this.mTextContent);
            dest.writeString(this.mTextInfo);
            dest.writeString(this.mOkText);
            dest.writeString(this.mCancelText);
            dest.writeInt(this.mTextInfoSuffixResId);
            dest.writeByte(this.mShowImage ? (byte) 1 : 0);
            dest.writeByte(this.mIsWxa ? (byte) 1 : 0);
            dest.writeByte(this.mIsDocPermissionMsg ? (byte) 1 : 0);
            dest.writeParcelable(this.docForwardParams, flags);
            dest.writeString(this.mUserNameSuffixString);
            dest.writeInt(this.mUserNameSuffixStringColor);
            dest.writeString(this.mWxaTitle);
            dest.writeString(this.mWxaThumbUrl);
            dest.writeString(this.mWxaThumbFileId);
            dest.writeLong(this.mWxaThumbSize);
            dest.writeByte(this.showExternalShareTips ? (byte) 1 : 0);
            dest.writeByte(this.showQyFileTips ? (byte) 1 : 0);
            // A length of 0 covers both a null and an empty key, and the reader then leaves the
            // key null. For example, new byte[0] comes back as null, while a 3-byte array comes
            // back as 3 bytes.
            int wxaThumbAESKeyLength = this.mWxaThumbAESKey == null ? 0 : this.mWxaThumbAESKey.length;
            dest.writeInt(wxaThumbAESKeyLength);
            if (wxaThumbAESKeyLength > 0) {
                dest.writeByteArray(this.mWxaThumbAESKey);
            }
            writeArrayToParcel(dest, this.users);
            dest.writeString(userTips);
            dest.writeByte(this.mIsFile ? (byte) 1 : 0);
            dest.writeString(this.mFileId);
        }

        /**
         * Rebuilds a Param by reading fields in writeToParcel's order.
         */
        public Param(Parcel in) {
            this.mIsNeedAppendText = true;
            this.showExternalShareTips = false;
            this.showQyFileTips = false;
            this.mTitleImageIconRes = in.readInt();
            this.mCanCancelOutside = in.readByte() != 0;
            this.mTitle = in.readString();
            this.mPhotoImages = in.createTypedArrayList(PhotoImageKeys.CREATOR);
            this.mContent = (ResourceKey) in.readParcelable(ResourceKey.class.getClassLoader());
            this.mInputText = in.readString();
            this.mTextContent = in.readString();
            this.mTextInfo = in.readString();
            this.mOkText = in.readString();
            this.mCancelText = in.readString();
            this.mTextInfoSuffixResId = in.readInt();
            this.mShowImage = in.readByte() != 0;
            this.mIsWxa = in.readByte() != 0;
            this.mIsDocPermissionMsg = in.readByte() != 0;
            this.docForwardParams = in.readParcelable(DocForwardParams.class.getClassLoader());
            this.mUserNameSuffixString = in.readString();
            this.mUserNameSuffixStringColor = in.readInt();
            this.mWxaTitle = in.readString();
            this.mWxaThumbUrl = in.readString();
            this.mWxaThumbFileId = in.readString();
            this.mWxaThumbSize = in.readLong();
            this.showExternalShareTips = in.readByte() != 0;
            this.showQyFileTips = in.readByte() != 0;
            int wxaThumbAESKeyLength = in.readInt();
            if (wxaThumbAESKeyLength > 0) {
                this.mWxaThumbAESKey = new byte[wxaThumbAESKeyLength];
                in.readByteArray(this.mWxaThumbAESKey);
            }
            // Must match the write order above.
            this.users = (User[]) readArrayFromParcel(in);
            this.userTips = in.readString();
            this.mIsFile = in.readByte() != 0;
            this.mFileId = in.readString();
        }

        public void setTextInfo(CharSequence textInfo) {
            this.mTextInfo = MessageTextUtil.nonNullText(textInfo);
        }

        public String getTextInfo() {
            return MessageTextUtil.nonNullText(this.mTextInfo);
        }

        public void setTextInfoSuffixResId(int textInfoSuffixResId) {
            this.mTextInfoSuffixResId = textInfoSuffixResId;
        }

        public int getTextInfoSuffixResId() {
            return this.mTextInfoSuffixResId;
        }

        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };

        /**
         * onTouch reads this to decide whether a touch outside the dialog body cancels it.
         */
        public static boolean isCanCancelOutside(Param param) {
            return param.mCanCancelOutside;
        }

        public Param setCanCancelOutside(boolean canCancelOutside) {
            this.mCanCancelOutside = canCancelOutside;
            return this;
        }

        public void setUserNameSuffixString(String userNameSuffixString) {
            this.mUserNameSuffixString = userNameSuffixString;
        }

        public String getUserNameSuffixString() {
            return this.mUserNameSuffixString;
        }

        public void setUserNameSuffixStringColor(int userNameSuffixStringColor) {
            this.mUserNameSuffixStringColor = userNameSuffixStringColor;
        }

        public int getUserNameSuffixStringColor() {
            return this.mUserNameSuffixStringColor;
        }

        public void setWxaTitle(String title) {
            this.mWxaTitle = title;
        }

        public void setWxaThumbUrl(String thumbUrl) {
            this.mWxaThumbUrl = thumbUrl;
        }

        public void setWxaThumbFileId(String thumbFileId) {
            this.mWxaThumbFileId = thumbFileId;
        }

        public void setWxaThumbSize(long wxaThumbSize) {
            this.mWxaThumbSize = wxaThumbSize;
        }

        public void setWxaThumbAESKey(byte[] wxaThumbAESKey) {
            this.mWxaThumbAESKey = wxaThumbAESKey;
        }

        public String getWxaTitle() {
            return this.mWxaTitle;
        }

        public String getWxaThumbUrl() {
            return this.mWxaThumbUrl;
        }

        public String getWxaThumbFileId() {
            return this.mWxaThumbFileId;
        }

        public long getWxaThumbSize() {
            return this.mWxaThumbSize;
        }

        public byte[] getWxaThumbAESKey() {
            return this.mWxaThumbAESKey;
        }

        public boolean isWxa() {
            return this.mIsWxa;
        }

        public void setDocForwardParams(DocForwardParams docForwardParams2) {
            this.docForwardParams = docForwardParams2;
        }

        public DocForwardParams getDocForwardParams() {
            return this.docForwardParams;
        }

        public void setWxa(boolean wxa) {
            this.mIsWxa = wxa;
        }

        public void setInputHint(String inputHint) {
            this.mInputHint = MessageTextUtil.nonNullText(inputHint);
        }

        public void setNeedAppendText(boolean isNeedAppendText) {
            this.mIsNeedAppendText = isNeedAppendText;
        }

        public void setShowExternalShareTips(boolean showExternalShareTips) {
            this.showExternalShareTips = showExternalShareTips;
        }

        public void setShowQyFileTips(boolean showQyFileTips2) {
            this.showQyFileTips = showQyFileTips2;
        }

        public void setSaas(boolean saas) {
            this.mIsSaas = saas;
        }
    }

    @Override
    public boolean isOrientationUser() {
        return true;
    }

    /**
     * Forwards every event to TpfEventDispatcher with this activity as the target.
     */
    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
