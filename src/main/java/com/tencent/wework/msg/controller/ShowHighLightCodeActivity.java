/*
 * Shows source code with syntax highlighting in a CodeView, taking the text either from a string
 * in the launching Intent or from a local file read with a detected encoding. Callers fill an
 * IntentExtras object and turn it into an Intent with createIntent; onCreate reads the same keys
 * back into the m-prefixed fields, loads the text, then calls initUI before handing the text to
 * the CodeView, because the views are only looked up in initUI. Later language and theme choices
 * arrive through onActivityResult and are applied to the same CodeView, which onDestroy stops and
 * destroys.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.codeview.CodeLanguage;
import com.tencent.wework.common.views.codeview.CodeView;
import com.tencent.wework.common.views.codeview.Theme;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.statistics.SS;

import java.io.IOException;

import unnamed.DrawableRes;
import unnamed.StringRes2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class ShowHighLightCodeActivity extends SuperActivity implements TopBarView.OnButtonClickListener, CodeView.Callback {
    /**
     * Launch parameters: the static strings are the Intent keys shared by createIntent and
     * onCreate, and the instance fields are the values a caller sets before calling createIntent.
     * The code string and file URL have no key here; createIntent and onCreate both use the
     * literal keys "key_code_string" and "key_file_url" for them.
     */
    public static final class IntentExtras {
        public static String convIdKey = "key_conv_id";
        public static String fileIdKey = "key_file_id";
        public static String fileSizeKey = "key_file_size";
        public static String fileTitleKey = "key_file_title";
        public static String fileTypeSourceKey = "key_file_type_source";
        public static String fromTypeKey = "key_from_type";
        public static String languageKey = "key_language";
        public static String messageIdKey = "key_message_id";
        public static String messageRemoteIdKey = "key_message_remote_id";
        public static String messageSubIdKey = "key_message_sub_id";
        public static String themeKey = "key_theme";
        public String codeString = "";
        public String fileUrl = "";
        public long messageId = 0;
        public int messageSubId = 0;
        public long messageRemoteId = 0;
        public long convId = 0;
        public int fromType = -1;
        public String fileId = "";
        public long fileSize = 0;
        public String fileTitle = "";
        public int fileTypeResource = DrawableRes.defaultFileIcon;
        public CodeLanguage language = new CodeLanguage();
        public Theme theme = Theme.XCODE;
    }

    /**
     * Holds the views looked up in initUI; every field stays null until initUI runs, so code that
     * touches them must come after it.
     */
    public class ViewHolder {
        public CodeView codeView = null;
        public ViewGroup containerView = null;
        public DropdownMenu dropdownMenu = null;
        public ConfigurableTextView languageText = null;
        public TopBarView topBar = null;
    }

    private static final String TAG = "ShowHighLightCodeActivity";
    /**
     * Text shown when no file URL is given, and also the fallback when reading the file throws.
     */
    private String mCodeString = "";
    private ViewHolder mViews = new ViewHolder();
    private String mFileUrl = "";
    /**
     * Set from the file URL in onCreate and used as the top bar title only when mFileTitle is
     * empty.
     */
    private String mFileName = "";

    private long mMessageId = 0;

    private int mMessageSubId = 0;

    private long mMessageRemoteId = 0;

    private  long mConvId = 0;

    private int mFromType = -1;

    private String mFileId = "";

    private long mFileSize = 0;

    private String mFileTitle = "";

    private int mFileTypeResource = DrawableRes.defaultFileIcon;

    /**
     * Current highlight language; replaced by a result for request code 1, and it can become null
     * in onCreate when the Intent has no language extra, which initUI checks for.
     */
    private CodeLanguage mLanguage = new CodeLanguage();

    /**
     * A null intentExtras yields an Intent with no extras, so onCreate falls back to its defaults:
     * 0 for the ids and size, -1 for the from type, and null for the strings.
     */
    public static Intent createIntent(Context context, IntentExtras intentExtras) {
        Intent intent = new Intent(context, ShowHighLightCodeActivity.class);
        if (intentExtras != null) {
            intent.putExtra("key_code_string", intentExtras.codeString);
            intent.putExtra("key_file_url", intentExtras.fileUrl);
            intent.putExtra(IntentExtras.messageIdKey, intentExtras.messageId);
            intent.putExtra(IntentExtras.messageSubIdKey, intentExtras.messageSubId);
            intent.putExtra(IntentExtras.messageRemoteIdKey, intentExtras.messageRemoteId);
            intent.putExtra(IntentExtras.convIdKey, intentExtras.convId);
            intent.putExtra(IntentExtras.fromTypeKey, intentExtras.fromType);
            intent.putExtra(IntentExtras.fileIdKey, intentExtras.fileId);
            intent.putExtra(IntentExtras.fileSizeKey, intentExtras.fileSize);
            intent.putExtra(IntentExtras.fileTitleKey, intentExtras.fileTitle);
            intent.putExtra(IntentExtras.fileTypeSourceKey, intentExtras.fileTypeResource);
            intent.putExtra(IntentExtras.languageKey, intentExtras.language);
            intent.putExtra(IntentExtras.themeKey, intentExtras.theme);
        }
        return intent;
    }
    @Override
    public void onCodeViewEvent(int i) {
    }

    /**
     * Builds the dropdown menu through initDropdownMenuOnce before showing it anchored to the
     * tapped view.
     */
    public final void doMore(View view) {
        initDropdownMenuOnce();
        this.mViews.dropdownMenu.show(view);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Each request code has its own branch, and each branch acts only when the result code is
        // RESULT_OK (-1) and data is present: code 1 delivers a language, code 3 a theme, and code
        // 2 goes to handleResultIntent.
        if (i == 1) {
            if (intent != null && i2 == -1) {
                CodeLanguage codeLanguage = (CodeLanguage) intent.getSerializableExtra(IntentExtras.languageKey);
                if (codeLanguage != null) {
                    // The setter chain ends in apply(), the same pattern onCreate uses for
                    // setCode; the label and mLanguage are updated next so all three agree.
                    this.mViews.codeView.setLanguage(codeLanguage.getmHighlightCodeLanguage()).apply();
                    this.mViews.languageText.setText(codeLanguage.getmLanguageShowName());
                    this.mLanguage = codeLanguage;
                }
            }
        } else if (i == 3) {
            if (intent != null && i2 == -1) {
                Theme theme = (Theme) intent.getSerializableExtra(IntentExtras.themeKey);
                if (theme != null) {
                    // Only the view changes here; the chosen theme is not kept in a field.
                    this.mViews.codeView.setTheme(theme).apply();
                }
            }
        } else if (i == 2 && intent != null && i2 == -1) {
            handleResultIntent(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SS.report(78503128, "code_file_open", 1);
        if (getIntent() != null) {
            // getStringExtra returns null when a key is absent, so mCodeString and mFileUrl can be
            // null here; the URL is null-checked below.
            this.mCodeString = getIntent().getStringExtra("key_code_string");
            this.mFileUrl = getIntent().getStringExtra("key_file_url");

            mMessageId = getIntent().getLongExtra(IntentExtras.messageIdKey, 0);
            try {
                mMessageSubId = getIntent().getIntExtra(IntentExtras.messageSubIdKey, 0);
            } catch (Exception e) {
                // The sub id may have been put as a long
                try {
                    // The cast keeps only the low 32 bits of the long, so a sub id above
                    // Integer.MAX_VALUE would come out as a different value.
                    mMessageSubId = (int) getIntent().getLongExtra(IntentExtras.messageSubIdKey, 0);
                } catch (Exception er) {
                }
            }
            mMessageRemoteId = getIntent().getLongExtra(IntentExtras.messageRemoteIdKey, 0);
            mConvId = getIntent().getLongExtra(IntentExtras.convIdKey, 0);
            mFromType = getIntent().getIntExtra(IntentExtras.fromTypeKey, -1);
            mFileId = getIntent().getStringExtra(IntentExtras.fileIdKey);
            mFileSize = getIntent().getLongExtra(IntentExtras.fileSizeKey, 0);
            mFileTitle = getIntent().getStringExtra(IntentExtras.fileTitleKey);
            // Defaults to 0 when absent, not to DrawableRes.defaultFileIcon as the field
            // initializer does.
            mFileTypeResource = getIntent().getIntExtra(IntentExtras.fileTypeSourceKey, 0);
            mLanguage = (CodeLanguage) getIntent().getSerializableExtra(IntentExtras.languageKey);
        }
        String str = this.mCodeString;
        // A non-empty file URL takes priority over the passed code string: its text replaces str,
        // and if reading throws, str keeps the passed string; a failed encoding detection only
        // leaves encoding null for readText.
        if (!(this.mFileUrl == null || this.mFileUrl.length() <= 0)) {
            // Show progress for files larger than 100 KB while the file is read
            if (FileUtil.getFileSize(this.mFileUrl) > 102400) {
                showProgress(WwUtil.getStringRes(StringRes2.loadingFile), true);
            }
            String encoding = null;
            try {
                encoding = FileUtil.detectEncoding(this.mFileUrl);
            } catch (Exception e2) {
            }
            try {
                str = FileUtil.readText(this.mFileUrl, encoding);
            } catch (Exception e3) {
            }
            this.mFileName = FileUtil.getFileName(this.mFileUrl);
        }
        // initUI has to run here, after mFileName is set for the title and before setCode, because
        // it is where codeView is looked up.
        initUI();
        this.mViews.codeView.setCode(str).apply();
        // Called whether or not the progress was shown, so small files and plain strings pass
        // through it too.
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // codeView is null only if initUI never assigned a view to it; the check keeps teardown
        // from failing in that case.
        if (this.mViews.codeView != null) {
            this.mViews.codeView.stopLoading();
            this.mViews.codeView.destroy();
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int i) {
        // Button 1 is the back icon set in initUI and closes the screen, button 16 opens the
        // dropdown menu, and other ids are ignored.
        switch (i) {
            case 1:
                finish();
                return;
            case 16:
                doMore(view);
                return;
            default:
                return;
        }
    }

    public final void handleResultIntent(Intent intent) {
    }

    public final void initDropdownMenuOnce() {
    }

    public final void initUI() {
        setContentView(com.tencent.weworklocal.R.layout.show_high_light_code);
        mViews.topBar = (TopBarView) findViewById(ViewIds.TOP_BAR_VIEW);
        mViews.containerView = (ViewGroup) findViewById(com.tencent.weworklocal.R.id.code_container);
        mViews.codeView = (CodeView) findViewById(com.tencent.weworklocal.R.id.code_view);
        mViews.languageText = (ConfigurableTextView) findViewById(com.tencent.weworklocal.R.id.code_language_text);
        mViews.topBar.setButton(1, DrawableRes.ICON_BACK, 0);
        // The title is mFileTitle when non-empty, otherwise the name taken from the file URL,
        // which stays empty when only a string was passed.
        mViews.topBar.setButton(2, 0, TextUtils.isEmpty(mFileTitle) ? mFileName : mFileTitle);
        mViews.topBar.setOnButtonClickedListener(this);
        if (mLanguage != null) {
            // The language is set without apply(); the setCode(...).apply() call that follows
            // initUI in onCreate renders with it.
            mViews.codeView.setLanguage(mLanguage.getmHighlightCodeLanguage());
            mViews.languageText.setText(mLanguage.getmLanguageShowName());
        }
    }
    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        // Forwards every event to TpfEventDispatcher with this activity as the target.
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}
