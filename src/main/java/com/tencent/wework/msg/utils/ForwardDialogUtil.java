/*
 * Runs a forward-confirmation dialog screen that previews what is being forwarded, shows suggested
 * recipients and takes an optional message. initView binds the recipient grid, image preview, Wxa
 * card, info line, tips, input bar, external-share tips and document permissions in a fixed order.
 * Each binder fills views inside the one content layout that getContentView inflates on first use.
 * Later steps hide the info line when an image or permission panel takes its place, and every
 * binder reads the shared mParam from CommonDialogUtil. EmojiInputLayout reports keyboard and
 * emoji-panel changes back here to refresh the input bar, and fillResult turns the typed text into
 * the outgoing message.
 */
package com.tencent.wework.msg.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.pb.emoji.ui.EmojiInputLayout;
import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.utils.CommonDialogUtil;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.ref.SoftReference;
import java.util.Collection;

import unnamed.StringUtils;
import unnamed.FileTransferManager;
import unnamed.ImageRequest;
import unnamed.RichInputState;
import unnamed.ViewMarginUtil;
import unnamed.NullSafeStrings;
import unnamed.DialogCallback;
import unnamed.DocPermissionBinder;
import unnamed.ImageLoaderManager;
import unnamed.ForwardUserAdapter;
import unnamed.ForwardTipsManager;
import unnamed.ResUtil;

/**
 * 可转发的窗口
 */
public class ForwardDialogUtil extends CommonDialogUtil implements EmojiInputLayout.OnKeyboardStateListener {
    // 外部联系人分享的提示语属性字段
    private static final String EXTERNAL_SHARE_TIPS = "external_share_tips";

    /**
     * Number of grid columns for the recipient list; getSpanSize also returns it to stretch one
     * item across a whole row.
     */
    private static final int SPAN_COUNT = 5;

    private View mContentView;
    private RecyclerView mRecyclerView;
    private ForwardUserAdapter mAdapter;
    private PhotoImageView mImageContentView;
    private TextView mTextInfoView;
    private EmojiInputLayout mRootLayout;
    private EditText mEditText;
    private TextView mTipsView;
    private ImageView mEmojiView;
    private LinearLayout mDocPermissionLayout;
    private RelativeLayout mWxaContentLayout;
    private ConfigurableTextView mWxaDesTextView;

    private ImageView mDrawableImageView;

    /**
     * Held softly so the system can reclaim the bitmap under memory pressure; loadDrawableImage
     * reuses it only while it is still referenced and not recycled.
     */
    private SoftReference<Bitmap> mBitmapCache = null;

    /**
     * 解析 "名称,Base64数据" 形式的内容
     */
    public static Pair<String, byte[]> parseDataUrl(String dataUrl) {
        // Only the first two comma-separated parts are used. "a,b,c" gives the name "a" and the
        // Base64 decode of "b", and input with no comma yields the name with null bytes.
        String[] stringSplit = StringUtils.toStringSafe(dataUrl).split(",");
        String mime = ResUtil.length(stringSplit) > 0 ? StringUtils.toStringSafe(stringSplit[0]) : "";
        // Flag 2 is Base64.NO_WRAP; malformed Base64 yields null bytes.
        byte[] bytes = null;
        if (ResUtil.length(stringSplit) > 1) {
            try {
                bytes = Base64.decode(stringSplit[1], 2);
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
        }
        return new Pair<>(mime, bytes);
    }

    @Override
    public RichInputState fillResult(RichInputState state) {
        // Reads mEditText, so initInputBar must have run first; the text message is set before the
        // base class fills the rest of the state.
        state.setInputMessage(MessageManager.buildPlainRichMessage(mEditText.getText()));
        super.fillResult(state);
        return state;
    }

    @Override
    public int getInputBarLayoutId() {
        return R.layout.forward_dialog_input_bar_layout;
    }

    public final SpannableString buildColoredInfoText(String text, int color) {
        SpannableString str = new SpannableString(text);
        // Only these two colour resources get a suffix and span; any other colour returns the
        // plain text unchanged.
        if (color == R.color.wechat_green_text_color) {
            String infoString = text + " " + WwUtil.getString(R.string.common_at_wechat);
            str = new SpannableString(infoString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(WwUtil.getColor(color));
            // The span starts at the first match of the appended at-WeChat label and covers a
            // fixed three characters from there.
            str.setSpan(colorSpan, infoString.indexOf(WwUtil.getString(R.string.common_at_wechat)), infoString.indexOf(WwUtil.getString(R.string.common_at_wechat)) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (color == R.color.outer_name_suffix) {
            String infoString = text + " " + WwUtil.getString(R.string.common_sbc_at) + mParam.getUserNameSuffixString();
            str = new SpannableString(infoString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(WwUtil.getColor(color));
            // The coloured range runs from the at-marker through the end of the info suffix, which
            // is the suffix length plus one character for the marker.
            str.setSpan(colorSpan, infoString.indexOf(WwUtil.getString(R.string.common_sbc_at) + mParam.getUserNameSuffixString()), infoString.indexOf(WwUtil.getString(R.string.common_sbc_at) + mParam.getUserNameSuffixString()) + mParam.getUserNameSuffixString().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    public final void bindInfoView() {
        if (mTextInfoView == null) {
            mTextInfoView = (TextView) getContentView().findViewById(R.id.forward_dialog_info_view);
        }

        // initView calls this after bindImageContent, so a visible image preview already
        // suppresses the info line; Wxa cards and empty info text also keep it hidden.
        boolean infoViewVisibile = !ViewMarginUtil.isVisible(mImageContentView)
                && !TextUtils.isEmpty(mParam.getTextInfo())
                && !mParam.isWxa();

        // The text and drawable are set only when setVisible reports the view as shown; a
        // non-empty suffix replaces the plain text with the coloured version.
        if (ViewMarginUtil.setVisible(mTextInfoView, infoViewVisibile)) {
            mTextInfoView.setText(mParam.getTextInfo());
            mTextInfoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, mParam.getTextInfoSuffixResId(), 0);
            if (!TextUtils.isEmpty(mParam.getUserNameSuffixString())) {
                mTextInfoView.setText(buildColoredInfoText(mParam.getTextInfo(), mParam.getUserNameSuffixStringColor()));
            }
        }
    }

    public final void bindWxaDesc() {
        if (mWxaDesTextView == null) {
            mWxaDesTextView = (ConfigurableTextView) getContentView().findViewById(R.id.forward_dialog_wxa_desc);
        }

        mWxaDesTextView.setText(mParam.getWxaTitle());
    }

    public final void bindWxaContent() {
        if (mWxaContentLayout == null) {
            mWxaContentLayout = (RelativeLayout) getContentView().findViewById(R.id.forward_dialog_wxa_drawable_layout);
        }

        // For non-Wxa content the whole card is hidden and its image and description are never
        // bound.
        if (mParam.isWxa()) {
            ViewMarginUtil.setVisible(mWxaContentLayout, true);
            updateWxaDrawable();
            bindWxaDesc();
        } else {
            ViewMarginUtil.setVisible(mWxaContentLayout, false);
        }
    }

    public final void bindDocPermission() {
        mDocPermissionLayout = (LinearLayout) this.getContentView().findViewById(R.id.doc_permission_forward_layout);
        // The binder gets this dialog as its third argument. Visibility is refreshed right after,
        // and it also runs last in initView so it can override the info line set earlier.
        DocPermissionBinder.Companion.bind(this.getContentView(), this.mParam, this);
        this.updateDocPermissionVisibility();
    }

    public final void updateDocPermissionVisibility() {
        // Showing the permission panel hides the info line; a null mParam or no permission need
        // collapses the panel with GONE.
        if (mParam != null && mParam.isDocPermissionMsg()) {
            mDocPermissionLayout.setVisibility(View.VISIBLE);
            ViewMarginUtil.hide(mTextInfoView);
        } else {
            mDocPermissionLayout.setVisibility(View.GONE);
        }
    }

    public final void loadDrawableImage() {
        if (mDrawableImageView == null) {
            return;
        }
        // 要做成左上角对齐
        mDrawableImageView.setScaleType(ImageView.ScaleType.FIT_START);

        if (null != mBitmapCache && mBitmapCache.get() != null) {
            final Bitmap bmp = mBitmapCache.get();
            if (!bmp.isRecycled()) {
                mDrawableImageView.setImageBitmap(bmp);
                return;
            }
        }
        if (!NullSafeStrings.isEmpty(mParam.getWxaThumbUrl())) {
            String url = mParam.getWxaThumbUrl();
            String defraultHead = url.substring(0, Math.min(5, mParam.getWxaThumbUrl().length())); // 判断是一个网址
            if (defraultHead.toLowerCase().startsWith("http")) {
                ImageLoaderManager.getInstance().loadImage(this, url, mDrawableImageView);
            } else {
                if (FileUtil.isFileExist(url)) {
                    ImageLoaderManager.getInstance().loadLocalImage(this, url, mDrawableImageView);
                }
            }

        } else if (!NullSafeStrings.isNullOrEmpty(mParam.getWxaThumbFileId())) {
            ImageRequest.Builder builder = new ImageRequest.Builder();
            builder.setFileId(mParam.getWxaThumbFileId());
            builder.setAesKey(mParam.getWxaThumbAESKey());
            builder.setFileSize(mParam.getWxaThumbSize());
            builder.setEncryptKey(null);
            builder.setRandomKey(null);
            builder.setSessionId(null);
            builder.setMd5(null);
            builder.setImageType(3);
            builder.setWxa(mParam.isWxa());
            ImageRequest request = builder.build();
            ImageLoaderManager.getInstance().loadImageRequest(this, request, PhotoImageView.DEFAULT_IMAGE_RES, mDrawableImageView, null);
        } else {
            // Clears any earlier image when there is neither a URL nor a file id.
            mDrawableImageView.setImageDrawable(null);
        }
    }

    public final void updateWxaDrawable() {
        if (mDrawableImageView == null) {
            mDrawableImageView = (ImageView) getContentView().findViewById(R.id.forward_dialog_wxa_drawbale_image_view);
        }

        // Only null counts as missing here, so empty strings still show the view, and
        // loadDrawableImage then falls through to clearing the image.
        if (mParam.getWxaThumbUrl() == null
                && mParam.getWxaThumbFileId() == null) {
            ViewMarginUtil.setVisible(mDrawableImageView, false);
        } else {
            ViewMarginUtil.setVisible(mDrawableImageView, true);
            loadDrawableImage();
        }
    }

    public final void bindImageContent() {
        if (mImageContentView == null) {
            mImageContentView = (PhotoImageView) getContentView().findViewById(R.id.forward_dialog_image_content_view);
        }

        // Without a content message the preview's visibility is left untouched. Otherwise the
        // sources are tried in order and the first that applies wins: an HTTP image URL, inline
        // "name,Base64" data, a file id with an AES key, a name that is not a local path, the
        // message path for image messages, then the value or path as an existing image file.
        if (mParam.getContent() != null) {
            ViewMarginUtil.show(mImageContentView);
            mImageContentView.setShowOriginalImage(true);

            boolean isValid = false;
            if (MessageItem.isImageMessage(mParam.getContent().mMessageType) && WwUtil.isHttpUrl(mParam.getContent().mValue)) {
                isValid = true;
                mImageContentView.setImage(mParam.getContent().mValue);
            } else {
                // Any value is run through the parser. A plain path like "/x/a.jpg" has no comma,
                // so the name is the whole path, the bytes are null and the first data branch is
                // skipped.
                Pair<String, byte[]> param = parseDataUrl(mParam.getContent().mValue);

                if (!TextUtils.isEmpty(param.first) && param.second != null && param.second.length > 0) {
                    isValid = true;
                    setImageFromBytes(param.first, param.second);
                } else if (!TextUtils.isEmpty(mParam.getContent().mValue) && mParam.getContent().mAesKey != null && mParam.getContent().mAesKey.length > 0) {
                    isValid = true;
                    mImageContentView.setImageByFileId(mParam.getContent().mValue, mParam.getContent().mSize, mParam.getContent().mAesKey, 2,
                            mParam.getContent().mEncryptKey, mParam.getContent().mRandomKey, mParam.getContent().mSessionId);
                } else if (!TextUtils.isEmpty(param.first) && !FileUtil.isLocalFilePath(mParam.getContent().mValue)) {
                    isValid = true;
                    setImageFromBytes(param.first, param.second);
                } else if (MessageItem.isImageMessage(mParam.getContent().mMessageType) && FileUtil.isFileExist(mParam.getContent().mPath)) {
                    isValid = true;
                    mImageContentView.setImage(mParam.getContent().mPath);
                } else if (FileUtil.isFileExist(mParam.getContent().mValue) && FileUtil.isImageFile(mParam.getContent().mValue) && FileUtil.isFileExist(mParam.getContent().mValue)) {
                    isValid = true;
                    mImageContentView.setImage(mParam.getContent().mValue);
                } else if (FileUtil.isFileExist(mParam.getContent().mPath) && FileUtil.isImageFile(mParam.getContent().mPath) && FileUtil.isFileExist(mParam.getContent().mPath)) {
                    isValid = true;
                    mImageContentView.setImage(mParam.getContent().mPath);
                }
            }
            // The preview stays visible only if some branch chose a source, and a visible preview
            // then replaces the info line.
            ViewMarginUtil.setVisible(mImageContentView, isValid);

            if (isValid) {
                ViewMarginUtil.hide(mTextInfoView);
            }
        }
    }

    public final void setImageFromBytes(String extName, byte[] imageData) {
        // The name from the data string is passed as the file-id argument, and the same value
        // decides the final invalid-file-id flag; size and keys come from the content message.
        mImageContentView.setImageByFileId(PhotoImageView.DEFAULT_IMAGE_RES, extName,
                mParam.getContent().mSize, imageData, 2,
                mParam.getContent().mEncryptKey, mParam.getContent().mRandomKey,
                mParam.getContent().mSessionId, mParam.getContent().mMd5,
                FileTransferManager.isNotMd5Key(extName), null);
    }

    public final void bindTipsView() {
        if (mTipsView == null) {
            mTipsView = (TextView) getContentView().findViewById(R.id.forward_dialog_tips_view);
        }

        // Tips are shared through a singleton set before the dialog opens and cleared in
        // onRelease; Wxa content never shows them.
        CharSequence tips = ForwardTipsManager.getInstance().getTips();

        boolean tipsVisibility = !TextUtils.isEmpty(tips) && !mParam.isWxa();

        if (ViewMarginUtil.setVisible(mTipsView, tipsVisibility))
            mTipsView.setText(tips);
    }

    public final View getContentView() {
        // The view stub is inflated only once, and every binder looks up its views inside this
        // cached layout.
        if (mContentView == null) {
            mContentView = ViewMarginUtil.inflateViewStub(
                    getBaseContentView(),
                    R.id.vs_new_custom_dialog_content,
                    R.id.new_custom_dialog_content,
                    R.layout.forward_dialog_content_layout
            );
        }
        return mContentView;
    }

    public final void initRecyclerView() {
        if (mRecyclerView == null) {
            mRecyclerView = (RecyclerView) getContentView().findViewById(R.id.forward_dialog_head_image_list);
            GridLayoutManager lm = new GridLayoutManager(this, SPAN_COUNT);
            lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With fewer than two recommended users each item fills all five columns, so
                    // one user takes a full row. Otherwise items take one column each, so seven
                    // users fill rows of five and two.
                    if (ResUtil.length(mParam.users) < 2) {
                        return SPAN_COUNT;
                    }
                    return 1;
                }
            });
            mRecyclerView.setLayoutManager(lm);
            mAdapter = new ForwardUserAdapter(this);
            mRecyclerView.setAdapter(mAdapter);
        }
        // The adapter is filled only when there is at least one recommended user; setVisible's
        // result gates the call.
        if (ViewMarginUtil.setVisible(mRecyclerView, ResUtil.length(mParam.users) > 0)) {
            mAdapter.setUsers(mParam.users);
        }
    }

    public final void initInputBar() {
        if (mEditText == null) {
            // Guarded by mEditText, so this runs once, and it relies on mRootLayout being set in
            // bindView beforehand.
            mRootLayout.setKeyBordListener(this);

            ViewMarginUtil.show(getContentView().findViewById(R.id.forward_dialog_input_edit_text_layout));

            mEditText = (EditText) getContentView().findViewById(R.id.forward_dialog_input_edit_text_view);
            mEditText.setText(mParam.getInputText());
            // The 4000-character limit is installed after the initial text is set, so it governs
            // later edits.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4000)});

            mEmojiView = (ImageView) getInputBarView().findViewById(R.id.forward_dialog_input_bar_emoji_button);
            mRootLayout.setInputText(mEditText);
            mRootLayout.setEmojiButton(mEmojiView);
        }
    }

    @Override
    public void bindView() {
        super.bindView();
        // The dialog's root layout must be an EmojiInputLayout, or this cast throws
        // ClassCastException.
        mRootLayout = (EmojiInputLayout) getRootLayout();
    }

    @Override
    public void initView() {
        super.initView();

        initRecyclerView();
        bindImageContent();
        bindWxaContent();
        bindInfoView();
        bindTipsView();
        initInputBar();
        showExternalShareTips();
        bindDocPermission();
    }

    @Override
    public void onRelease() {
        super.onRelease();

        // 关闭窗口后回收tips的静态数据
        ForwardTipsManager.getInstance().setTips("");
    }

    public void showExternalShareTips() {
        CommonDialogUtil.Param param = mParam;
        // Reads the corp setting stored under EXTERNAL_SHARE_TIPS and passes it to setBottomTips
        // only when mParam asks for it.
        if (param != null && mParam.isShowExternalShareTips()) {
            String tips = Application.getInstance().GetProfileManager().getCorpInfoStringValueByKey(ForwardDialogUtil.EXTERNAL_SHARE_TIPS);
            setBottomTips(tips);
        }
    }

    public static boolean hasSaasRecipient(Collection<User> users, Collection<Conversation> conversations) {
        // With no external-share tips configured for the corp, the result is false without looking
        // at any recipient.
        if (TextUtils.isEmpty(Application.getInstance().GetProfileManager().getCorpInfoStringValueByKey(EXTERNAL_SHARE_TIPS))) {
            return false;
        }

        boolean hasSaas = false;
        // Conversations are checked first, skipping null entries. Users are scanned only when no
        // Saas conversation is found, and the first match in either loop ends the search.
        for (Conversation conversation : conversations) {
            if (conversation != null && conversation.isSaasConversation()) {
                hasSaas = true;
                break;
            }
        }

        if (!hasSaas) {
            for (User user : users) {
                if (user.isOnlySaasUser()) {
                    hasSaas = true;
                    break;
                }
            }
        }

        return hasSaas;
    }

    /**
     * 根据配置启动Activity
     */
    public static void startForwardActivity(Context context, CommonDialogUtil.Param param, DialogCallback listener) {
        // param must also be Parcelable to travel in the intent. The callback is stored statically
        // before the launch so the new activity can reach it.
        Intent intent = CommonActivity.obtainIntent(context, ForwardDialogUtil.class, (Parcelable) param);
        CommonDialogUtil.setCallback(listener);
        WwUtil.startActivity(context, intent);
    }

    /** Opens the forward dialog with the parameters; the button pressed (and the text typed) goes to the callback. */
    public static void showForwardDialog(Context context, CommonDialogUtil.Param param, DialogCallback callback) {
        startForwardActivity(context, param, callback);
    }

    public static void startForwardFromFragment(Fragment fragment, CommonDialogUtil.Param param, DialogCallback listener) {
        Intent intent = CommonActivity.obtainIntent(fragment.getContext(), ForwardDialogUtil.class, (Parcelable) param);
        CommonDialogUtil.setCallback(listener);
        fragment.startActivity(intent);
    }

    @Override
    public void onEmojiPanelStateChanged(boolean isVisibility) {
        updateEmojiButton();
    }

    public final void updateEmojiButton() {
        // The button shows a keyboard icon while the emoji panel is open and an emoji icon
        // otherwise. The input bar stays visible while either the emoji panel or the soft input
        // panel is shown.
        if (mRootLayout.isEmojiPanelShown()) {
            mEmojiView.setImageResource(R.drawable.message_edit_bar_keyboard_button);
        } else {
            mEmojiView.setImageResource(R.drawable.message_edit_bar_emoji_button);
        }
        ViewMarginUtil.setVisible(getInputBarView(), mRootLayout.isEmojiPanelShown() || mRootLayout.isInputPanelShown());
    }

    @Override
    public void onKeyboardStateChanged(boolean isSoftKeyboardVisibility) {
        updateEmojiButton();
    }
}
