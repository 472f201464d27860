/*
 * Hosts an in-app web page in an X5 WebView and wraps it with message-style actions: forward,
 * favourite, mail, share, copy link, font size and refresh. Launch helpers pack intent extras,
 * which initData turns into fields. initView then wires the page clients and calls loadUrl, which
 * goes through loadUrlWithRedirect to decide whether the address needs a login ticket or auth
 * before it reaches the WebView. Page callbacks collect the share data (title, icon, description)
 * into fields that buildLinkMessage and the share helpers read later. Pickers opened from the
 * menus report back through onActivityResult by request code, and mPath carries a saved image
 * between the two steps.
 */
package com.tencent.wework.common.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.GoogleMailHelper;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.common.views.dropdown.DropdownMenu;
import com.tencent.wework.common.web.R;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.wework.msg.api.IFileDownload;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.setting.views.FontSizeSettingView;
import com.tencent.wework.wxapi.WXSDKEngine;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.callback.IExchangeStCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppLogger;
import unnamed.AuthUrlChecker;
import unnamed.AccountManager;
import unnamed.ActivityRouter;
import unnamed.ActivityTracker;
import unnamed.AppChannelUtil;
import unnamed.AvatarCache;
import unnamed.BitmapLoadCallback;
import unnamed.CertificateHelper;
import unnamed.CollectionEntity;
import unnamed.CollectionFileService;
import unnamed.ColorResolver;
import unnamed.ConfigStore;
import unnamed.ContactPickerHelper;
import unnamed.ConversationItem2;
import unnamed.ConversationManager;
import unnamed.DialogItem;
import unnamed.DialogUtil;
import unnamed.FaceProtocolProvider;
import unnamed.FeatureConfig;
import unnamed.FileTransferManager;
import unnamed.FontSizeConfig;
import unnamed.ImageSaver;
import unnamed.Logger2;
import unnamed.MailAttachmentManager;
import unnamed.MailProfileManager;
import unnamed.MailService;
import unnamed.MessageFeatureChecker;
import unnamed.PermissionHelper;
import unnamed.ImageTagger;
import unnamed.StringUtil;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;
import unnamed.UserCertificateChecker;
import unnamed.UserWrapper;
import unnamed.WebResourceInterceptor;
import unnamed.WebUrls;
import unnamed.WebAppManager;
import unnamed.ProxyConfig;
import unnamed.UrlAuthHelper;

public class CommonWebViewActivity extends SuperActivity
		implements TopBarView.OnButtonClickedListener, FontSizeSettingView.FontChangeListener, View.OnLongClickListener, DownloadListener {

	/**
	 * Ids of the dropdown items; initDropdownMenuOnce attaches them to menu entries and
	 * handleMenuItem switches on the id the menu reports back.
	 */
	public static final int FORWARD_ID = 1;
	public static final int SHAREWX_ID = 2;
	public static final int SHAREWXTIMELINE_ID = 9;
	public static final int BROWSEROPPEN_ID = 3;
	public static final int MAIL_ID = 4;
	public static final int FAV_ID = 5;
	public static final int COPYLINK_ID = 6;
	public static final int MODIFYFONT_ID = 7;
	public static final int REFRESH_ID = 8;

	private static final String TAG = "CommonWebViewActivity";

	public TopBarView mTopBar = null;
	public FontSizeSettingView mFontSetView;
	public WwWebView mWebView = null;
	public ProgressBar mProgressBar = null;
	/**
	 * Read from the open_water_mask extra; returned by shouldShowWaterMask and passed on to url
	 * handling and file preview.
	 */
	public boolean mOpenWaterMask;
	public String mUrl = null;
	public String mTitle = null;
	/**
	 * Related message ids; a positive mMessageId enables the more menu and sends favourite and
	 * forward down their message-based paths.
	 */
	private long mMessageId = 0;
	private int mMessageSubId = 0;

	/**
	 * mMessageRemoteId and mConvId are used only to find the message again when forwarding or
	 * favouriting; zero means none.
	 */
	private long mMessageRemoteId = 0;
	private long mConvId = 0;
	private DropdownMenu mDropdownMenu = null;
	/**
	 * Cookie string from the intent; when non-empty, initView installs it for mUrl before the
	 * first load.
	 */
	private String mCookie = "";
	/**
	 * Share data filled in by page callbacks: the icon url and description come back through
	 * onJsPrompt, and mShareThumb comes from onReceivedIcon or the loaded icon.
	 */
	public String mWebIconUrl = "";
	public String mWebDescription = "";
	public Bitmap mShareThumb = null;
	public boolean mIsCanFav = true;
	/**
	 * mHasMoreOp decides whether the more button may appear at all; mIsCanDoMore is the result
	 * initData computes and initView reads.
	 */
	private boolean mHasMoreOp = true;
	private boolean mIsCanDoMore = false;
	/**
	 * When set, the dropdown is cut down to copy link, font and refresh.
	 */
	public boolean mIsOnlyOpen;

	private boolean mHideMoreMenu = false;
	/**
	 * Caller kind from the intent, -1 when absent; 3 marks an entry from the favourites list,
	 * which turns favourite into cancel and reports a send statistic.
	 */
	private int mFromType = -1;
	/**
	 * Set only for attachment previews; the index must fall inside attachList for the mail
	 * attachment path to be used.
	 */
	private Mail mMail = null;
	private int mMailAttachmentIndex = -1;
	private String mMailAttachmentPath = "";

	private boolean mIsTpbarEnable = true;

	/**
	 * Auth mode from the intent. 1 makes loadUrlWithRedirect always authenticate the starting url.
	 * 2 selects the Google sign-in handling: cookies are cleared, the user agent is rewritten and
	 * the title is parsed for a code. Other values follow AuthUrlChecker.
	 */
	private int mAuthType = 0;
	private Corpinfo.CorpConfig mCorpConfig;
	/**
	 * Counts automatic reloads after load errors in auth mode 2; it stops at one.
	 */
	private int mRetryCount = 0;
	/**
	 * Proxy settings captured when the activity is constructed; their username and password answer
	 * HTTP auth challenges in auth mode 2.
	 */
	private ProxyConfig mCredentials = WebAppManager.getInstance().getProxy();
	public boolean mIsTopbarBackgroundWhite = false;

	/**
	 * Created during construction, so it posts to the thread that built the activity; page
	 * callbacks use it to update the share fields and to delay the description script.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Schemes the WebView loads itself, compared in lower case; any other scheme is handed to an
	 * outside app or not loaded.
	 */
	private static final String[] HANDLED_SCHEMES = {
			"http", "https", "file"
	};

	public static boolean isLocalFile(final String urlPath) {
		if (TextUtils.isEmpty(urlPath)) {
			return false;
		}

		return urlPath.startsWith("file://");
	}

	/**
	 * Path of the last image saved for forwarding or favouriting; case 101 in onActivityResult
	 * reads it, and each new long-press menu resets it to null.
	 */
	private String mPath = null;
	/**
	 * Result of QR recognition on the long-pressed image, kept for the scan menu item and for
	 * recognizeQr.
	 */
	private String mQrContent = null;
	private String mQrContentType = null;

	/**
	 * Target of the dropdown's item listener; id is the value given to the item's ItemData.
	 */
	private void onDropdownItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		this.handleMenuItem(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate runs, and read again in initData.
		mUrl = getIntent().getStringExtra("extra_web_url");
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData(Context context, AttributeSet attributeSet) {
		mUrl = getIntent().getStringExtra("extra_web_url");
		mTitle = getIntent().getStringExtra("extra_web_title");
		mWebIconUrl = getIntent().getStringExtra("extra_web_image_content_url");
		mMessageId = getIntent().getLongExtra("extra_related_message_id", 0);
		// The sub id may arrive as an int or a long extra; the int read is tried first, then the
		// long, and mMessageSubId stays 0 if both throw.
		try {
			mMessageSubId = getIntent().getIntExtra("extra_related_message_sub_id", 0);
		} catch (Exception e) {
			try {
				mMessageSubId = (int) getIntent().getLongExtra("extra_related_message_sub_id", 0);
			} catch (Exception e2) {
			}

		}
		mOpenWaterMask = getIntent().getBooleanExtra("open_water_mask", false);
		mConvId = getIntent().getLongExtra("extra_related_conv_id", 0);
		mIsCanFav = getIntent().getBooleanExtra("extra_is_can_fav", true);
		mHasMoreOp = getIntent().getBooleanExtra("extra_has_do_more_op", true);
		mFromType = getIntent().getIntExtra("extra_from_type", -1);
		mAuthType = getIntent().getIntExtra("extra_auth_type", 0);
		mIsOnlyOpen = getIntent().getBooleanExtra("extra_only_open", false);
		mHideMoreMenu = getIntent().getBooleanExtra("extra_hide_more_menu", false);
		mIsTopbarBackgroundWhite = getIntent().getBooleanExtra("EXTRA_IS_TOPBAR_WHITE", false);
		setRelativeMessageID(mMessageId, mMessageSubId);

		formatUrl(mUrl);

		// The more menu needs more-ops allowed plus a web url, a positive message id or a
		// favourites entry (type 3). mHideMoreMenu clears it again at the end, whatever the mail
		// branch set.
		if (mHasMoreOp) {
			if (WwUtil.isHttpUrl(mUrl) || mMessageId > 0 || mFromType == 3) {
				mIsCanDoMore = true;
			}
		}

		mMessageRemoteId = getIntent().getLongExtra("extra_related_remote_message_id", 0);
		mMail = (Mail) getIntent().getParcelableExtra("extra_mail");
		mMailAttachmentIndex = getIntent().getIntExtra("extra_mail_attachment_index", -1);
		mMailAttachmentPath = getIntent().getStringExtra("extra_mail_attachment_path");
		if (mMail != null && mMail.getInfo() != null) {
			if (mMail.getInfo().attachList != null && mMailAttachmentIndex >= 0 && mMailAttachmentIndex < mMail.getInfo().attachList.length) {
				mIsCanDoMore = true;
				mIsCanFav = true;
				mUrl = Application.getInstance().GetProfileManager().GetCurrentProfile()
						.getServiceManager().GetMailService().GetMailAttachmentSavePath(mMail.getInfo().attachList[mMailAttachmentIndex]);
				mUrl = MK.service(IFileDownload.class).copyFileToFileCache(mUrl);
				formatUrl(mUrl);
			} else if (!StringUtil.isEmpty(mMailAttachmentPath)) {
				mUrl = mMailAttachmentPath;
				mUrl = MK.service(IFileDownload.class).copyFileToFileCache(mUrl);
				formatUrl(mUrl);
			}
		}
		mCookie = getIntent().getStringExtra("extra_web_view_cookie");

		// mWebView is bound in bindView; the long-click listener is attached only if the view
		// already exists at this point.
		if (mWebView != null) {
			mWebView.setOnLongClickListener(this);
		}

		// The corp config is passed later to addDownloadAuthHeader for every intercepted request.
		mCorpConfig = Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo();
		if (mHideMoreMenu) {
			mIsCanDoMore = false;
		}
	}

	@Override
	public View initLayout(LayoutInflater layoutInflater) {
		// Sets the content view directly and returns null; the views are looked up in bindView.
		setContentView(R.layout.common_web_activity_layout);
		return null;
	}

	@Override
	public void initView() {
		if (mIsTopbarBackgroundWhite) {
			mTopBar.setDefaultWhiteStyle("");
		}
		// Button slot 1 is the close icon, slot 2 the title and slot 32 the more button;
		// onTopBarViewButtonClicked switches on the same numbers.
		mTopBar.setButton(1, R.drawable.svg_topbar_icon_delete, -1);
		mTopBar.setButton(2, -1, mTitle);

		if (mIsCanDoMore) {
			mTopBar.setButton(32, mIsTopbarBackgroundWhite ? R.drawable.top_bar_more_blue : R.drawable.svg_topbar_icon_more, 0, false);
		}

		updateWaterMask();

		mTopBar.setOnButtonClickedListener(this);

		// Google sign-in mode starts with an empty cookie jar and a rewritten user agent (see
		// setUserAgent).
		if (mAuthType == 2) {

			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.removeAllCookie();

			WebSettings ws = mWebView.getSettings();
			setUserAgent(ws);
		}

		// With multiple windows off, links that ask for a new window load in this WebView.
		mWebView.getSettings().setSupportMultipleWindows(false);
		mWebView.setDownloadListener(this);

		mWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

				final String prefix = "parsecontenticon:";
				if (message.startsWith(prefix)) {
					final String iconUrl = message.substring(prefix.length());
					AppLogger.debug(TAG, "onJsPrompt parsecontenticon", iconUrl);

					// Posted to mHandler so the field write and the avatar load run on the
					// handler's thread; the thumbnail is kept only if a drawable comes back.
					getHandler(CommonWebViewActivity.this).post(new Runnable() {

						@Override
						public void run() {
							mWebIconUrl = iconUrl;

							AvatarCache.getInstance().loadAvatar(mWebIconUrl, new BitmapLoadCallback() {

								@Override
								public void onCallBack(Object item, int errorCode, BitmapDrawable drawable) {
									AppLogger.debug(TAG, "onJsPrompt drawable null:", mWebIconUrl, (drawable == null));

									if (drawable != null) {
										mShareThumb = drawable.getBitmap();
									}
								}
							});
						}
					});
					// Cancelling the prompt and returning true consumes it, so no dialog is shown.
					result.cancel();
					return true;
				}

				// The description is handled the same way with the parsecontentdesp: prefix; any
				// other prompt gets the default behaviour.
				final String descrpreifx = "parsecontentdesp:";
				if (message.startsWith(descrpreifx)) {
					final String description = message.substring(descrpreifx.length());
					AppLogger.debug(TAG, "onJsPrompt parsecontentdesp", description);
					getHandler(CommonWebViewActivity.this).post(new Runnable() {
						@Override
						public void run() {
							mWebDescription = description;
						}
					});
					result.cancel();
					return true;
				}

				return super.onJsPrompt(view, url, message, defaultValue, result);
			};

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar hides at 100 and shows the running percentage below that.
				if (newProgress >= 100) {
					mProgressBar.setVisibility(View.GONE);
				} else {
					mProgressBar.setVisibility(View.VISIBLE);
					mProgressBar.setProgress(newProgress);
				}
				super.onProgressChanged(view, newProgress);
			};

			@Override
			public void onReceivedIcon(WebView view, Bitmap icon) {
				super.onReceivedIcon(view, icon);
				// A favicon from the page replaces any earlier thumbnail; a null icon is ignored.
				if (icon != null) {
					mShareThumb = icon;
				}
			};

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				AppLogger.debug(TAG, "onReceivedTitle urlTile: ", title, " mTitle: ", mTitle);
				// In auth mode 2 the page title carries the sign-in outcome. A title such as
				// Success code=abc yields the code abc (the prefix is 13 characters) and starts
				// the token request. A title containing access_denied closes the page.
				if (getAuthType(CommonWebViewActivity.this) == 2 && !TextUtils.isEmpty(title)) {
					if (title.startsWith("Success code=")) {
						mWebView.goBack();
						String code = title.substring(13);
						Intent data = new Intent();
						data.putExtra("code", code);
						requestGoogleTokenFromIntent(CommonWebViewActivity.this, data);
					} else if (title.contains("access_denied")) {
						finish();
					}
				} else if (TextUtils.isEmpty(mTitle)) {
					if (mTopBar != null) {
						mTopBar.setButton(2, -1, title);
					}
				}
			};
		});

		// Cache and history are cleared before the clients are set and the first url loads, so
		// each opening starts with no cached content or back entries.
		mWebView.clearCache(true);
		mWebView.clearHistory();

		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				AppLogger.debug(TAG, "onPageFinished ", url);
				super.onPageFinished(view, url);

				handlePageFinished(view, url);
				// The close button is shown only once the WebView has history to go back through.
				setCloseButtonVisibility(CommonWebViewActivity.this, mWebView.canGoBack());
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				AppLogger.verbose(TAG, "onPageStarted url is: ", url);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);

				// In auth mode 2, the first load error triggers one reload. The count is checked
				// before it is incremented, so later errors do not reload again.
				if (getRetryCount(CommonWebViewActivity.this) < 1 && getAuthType(CommonWebViewActivity.this) == 2) {
					incrementRetryCount(CommonWebViewActivity.this);
					onRefresh();
					AppLogger.verbose(TAG, "onReceivedError ERR_TUNNEL_CONNECTION_FAILED? mAuthType == AuthType.AUTH_TYPE_GM, try refresh");
				}

				AppLogger.debug(TAG, "onReceivedError ", failingUrl);
				if (isLocalFileUrl(failingUrl)) {
					String content = FileUtil.readFileContent(failingUrl.substring(failingUrl.indexOf("file://") + 7));
					view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				try {

					String url = view.getUrl();

					// Looks for the failing url. The error's text may hold it after on URL: (plus
					// one character for the following space), and it is used only if it starts
					// with http and has no space. Otherwise a field of type
					// android.net.http.SslError is read by reflection.
					try {
						String sslErrorString = error.toString();
						if (sslErrorString.indexOf("on URL:") != -1) {
							String possibleUrl = sslErrorString.substring(sslErrorString.indexOf("on URL:") + "on URL:".length() + 1);

							if (possibleUrl.startsWith("http") && possibleUrl.indexOf(" ") == -1) {
								url = possibleUrl;
							}
						} else {
							Field[] fields = error.getClass().getDeclaredFields();
							int count = fields.length;

							for (int i = 0; i < count; ++i) {
								Field field = fields[i];
								if (field.getType().getName().equals("android.net.http.SslError")) {
									field.setAccessible(true);
									android.net.http.SslError sslErr = (android.net.http.SslError) field.get(error);
									url = sslErr.getUrl();
									break;
								}
							}
						}
					} catch (Throwable e) {
						Logger2.error(TAG, "onReceivedSslError exception", url, e);
					}

					if (UserCertificateChecker.isUserCertificate(error.getCertificate())) {
						Logger2.warn(TAG, "onReceivedSslError use user Certificate, url: ", url);
						handler.proceed();
						return;
					}

					AppLogger.debug(TAG, "onReceivedSslError SslErrorHandler: ", handler, " SslError: ", error, url);

					String host = Uri.parse(url).getHost();
					if (getAuthType(CommonWebViewActivity.this) == 2 && host.endsWith("google.com")) {
						handler.proceed();
						return;
					}

					if (CertificateHelper.selfSignedChecker.isSelfSigned(error.getCertificate())) {
						AppLogger.warning(TAG, "onReceivedSslError isSelfSignedCertificate");
						handler.proceed();
						return;
					}
				} catch (Throwable e) {
					Logger2.error(TAG, e.toString());
				}

				// Cases not handled above fall through to the default handling.
				super.onReceivedSslError(view, handler, error);
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
				// Each request goes through WebResourceInterceptor with the download auth headers
				// for the corp config; this overload has no request headers to pass on.
				return WebResourceInterceptor.intercept(url, MK.service(IFileDownload.class).addDownloadAuthHeader(url, getCorpConfig(CommonWebViewActivity.this), null));
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// In auth mode 2, returning false lets the WebView follow every link itself.
				if (getAuthType(CommonWebViewActivity.this) == 2) {
					AppLogger.verbose(TAG, "shouldOverrideUrlLoading mAuthType is: ", getAuthType(CommonWebViewActivity.this));
					return false;
				} else {
					// Otherwise the url is first offered to ActivityTracker, for example as a file
					// preview. If it does not take the url, loadUrlByScheme decides. This branch
					// returns true either way, so the WebView does not navigate on its own.
					boolean handleFilePreview = ActivityTracker.getInstance().handleUrlAction(CommonWebViewActivity.this, url, mOpenWaterMask);

					AppLogger.debug(TAG, "shouldOverrideUrlLoading url: ", url, "handleFilePreview ret: ", handleFilePreview);
					if (!handleFilePreview) {
						loadUrlFromOverride(CommonWebViewActivity.this, view, url);
					}
					return true;
				}
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				// Request headers are passed on here; if building the response throws, the default
				// handling serves the request.
				try {
					String url = request.getUrl().toString();
					return WebResourceInterceptor.intercept(url, MK.service(IFileDownload.class).addDownloadAuthHeader(
							url, getCorpConfig(CommonWebViewActivity.this), request.getRequestHeaders()));
				} catch (Exception e) {
					return super.shouldInterceptRequest(view, request);
				}
			}
		});

		// Downloads started by the page are handed to an outside app through an ACTION_VIEW intent
		// on the download url.
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				AppLogger.debug(TAG, "onDownloadStart ", url);

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				WwUtil.startActivity(intent);
			}
		});

		mWebView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch on the page hides the font panel; returning false leaves the event for
				// the WebView.
				if (mFontSetView != null) {
					mFontSetView.setVisibility(View.GONE);
				}
				return false;
			}
		});

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// remove the default searchBoxJavaBridge_ interface
			mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
		}

		mFontSetView.setSelectedItem(FontSizeConfig.getInstance().getFontItem());

		// The intent's cookie is installed before loadUrl so the first request carries it.
		if (!StringUtil.isEmpty(mCookie)) {
			syncCookies(mUrl, mCookie);
		}
		loadUrl(mWebView, mUrl);
		// The back button is added after the load starts; it goes in at index 0 of the left
		// buttons, ahead of the close button.
		addTopBarBackButton();
	}


	/**
	 * Removes all cookies and then sets the given string for url; sync pushes the change to
	 * storage.
	 */
	public final void syncCookies(String url, String cookies) {
		CookieSyncManager.createInstance(WwUtil.appContext);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeAllCookie();
		cookieManager.setCookie(url, cookies);
		CookieSyncManager.getInstance().sync();

		AppLogger.verbose(TAG, "syncCookies", url);
	}

	/**
	 * Used for links the page follows. Null urls and urls without a scheme are ignored. http,
	 * https and file in any case (HTTPS as well) load in the WebView. Anything else, such as
	 * mailto:, goes to another app through ACTION_VIEW.
	 */
	public final void loadUrlByScheme(WebView view, String url) {
		if (url == null) {
			return;
		}

		Uri targetUri = Uri.parse(url);
		if (targetUri.getScheme() == null) {
			return;
		}
		List<String> handledSchemes = Arrays.asList(HANDLED_SCHEMES);

		if (handledSchemes.contains(targetUri.getScheme().toLowerCase())) {
			AppLogger.debug(TAG, "load :", url);
			loadUrl(view, url);
		} else {
			AppLogger.debug(TAG, "load safety:", url);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(targetUri);
			WwUtil.startActivity(intent);
		}
	}

	public final void loadUrl(final WebView webView, final String targetUrl) {
		AppLogger.debug(TAG, "loadUrl", targetUrl);
		if (webView == null) {
			return;
		}

		try {
			if (isLocalFile(targetUrl)) {
				webView.getSettings().setDefaultTextEncodingName("UTF-8");
			}
			loadUrlWithRedirect(webView, targetUrl);
		} catch (Throwable e) {
			AppLogger.verbose(TAG, "loadUrl url: ", targetUrl, e);
		}
	}

	/**
	 * Picks how the url reaches the WebView. Announcement urls are rebuilt with a fresh login
	 * ticket. The starting url is always authenticated in auth mode 1, otherwise only when
	 * AuthUrlChecker asks. Auth mode 2 answers HTTP auth with the proxy credentials. Other urls
	 * are authenticated when needed, or loaded only if their scheme is handled.
	 */
	public final void loadUrlWithRedirect(final WebView webView, final String targetUrl) {
		if (isAnnounceUrl(targetUrl)) {
			String tmpUrl = targetUrl;
			// check the special announcement url
			final String announceId = Uri.parse(tmpUrl).getQueryParameter("announceid");

			// ExchangeSt answers asynchronously. With login keys, the announcement page is rebuilt
			// from the id, vid, corp id, encoded ticket and a random value. Without keys, the
			// original url is loaded unchanged.
			IExchangeStCallback callback = new IExchangeStCallback() {
				@Override
				public void onResult(int i, WwLoginKeys.LoginKeys loginKeys, Common.UserInfo userInfo) {
					AppLogger.debug(TAG, i);
					if (loginKeys != null) {
						Profile profile = Application.getInstance()
								.GetProfileManager().GetCurrentProfile();

						long myLVid = profile.vid();
						long myLcorpId = profile.getUserInfo().corpid;
						String encodedSt = StringUtil.encode(loginKeys.st);
						// A random non-negative long written in hex, sent as the random parameter.
						String randomId = Long.toHexString((long) (Math.random() * Long.MAX_VALUE));
						String url = "https://announce.example/wwopen/announcement?" +
								"announceid=" + announceId +
								"&vid=" + myLVid +
								"&corpid=" + myLcorpId +
								"&st=" + encodedSt +
								"&random=" + randomId;
						url = WwUtil.resolveUrlCached(url);
						AppLogger.info(TAG, "checkAndRedirectUrl", "st");
						webView.loadUrl(url);
					} else {
						AppLogger.info(TAG, "checkAndRedirectUrl", "no st", targetUrl);
						webView.loadUrl(targetUrl);
					}
				}
			};

			Application.getInstance()
					.GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().ExchangeSt(callback);

		} else if (TextUtils.equals(targetUrl, mUrl)) {
			// Auth mode 1 authenticates the starting url in every case; other modes do so only
			// when AuthUrlChecker requires it.
			if (mAuthType != 1) {
				AppLogger.info(TAG, "checkAndRedirectUrl", "default", targetUrl);
				if (AuthUrlChecker.needsAuth(targetUrl)) {
					UrlAuthHelper.authUrl(targetUrl, AccountManager.getLoginUserId(), new UrlAuthHelper.AuthCallback() {
						@Override
						public void onUrlAuthed(String authUrl, WwLoginKeys.LoginKeys newKeys) {
							AppLogger.info(TAG, "checkAndRedirectUrl", "AUTH_TYPE_ST", authUrl);
							webView.loadUrl(authUrl);
						}
					});
				} else {
					webView.loadUrl(targetUrl);
				}
			} else {
				UrlAuthHelper.authUrl(targetUrl, AccountManager.getLoginUserId(), new UrlAuthHelper.AuthCallback() {
					@Override
					public void onUrlAuthed(String authUrl, WwLoginKeys.LoginKeys newKeys) {
						AppLogger.info(TAG, "checkAndRedirectUrl", "AUTH_TYPE_ST", authUrl);
						webView.loadUrl(authUrl);
					}
				});
			}
		} else if (mAuthType == 2) {
			// This client replaces the one set in initView on this WebView; it only supplies the
			// stored credentials to HTTP auth challenges.
			WebViewClient client = new WebViewClient() {
				@Override
				public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
					if (handler != null) {
						handler.proceed(getAuthCredentials(CommonWebViewActivity.this).username,
								getAuthCredentials(CommonWebViewActivity.this).password);
					}
				}
			};
			webView.setWebViewClient(client);
			webView.loadUrl(targetUrl);
		} else if (AuthUrlChecker.needsAuth(targetUrl)) {
			UrlAuthHelper.authUrl(targetUrl, AccountManager.getLoginUserId(), new UrlAuthHelper.AuthCallback() {
				@Override
				public void onUrlAuthed(String authUrl, WwLoginKeys.LoginKeys newKeys) {
					AppLogger.info(TAG, "checkAndRedirectUrl", "AUTH_TYPE_ST", authUrl);
					webView.loadUrl(authUrl);
				}
			});
		} else {
			AppLogger.info(TAG, "checkAndRedirectUrl", targetUrl);
			// Only http, https and file urls are loaded by this last branch.
			if (isHandledScheme(targetUrl)) {
				webView.loadUrl(targetUrl);
			}
		}
	}

	public final boolean isHandledScheme(final String targetUrl) {
		Uri targetUri = Uri.parse(targetUrl);
		if (targetUri.getScheme() == null) {
			return false;
		}
		List<String> handledSchemes = Arrays.asList(HANDLED_SCHEMES);
		return handledSchemes.contains(targetUri.getScheme().toLowerCase());
	}

	/**
	 * True when the url has an announceid query parameter, even an empty one. Empty input gives
	 * false, and the exception Uri throws for opaque urls such as mailto: is caught and also gives
	 * false.
	 */
	public final boolean isAnnounceUrl(final String targetUrl) {
		if (StringUtil.isEmpty(targetUrl)) {
			return false;
		}

		try {
			Uri url = Uri.parse(targetUrl);
			if (url == null) {
				return false;
			}

			String announceId = url.getQueryParameter("announceid");
			return announceId != null;
		} catch (Exception e) {
			AppLogger.error(TAG, "announce uri parse exception", e);
			return false;
		}
	}

	@Override
	public boolean isLoginActivity() {
		return !StringUtil.isEmpty(mUrl)
				&& (
				mUrl.equals(WwUtil.getLoginPrivacyLicense())
						|| mUrl.equals(WwUtil.getLoginSoftWareLicense())
						|| mUrl.equals("https://help.example/touch/wxappfaq/160708nABv2q160708YFVv22.html?platform=15")
						|| mUrl.equals("https://help.example/touch/wxappfaq/160708FVfEJf160708vQfQZb.html?platform=15")
						|| mUrl.equals(WebUrls.serviceAgreementUrl)
						|| mUrl.equals(WebUrls.privacyPolicyUrl)
						|| mUrl.equals(FaceProtocolProvider.getInstance().get_FACE_PROTOCOL())
						|| mUrl.equals(WwUtil.urlProvider.getUrl())
						|| mUrl.equals(WwUtil.getLoginSoftWareLicense())
						|| mUrl.startsWith("https://guide.example/setting_server_guide_h5?app_logo=")
						|| mUrl.equals(WwUtil.getFaqUrl())
		)
				|| mUrl.endsWith(WwUtil.getLoginPrivacyLicense());
	}

	/**
	 * Dismiss failures are ignored and mProgress is cleared either way, so the next
	 * showProgressDialog builds a new dialog.
	 */
	public void dismissProgressDialog() {
		if (mProgress != null) {
			try {
				mProgress.dismiss();
			} catch (Exception ignored) {
			} finally {
				mProgress = null;
			}
		}
	}

	/**
	 * The panel is hidden, shown again, raised and invalidated, with its selection taken from the
	 * font engine's current size.
	 */
	public void showFontSettings() {
		if (mFontSetView != null) {
			mFontSetView.setVisibility(View.GONE);
			mFontSetView.setVisibility(View.VISIBLE);
			mFontSetView.setSelectedItem(FeatureConfig.getInstance().getFontEngineFontSize());
			mFontSetView.bringToFront();
			mFontSetView.invalidate();
		}
	}

	/**
	 * Opens the page currently shown, which may differ from the starting url, in an outside
	 * browser.
	 */
	public void openInBrowser() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(getCurrentUrl()));
		startActivity(intent);
	}

	/**
	 * 分享到微信
	 */
	public void shareToWeChat(boolean isWxTimeline) {
		// Shares the current url with the page title, the text from getShareDescription and
		// whatever thumbnail has been collected so far, which may be null; the response callback
		// does nothing.
		WXSDKEngine.getInstance().shareWebLink(getCurrentUrl(), getWebTitle(), getShareDescription(), mShareThumb, isWxTimeline,
				new WXSDKEngine.WxSdkRespCallback() {

					@Override
					public void onWxSdkRespCallback(final int scene, final String errorMsg) {
					}
				});
	}

	/**
	 * 分享到邮件
	 */
	public void shareToMail() {
		// Without a usable mail setup, the install dialog is shown. Otherwise a contact picker
		// opens with request code 114, and sendMailFromContacts turns its result into a mail.
		if (!MailProfileManager.getInstance().isMailAvailable()) {
			MailProfileManager.getInstance().showMailAppInstallDialog(this);
		} else {
			ContactPickerHelper.getInstance().openSelectForMsgForward(this, 114,
					0L, CollectionFileService.getInstance().get_COLLECTION_FORWARD_FLAG(), null);
		}
	}

	public void favoriteMessage() {

		// Three cases, tried in order. A web url becomes a new link item (content type 13) built
		// by buildLinkMessage. For a related message, an existing favourite opened from favourites
		// (type 3) is cancelled and the page closes; otherwise it is favourited when a
		// conversation id is known. For a mail, the attachment is collected through
		// MailAttachmentManager.
		if (WwUtil.isHttpUrl(mUrl)) {
			IMsgItem msgItem = MessageFeatureChecker.getInstance().initMsgItem();
			msgItem.setSenderId(AccountManager.getInstance().getLoginUserId());
			// Send time is in whole seconds, truncated to int.
			msgItem.setSendTime((int) (System.currentTimeMillis() / 1000));
			msgItem.setContentType(13);
			msgItem.setLinkMessages(buildLinkMessage());
			CollectionFileService.getInstance().addSingleFavoriteItem(msgItem, this);
		} else if (mMessageId > 0) {

			boolean isFavorite = CollectionFileService.getInstance().checkSelectMessageFavoriteState(mMessageId);
			boolean fromMyConFav = mFromType == 3;
			//是否从我的收藏进来
			CollectionEntity item = CollectionFileService.getInstance().getSelectedMessageEntity();

			//若已经收藏过了，则取消收藏
			if (isFavorite && item != null && fromMyConFav) {
				CollectionFileService.getInstance().cancelFavoriteByLocalId((int) item.getLocalId());

				this.finish();
			} else if (mConvId > 0) {
				CollectionFileService.getInstance().addSingleFavoriteItem(mConvId, mMessageId, mMessageSubId, this);
			}
		} else if (mMail != null) {
			MailAttachmentManager.getInstance().collectMailAttach(this, mMail, mMailAttachmentIndex);
		}
	}


	public void copyLink() {
		// Copies the url shown now, which may differ from mUrl after navigation.
		WwUtil.copyToClipboard("weblinkurl", getCurrentUrl());

		ToastUtil.showTip(WwUtil.getString(R.string.has_copied), 1);
	}

	public void onRefresh() {
		if (mWebView != null) {
			mWebView.reload();
		}
	}

	/**
	 * Web urls open a multi-select picker with request code 113 and a link summary. Message or
	 * mail entries open the message picker with 102. Anything else does nothing.
	 */
	public void onForwardMsg() {
		if (WwUtil.isHttpUrl(mUrl)) {
			ContactPickerHelper.getInstance().openSelectForMsgForwardSurpportMulti(this, 113,
					1, 0L, CollectionFileService.getInstance().get_COLLECTION_FORWARD_FLAG(), null, "", getLinkSummary(), null);
		} else if (mMessageId > 0 || mMail != null) {
			ContactPickerHelper.getInstance().openSelectForMsgForward(CommonWebViewActivity.this, 102,
					mConvId, mMessageId, String.valueOf(mMessageSubId));
		}
	}

	/**
	 * Dispatches on the ids above; the long id is cast to int, and unknown ids are ignored.
	 */
	public void handleMenuItem(long itemId) {
		switch ((int) itemId) {
			case FORWARD_ID:
				onForwardMsg();
				break;
			case SHAREWX_ID:
				shareToWeChat(false);
				break;
			case SHAREWXTIMELINE_ID:
				shareToWeChat(true);
				break;
			case BROWSEROPPEN_ID:
				openInBrowser();
				break;
			case MAIL_ID:
				shareToMail();
				break;
			case FAV_ID:
				favoriteMessage();
				break;
			case COPYLINK_ID:
				copyLink();
				break;
			case MODIFYFONT_ID:
				showFontSettings();
				break;
			case REFRESH_ID:
				onRefresh();
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Picker results by request code: 113 link forward, 114 mail, 102 message or file forward,
		// 101 saved image. Every case except 101 needs RESULT_OK and data.
		switch (requestCode) {
			case 113:

				if (data != null && resultCode == Activity.RESULT_OK) {

					forwardLinkMessage(data);
				}

				break;
			case 114:
				if (data != null && resultCode == Activity.RESULT_OK) {
					sendMailFromContacts(data);
				}
				break;

			case 102:
				if (data != null && resultCode == Activity.RESULT_OK) {
					forwardMessageOrFile(data);
				}
				break;
			case 101:
				// Case 101 ignores the result code and needs mPath from the long-press save.
				// Conversations (type 3) get the image directly. Selected users (type 1) are
				// gathered into one array, and a new conversation is created for them.
				if (data != null && !TextUtils.isEmpty(mPath)) {

					IContactItem[] results = ContactPickerHelper.getInstance().getSelectedResultFromIntent(data);
					User[] sendToUsers = null;
					int userIndex = 0;
					for (IContactItem result : results) {
						switch (result.getType()) {
							case 3:
								MessageFeatureChecker.getInstance().sendImageMessage(result.getItemId(), mPath);
								break;
							case 1:
								if (sendToUsers == null) {
									sendToUsers = new User[results.length];
								}
								sendToUsers[userIndex++] = result.getUser();
								break;
							default:
								break;
						}
					}

					if (sendToUsers != null) {
						ConversationManager.getInstance().createConversation(sendToUsers, new ICommonConversationOperateCallback() {
							@Override
							public void onResult(int errCode, Conversation conversation, String errMsg) {
								AppLogger.verbose(TAG, "users create conv erro:", errCode);
								// Error codes 0 and 6 both go on to send the image, and any other
								// code shows the no-network toast; the path is re-read through
								// getPath when the callback runs.
								if (errCode == 0 || errCode == 6) {
									if (conversation != null) {
										MessageFeatureChecker.getInstance().sendImageMessage(ConversationManager.getInstance().getConvsationId(conversation), getPath(CommonWebViewActivity.this));
										ToastUtil.showRes(R.string.has_sent);
									}
								} else {
									AppLogger.error(TAG, "new conv err " + errCode);
									ToastUtil.showRes(R.string.toast_no_network);
								}
							}
						});
					}
				}
				break;
			default:
				break;
		}
	}

	//分享到聊天
	public final void forwardLinkMessage(final Intent data) {
		// Sends one link message (content type 13) to every picked conversation and user. If
		// checkSelfExit reports true for a conversation, the whole forward stops there with no
		// toast.
		if (data == null) {
			return;
		}
		/* linkmsgBuilder */
		LinkMessageProto.LinkMessage linkMessage = buildLinkMessage();

		/* send link message */
		IContactItem[] results = ContactPickerHelper.getInstance().getSelectedResultFromIntent(data);
		int forwardOpType = ContactPickerHelper.getInstance().getForwardOpTypeFromIntent(data);
		IMsgItem msgItem = MessageFeatureChecker.getInstance().initMsgItem();
		msgItem.setContentType(13);
		msgItem.setLinkMessages(linkMessage);

		/* send to users */
		ArrayList<User> users = new ArrayList<User>();
		boolean hasSent = false;

		// Opens from favourites are counted with a statistic before sending.
		if (mFromType == 3) {
			StatisticsUtil.report(78502182, "my_favorite_send", 1);
		}

		for (IContactItem result : results) {
			switch (result.getType()) {
				case 3: {
					if (MessageFeatureChecker.getInstance().checkSelfExit(CommonWebViewActivity.this, result.getItemId())) {
						return;
					}
					hasSent |= MessageFeatureChecker.getInstance().forwardMessage(CommonWebViewActivity.this,
							result.getItemId(), msgItem, null);
					break;
				}
				case 1: {
					users.add(result.getUser());
					break;
				}
				default:
					break;
			}
		}

		// Users are sent to in one call when the forward op type is 0 or -1, otherwise one call
		// per user. hasSent ORs every result, so the toast shows if any send succeeded.
		if (!WwUtil.isEmpty(users)) {

			if (forwardOpType == 0
					|| forwardOpType == -1) {

				User[] contactors = users.toArray(new User[users.size()]);
				hasSent |= MessageFeatureChecker.getInstance().forwardMessage(CommonWebViewActivity.this, contactors, msgItem);
			} else {
				for (User user : users) {
					User[] contactors = new User[1];
					contactors[0] = user;
					hasSent |= MessageFeatureChecker.getInstance().forwardMessage(CommonWebViewActivity.this, contactors, msgItem);
				}
			}
		}

		if (hasSent) {
			ToastUtil.showRes(R.string.has_sent);
		}
	}

	public final void forwardMessageOrFile(Intent data) {
		if (data == null) {
			return;
		}

		// Returns early when the picker gives no results.
		IContactItem[] results = ContactPickerHelper.getInstance().getSelectedResultFromIntent(data);
		if (results == null) {

			return;
		}

		boolean hasSent = false;

		// Without a mail, the message is looked up by conversation, remote, local and sub id. If
		// that fails, a favourites entry (type 3) supplies it, then the selected image item. With
		// still no item, only the intent is forwarded.
		if (mMail == null) {
			IMsgItem msgItem = MessageFeatureChecker.getInstance().getMessageItem(mConvId, mMessageRemoteId, mMessageId, mMessageSubId);
			if (msgItem == null) {
				if (mFromType == 3) {
					StatisticsUtil.report(78502182, "my_favorite_send", 1);
					//若是从我的收藏进来，直接用msgItem
					CollectionEntity messageEntity = CollectionFileService.getInstance().getSelectedMessageEntity();
					if (messageEntity != null) {
						msgItem = messageEntity.getContent();
					}
				}
				//若是从consLocal进来，则通过getSelectedImageItem（）获取msgItem
				if (msgItem == null) {
					msgItem = CollectionFileService.getInstance().getSelectedImageItem();
				}
			}
			if (msgItem != null) {
				hasSent |= MessageFeatureChecker.getInstance().forwardMessage(this, data, msgItem);
			} else {
				hasSent |= MessageFeatureChecker.getInstance().forwardMessage(this, data);
			}
		} else if (results != null && results.length > 0) {
			String forwardPath = Application.getInstance().GetProfileManager().GetCurrentProfile()
					.getServiceManager().GetMailService().GetMailAttachmentSavePath(mMail.getInfo().attachList[mMailAttachmentIndex]);
			IContactItem forwardTarget = results[0];
			hasSent |= MessageFeatureChecker.getInstance().sendFileMessage(forwardTarget.getItemId(), forwardPath, false);

		}

		if (hasSent) {
			ToastUtil.showRes(R.string.has_sent);
		}
	}

	/**
	 * Conversations are mailed through their members, and users are collected and mailed in one
	 * call; checkSelfExit returning true stops everything at that conversation.
	 */
	public final void sendMailFromContacts(Intent data) {
		if (data == null) {
			return;
		}

		IContactItem[] results = ContactPickerHelper.getInstance().getSelectedResultFromIntent(data);
		User[] sendToUsers = null;

		int userIndex = 0;
		for (IContactItem result : results) {
			switch (result.getType()) {
				case 3:
					if (MessageFeatureChecker.getInstance().checkSelfExit(this, result.getItemId())) {
						return;
					}
					sendMailToConversation(result.getItemId());
					break;
				case 1:
					if (sendToUsers == null) {
						sendToUsers = new User[results.length];
					}
					sendToUsers[userIndex++] = result.getUser();
					break;
				default:
					break;
			}
		}

		if (sendToUsers != null) {
			sendMailToUsers(sendToUsers);
		}
	}

	/**
	 * Users without a display name or email are skipped. The mail goes out only if at least one
	 * address is left, with the page title as content and the current url.
	 */
	public final void sendMailToUsers(User[] sendToUserArray) {
		if (sendToUserArray != null && sendToUserArray.length > 0) {
			ArrayList<String> toNames = new ArrayList<>();
			ArrayList<String> toEmails = new ArrayList<>();

			for (User user : sendToUserArray) {
				UserInfo userInfo = UserInfo.fromUser(user, null);
				if (userInfo.getDisplayName(false) != null && userInfo.email != null) {
					toNames.add(userInfo.getDisplayName(false));
					toEmails.add(userInfo.email);
				}
			}

			String linkContent = getWebTitle();
			if (toEmails.size() > 0 && toNames.size() > 0) {
				MailService.getInstance().sendMail(this, linkContent, getCurrentUrl(),
						toNames, toEmails, null, null);
			}
		}
	}

	/**
	 * Collects recipients from the conversation's members. It skips users missing from the cache,
	 * the current account (by vid and by login contact), and members without a name or email. The
	 * mail is sent only if anyone remains.
	 */
	public final void sendMailToConversation(long convId) {
		ArrayList<String> toNames = new ArrayList<>();
		ArrayList<String> toEmails = new ArrayList<>();

		ConversationItem2 item = ConversationManager.getInstance().getConversationItem(convId);
		WwConversation.ConvMember[] convMembers = item.getConversation().getMembers();

		item.fetchMissingMembers(item.getConversation(), convMembers);
		if (convMembers != null) {
			for (WwConversation.ConvMember convMember : convMembers) {
				UserWrapper userWrapper = ConversationManager.getInstance().getUserAbstractFromCache(convMember.userRemoteId);
				if (userWrapper != null) {
					if (userWrapper.getVid() == MK.service(IAccount.class).getVid()) {
						continue;
					}

					IContactItem contactItem = ActivityRouter.getInstance().initContactItem(
							1, userWrapper.getUser(), false);

					if (AccountManager.getInstance().isLoginContact(contactItem)) {

						continue;
					}

					UserInfo userInfo = UserInfo.fromUser(userWrapper.getUser(), null);

					if (StringUtil.isEmpty(userInfo.getDisplayName(false))
							|| StringUtil.isEmpty(userInfo.email)) {

						continue;

					} else {

						toNames.add(userInfo.getDisplayName(false));
						toEmails.add(userInfo.email);
					}
				}
			}
		}

		String linkContent = getWebTitle();
		if (toEmails.size() > 0 && toNames.size() > 0) {
			MailService.getInstance().sendMail(this, linkContent, getCurrentUrl(),
					toNames, toEmails, null, null);
		}
	}

	@Override
	public void onDestroy() {
		AppLogger.debug(TAG, "onDestroy System.exit");

		if (mWebView != null) {
			if (mWebView.getParent() != null) {
				((ViewGroup) mWebView.getParent()).removeView(mWebView);
			}
			mWebView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		AppLogger.debug(TAG, "onDownloadStart", url, "contentDisposition", contentDisposition, " mimeType ", mimetype,
				" contentLength: ", contentLength, " userAgent: ", userAgent);
		// The file name is guessed from the url, content disposition and mime type, then
		// percent-decoded, so report%20v2.pdf becomes report v2.pdf. The preview gets the page
		// url, or null when there is no WebView.
		String pageUrl = mWebView == null ? null : mWebView.getUrl();
		String fileName = Uri.decode(URLUtil.guessFileName(url, contentDisposition, mimetype));
		ActivityTracker.getInstance().startFilePreview(this, fileName, url, contentLength, url, pageUrl, mOpenWaterMask, null, false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled here; repeats from a held key go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return goBackOrFinish();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Goes back only while there is history and the current address does not contain the starting
	 * url; otherwise the page closes. It returns true in both cases, so the back key is consumed.
	 */
	public final boolean goBackOrFinish() {
		if (mWebView.canGoBack() && !mWebView.getUrl().contains(mUrl)) {
			mWebView.goBack();
		} else {
			finish();
		}
		return true;
	}

	@Override
	public void doWhenMessageRevoked(long msgId) {
		super.doWhenMessageRevoked(msgId);
		// A revoked source message closes the page.
		finish();
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Opens with auth type 1, so the starting url is always authenticated; openWebPageWithoutAuth
	 * passes 0.
	 */
	public static void openWebPage(String title, String url) {
		openWebPageFull(title, url, 0, 0, 0, 0, -1, 1);
	}

	public static void openWebPageWithoutAuth(String title, String url) {
		WwUtil.startActivity(buildWebIntent(title, url, 0, 0, 0, 0, -1, 0));
	}

	/**
	 * hideToolBar is stored as extra_only_open, which cuts the dropdown down to copy, font and
	 * refresh.
	 */
	public static void openWebPageOnlyOpen(String title, String url, boolean hideToolBar, boolean isTopBarWhite) {
		Intent intent = buildWebIntent(title, url, 0, 0, 0, 0, -1, 0);
		intent.putExtra("extra_only_open", hideToolBar);
		intent.putExtra("EXTRA_IS_TOPBAR_WHITE", isTopBarWhite);
		WwUtil.startActivity(intent);
	}

	public static void openWebPageHideMenu(String title, String url) {
		Intent intent = buildWebIntent(title, url, 0, 0, 0, 0, -1, 0);
		intent.putExtra("extra_hide_more_menu", true);
		WwUtil.startActivity(intent);
	}

	/**
	 * isCanDoMore becomes extra_has_do_more_op, which initData still combines with the url and
	 * message checks.
	 */
	public static void openWebPageWithOptions(String title, String url, long messageId,
	                                          int messageSubID, boolean isCanFav, boolean isCanDoMore) {
		Intent intent = buildWebIntent(title, url, messageId, 0, messageSubID, 0, -1, 0);
		intent.putExtra("extra_is_can_fav", isCanFav);
		intent.putExtra("extra_has_do_more_op", isCanDoMore);

		WwUtil.startActivity(intent);
	}

	public static void openWebPageWithImageUrl(String title, String url, String imageUrl) {
		openWebPageWithImageContent(title, url, 0, 0, 0, 0, -1, 0, imageUrl);
	}

	public static void openWebPageWithImageContent(String title, String url, long messageId,
	                                               long remoteMessageId, int messageSubID, long convId, int fromType,
	                                               int authType, String imageUrl) {
		Intent intent = buildWebIntent(title, url, messageId, remoteMessageId, messageSubID, convId, fromType, authType);
		intent.putExtra("extra_web_image_content_url", imageUrl);
		WwUtil.startActivity(intent);
	}

	/**
	 * Carries no url extra; initData derives the url from the attachment index or the path.
	 */
	public static void openMailAttachment(String title, Mail mail, int attachmentIndex, String path) {
		Intent intent = new Intent(WwUtil.appContext, CommonWebViewActivity.class);
		intent.putExtra("extra_web_title", title);
		intent.putExtra("extra_is_can_fav", true);
		intent.putExtra("extra_has_do_more_op", true);
		intent.putExtra("extra_mail", mail);
		intent.putExtra("extra_mail_attachment_index", attachmentIndex);
		intent.putExtra("extra_mail_attachment_path", path);
		WwUtil.startActivity(intent);
	}

	public static void openWebPageWithWaterMask(String title, String url,
	                                            long messageId, long remoteMessageId, int messageSubID, long convId,
	                                            int fromType, int authType, boolean openWaterMask) {
		Intent intent = buildWebIntent(title, url, messageId, remoteMessageId, messageSubID, convId, fromType, authType);
		intent.putExtra("open_water_mask", openWaterMask);
		WwUtil.startActivity(intent);
	}

	public static void openWebPageFull(String title, String url, long messageId,
	                                   long remoteMessageId, int messageSubID, long convId,
	                                   int fromType, int authType) {
		openWebPageWithWaterMask(title, url, messageId, remoteMessageId, messageSubID,
				convId, fromType, authType, false);
	}

	/**
	 * Shared builder for the launch helpers; initData reads the same keys back, and extras not set
	 * here fall back to their defaults there.
	 */
	public static Intent buildWebIntent(String title, String url, long messageId, long remoteMessageId,
	                                    int messageSubID, long convId, int fromType, int authType) {
		Intent intent = new Intent(WwUtil.appContext, CommonWebViewActivity.class);
		intent.putExtra("extra_web_title", title);
		intent.putExtra("extra_web_url", url);
		intent.putExtra("extra_related_message_id", messageId);
		intent.putExtra("extra_related_remote_message_id", remoteMessageId);
		intent.putExtra("extra_related_message_sub_id", messageSubID);
		intent.putExtra("extra_related_conv_id", convId);
		intent.putExtra("extra_from_type", fromType);
		intent.putExtra("extra_auth_type", authType);
		return intent;
	}

	/**
	 * Uses the WebView's current url when it has one, else mUrl. Strings are stored as
	 * default-charset bytes. If any step throws, the fields already set are kept and the rest stay
	 * unset.
	 */
	public final LinkMessageProto.LinkMessage buildLinkMessage() {
		LinkMessageProto.LinkMessage linkMessage = new LinkMessageProto.LinkMessage();
		try {
			linkMessage.title = getWebTitle().getBytes();
			String targetUrl = mUrl;
			if (!StringUtil.isEmpty(mWebView.getUrl())) {
				targetUrl = mWebView.getUrl();
			}

			linkMessage.linkUrl = targetUrl.getBytes();
			linkMessage.imageUrl = getIconUrl().getBytes();
			linkMessage.description = getShareDescription().getBytes();
		} catch (Exception e) {
			AppLogger.error(TAG, "linkMsgBuilder err", e);
		}
		return linkMessage;
	}

	/**
	 * Empty string when there is no WebView or no page title yet.
	 */
	public final String getWebTitle() {

		String title = "";

		if (mWebView != null && mWebView.getTitle() != null) {

			title = mWebView.getTitle();
		}

		return title;
	}

	/**
	 * Takes the WebView's content description, else the description the page reported, cut to its
	 * first 50 characters: 120 characters become 50, 30 stay 30. An empty result falls back to the
	 * current url.
	 */
	public final String getShareDescription() {

		StringBuilder description = new StringBuilder();
		if (mWebView != null && mWebView.getContentDescription() != null) {

			description.append(mWebView.getContentDescription());
		}

		if (StringUtil.isEmpty(description.toString())) {
			description.append(mWebDescription);
		}

		int substringLength = 50;

		if (description.length() <= 50)
			substringLength = description.length();

		description = new StringBuilder(description.substring(0, substringLength));

		if (StringUtil.isEmpty(description.toString())) {

			return getCurrentUrl();
		}

		return description.toString();
	}

	/**
	 * Never returns null; an unset icon url comes back as an empty string.
	 */
	public final String getIconUrl() {

		if (mWebIconUrl == null) {

			return "";
		}

		return mWebIconUrl;
	}

	/**
	 * Prefix string followed by mTitle; any failure leaves an empty summary.
	 */
	public final String getLinkSummary() {
		String summary = "";
		try {
			summary = TextUtils.concat(WwUtil.getString(R.string.conversation_summary_link),
					mTitle).toString();
		} catch (Throwable e) {
		}
		return summary;
	}

	/**
	 * Empty string when there is no WebView; otherwise the WebView's current url.
	 */
	public final String getCurrentUrl() {
		String result = "";
		if (mWebView != null) {
			result = mWebView.getUrl();
		}
		return result;
	}

	@Override
	public boolean shouldShowWaterMask() {
		return mOpenWaterMask;
	}

	public final void formatUrl(String tmpUrl) {

		AppLogger.debug(TAG, "formatUrl", tmpUrl);
		if (TextUtils.isEmpty(tmpUrl)) {
			return;
		}

		if (tmpUrl.startsWith("/")) {
			mUrl = "file://" + tmpUrl;
			mTitle = FileUtil.getFileName(StringUtil.toFile(mUrl).toString());
		}
	}

	public final void addTopBarBackButton() {

		// Builds a back button from the top bar's stateful background and the back icon that
		// matches the bar style. The button goes first among the left buttons, and the close
		// button stays hidden until onPageFinished shows it.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		int margin = 0;
		params.setMargins(margin, margin, margin, margin);
		ConfigurableTextView backButton = new ConfigurableTextView(this);
		Drawable drawable = ColorResolver.resolveDrawable(this, R.drawable.top_bar_button_stateful_color);
		backButton.setBackground(drawable);
		backButton.setLayoutParams(params);

		Drawable bgBack;
		if (mIsTopbarBackgroundWhite) {
			bgBack = WwUtil.getDrawable(R.drawable.top_bar_back_blue);
		} else {
			bgBack = WwUtil.getDrawable(R.drawable.svg_topbar_icon_back);
		}

		if (bgBack != null) {

			int width = bgBack.getIntrinsicWidth();
			// Half the icon's width goes on each side, so a 48 px icon gets 24 px left and right.
			int padding = width / 2;
			backButton.setPadding(padding, 0, padding, 0);
		}
		backButton.setCompoundDrawablesWithIntrinsicBounds(mIsTopbarBackgroundWhite ? R.drawable.top_bar_back_blue
				: R.drawable.svg_topbar_icon_back, 0, 0, 0);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				handleBackClick(CommonWebViewActivity.this);
			}
		});
		mTopBar.getTopBarLeftButtonsLayout().addView(backButton, 0);
		setCloseButtonVisible(false);
	}

	public final void shareImageToWeChat(Bitmap bitmap) {
		// The image goes to the chat app as a picture, from a file of its own (as an image's favourite does).
		String path = ImageSaver.saveBitmapToFile(bitmap);
		// Nothing is shared when saving fails and no path comes back.
		if (!TextUtils.isEmpty(path)) {
			WXSDKEngine.getInstance().shareImage(this, path, getWebTitle(), null, false, null);
		}
	}

	@Override
	public boolean onLongClick(final View v) {
		// X5 views report the image through hit-test data objects that carry the url and the
		// bitmap; the menu opens only when both are present. Every path returns false, so the long
		// press is not consumed here.
		if (v instanceof IX5WebViewBase) {
			IX5WebViewBase webView = (IX5WebViewBase) v;
			IX5WebViewBase.HitTestResult result = webView.getHitTestResult();

			if (null == result)
				return false;

			try {
				String imageUrl = "";
				Bitmap bitmap = null;

				if (result.getData() instanceof IX5WebViewBase.HitTestResult.ImageAnchorData) {
					IX5WebViewBase.HitTestResult.ImageAnchorData anchorData = (IX5WebViewBase.HitTestResult.ImageAnchorData) result.getData();
					imageUrl = anchorData.mPicUrl;
					bitmap = anchorData.getBitmap();
				} else if (result.getData() instanceof IX5WebViewBase.HitTestResult.ImageData) {
					IX5WebViewBase.HitTestResult.ImageData imageData = (IX5WebViewBase.HitTestResult.ImageData) result.getData();
					imageUrl = imageData.mPicUrl;
					bitmap = imageData.getBitmap();
				}

				if (StringUtil.isEmpty(imageUrl)) {
					return false;
				}

				if (bitmap == null) {
					return false;
				}

				AppLogger.debug(TAG, "onLongClick image", imageUrl);
				showImageLongPressMenu(bitmap);
			} catch (Exception err) {
				AppLogger.error(TAG, "onLongClick : %s", err.getMessage());
			}

		} else if (v instanceof android.webkit.WebView) {
			// System WebView: image hits carry the url in getExtra, and the bitmap is fetched
			// through the avatar cache. A drawable returned at once opens the menu now; otherwise
			// the load callback opens it unless the activity is finishing.
			android.webkit.WebView tmpWebview = (android.webkit.WebView) v;
			final android.webkit.WebView.HitTestResult result = tmpWebview.getHitTestResult();

			if (null == result)
				return false;

			try {

				String imageUrl = "";
				if (result.getType() == android.webkit.WebView.HitTestResult.IMAGE_TYPE ||
						result.getType() == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

					if (result.getType() == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
							|| result.getType() == android.webkit.WebView.HitTestResult.IMAGE_TYPE) {
						imageUrl = result.getExtra();
					}

					if (imageUrl != null) {

						BitmapDrawable bitmapDrawable = AvatarCache.getInstance().loadAvatarWithSize(imageUrl, 3, new BitmapLoadCallback() {

							@Override
							public void onCallBack(Object item, int errorCode, BitmapDrawable drawable) {
								if (drawable == null || isFinishing()) {
									return;
								}

								showLongPressMenu(CommonWebViewActivity.this, drawable.getBitmap());
							}
						});

						if (bitmapDrawable != null)
							showImageLongPressMenu(bitmapDrawable.getBitmap());

					}

					AppLogger.debug(TAG, "android.webkit.WebView|onLongClick image", imageUrl);
				}

			} catch (Exception err) {
				AppLogger.error(TAG, "android.webkit.WebView|onLongClick : %s", err.getMessage());
			}

		}
		return false;
	}

	/**
	 * Builds the long-press menu. Forward (1) and favourite (4) are always listed. Save (2) and
	 * share (7) are added when the channel allows them, and share also needs the chat app
	 * installed. A scan item (6) is added if QR recognition finds content.
	 */
	public final void showImageLongPressMenu(final Bitmap bitmap) {

		ToastUtil.showNotice("on long press", 1);

		// Clearing mPath first keeps case 101 in onActivityResult from sending an image saved by
		// an earlier menu.
		mPath = null;

		if (bitmap == null) {
			return;
		}

		List<DialogItem> items = new ArrayList<>(2);
		items.add(
				new DialogItem(WwUtil.getString(R.string.file_preview_forward), 1));
		items.add(
				new DialogItem(WwUtil.getString(R.string.make_favorite), 4));
		if (AppChannelUtil.getInstance().isSecureAllowSave()) {
			items.add(
					new DialogItem(WwUtil.getString(R.string.message_image_show_dialog_save), 2));
		}
		if (WXSDKEngine.getInstance().isInstalled() && AppChannelUtil.getInstance().isSecureAllowShareToWx()) {
			items.add(
					new DialogItem(WwUtil.getString(R.string.common_share_to_wx), 7));
		}

		CustomListDialog dialog = DialogUtil.showListDialog(this, null, items, new CustomListDialog.OnListItemClickListener() {
			@Override
			public void onListItemClick(DialogItem dialogItem) {

				switch (dialogItem.id) {
					// Forward saves the bitmap in the background, stores the path in mPath and
					// opens the picker with request code 101 on the UI thread; the progress is
					// dismissed even when saving fails.
					case 1:
						showProgress("");

						ThreadUtil.runInBackground(new Runnable() {

							@Override
							public void run() {
								String path = ImageSaver.saveBitmapToFile(bitmap);
								if (!TextUtils.isEmpty(path)) {
									setPath(CommonWebViewActivity.this, path);
									ThreadUtil.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											ContactPickerHelper.getInstance().openSelectForMsgForward(CommonWebViewActivity.this, 101, 0L,
													CollectionFileService.getInstance().get_COLLECTION_FORWARD_FLAG(), null);
										}
									});
								}
								dismissProgress();
							}
						});
						break;
					case 4:
						favoriteImage(bitmap);
						break;
					case 2:
						saveImage(bitmap);
						break;
					case 7:
						shareImageToWeChat(bitmap);
						break;
					// The scan item uses the content stored by the recognition callback below.
					case 6:
						handleQrResult(CommonWebViewActivity.this, getQrContent(CommonWebViewActivity.this));
						break;
					default:
						break;
				}
			}

		}, null);

		// Recognition reports asynchronously and can add the scan item to the dialog after it is
		// shown; empty content adds nothing.
		ImageTagger.recognizeQrCode(bitmap, new ImageTagger.QrCodeCallback() {

			@Override
			public void onQrCodeRecognized(String contentType, String content) {
				mQrContent = content;
				mQrContentType = contentType;
				if (!StringUtil.isEmpty(mQrContent)) {
					DialogItem codeScanItem = new DialogItem(WwUtil.getString(R.string.message_image_show_dialog_qr_scan), 6);

					if (!items.contains(codeScanItem)) {
						items.add(codeScanItem);
						dialog.updateItems(items);
					}
				}
			}
		});
	}

	/**
	 * Uses the content type stored by the last recognition.
	 */
	public final void recognizeQr(String qrContent) {
		AccountManager.getInstance().handleQrRecognized(qrContent, mQrContentType, this, null, null);
	}

	/**
	 * Saves the bitmap to cache on a background thread and inserts it into the album; a failed
	 * save shows the failure toast instead, and the progress is dismissed in both cases.
	 */
	public static void saveBitmapToAlbum(final SuperActivity activity, final Bitmap bitmap) {

		if (bitmap == null) {
			return;
		}

		activity.showProgress("");
		ThreadUtil.runInBackground(new Runnable() {

			@Override
			public void run() {
				String path = ImageSaver.saveBitmapToCache(bitmap);
				if (TextUtils.isEmpty(path)) {
					ToastUtil.show(WwUtil.getString(R.string.fail_save_to_album), 1);
				} else {
					ImageSaver.insertIntoAlbum(activity, path);
					ToastUtil.show(WwUtil.getString(R.string.image_save_to_album), 1);
				}
				activity.dismissProgress();
			}
		});
	}

	public final void saveImage(final Bitmap bitmap) {

		// When checkPermission returns true the save runs at once; otherwise the callback saves on
		// success or shows the no-permission toast.
		if (PermissionHelper.checkPermission(this,
				new PermissionHelper.PermissionCallback() {

					@Override
					public void call(boolean isSuccess) {
						if (isSuccess) {
							saveBitmapToAlbum(CommonWebViewActivity.this, bitmap);
						} else {
							ToastUtil.show(WwUtil.getString(R.string.fail_save_to_album_no_permission), 1);
						}
					}
				})) {
			saveBitmapToAlbum(CommonWebViewActivity.this, bitmap);
		}

	}

	/**
	 * Favourites the image as a file. It is saved in the background and uploaded, and on success a
	 * file message (content type 14) with the remote id, key and md5 is added to favourites. An
	 * upload error shows the failure toast, and a failed save starts no upload.
	 */
	public final void favoriteImage(final Bitmap bitmap) {

		if (bitmap == null) {
			return;
		}

		showProgress("");
		ThreadUtil.runInBackground(new Runnable() {

			@Override
			public void run() {
				final String path = ImageSaver.saveBitmapToFile(bitmap);
				setPath(CommonWebViewActivity.this, path);
				if (!TextUtils.isEmpty(path)) {
					ThreadUtil.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							FileTransferManager fileTransferEngine = FileTransferManager.getInstance();

							// A random UUID names the upload, and the file is read back through
							// mPath, which the background step set.
							fileTransferEngine.uploadFileSimple(
									UUID.randomUUID().toString(),
									FileTransferManager.getFileTypeByContentType(14),
									getPath(CommonWebViewActivity.this),
									String.valueOf(AccountManager.getInstance().getVid()),
									new FileTransferManager.UploadCallback() {

										@Override
										public void onUploadCompleted(int errorCode, String remoteId, byte[] aesKey, String md5) {
											dismissProgress();
											if (errorCode != 0) {

												ToastUtil.showWithIcon(WwUtil.getString(R.string.mail_transfer_attachment_failed), R.drawable.icon_fail);
												return;

											}

											IMsgItem msgItem = MessageFeatureChecker.getInstance().initMsgItem();

											msgItem.setSenderId(AccountManager.getInstance().getLoginUserId());
											msgItem.setSendTime((int) (System.currentTimeMillis() / 1000));
											msgItem.setContentType(14);

											WwRichmessage.FileMessage fileMessage = new WwRichmessage.FileMessage();

											// Url, name and size come from the local path; if
											// reading them throws, those fields stay unset and the
											// rest is still filled in.
											try {
												fileMessage.url = path.getBytes();
												fileMessage.fileName = FileUtil.getFileName(path).getBytes();
												fileMessage.size = FileUtil.getFileSize(path);
											} catch (Throwable e) {

											}

											fileMessage.aesKey = aesKey;
											fileMessage.fileId = remoteId.getBytes();
											fileMessage.md5 = md5.getBytes();

											msgItem.setFileContent(fileMessage);

											CollectionFileService.getInstance().addSingleFavoriteItem(msgItem, CommonWebViewActivity.this);
											ToastUtil.showWithFlag(R.string.favorite_suc, 3);
										}

										@Override
										public void onProgressChanged(int current, int total) {
										}
									});
						}
					});
				}
			}
		});
	}

	/**
	 * Created once and reused until dismissProgressDialog clears it; a failing show is only
	 * logged.
	 */
	public void showProgressDialog() {

		if (mProgress == null) {

			mProgress = DialogUtil.createProgressDialog(this);
			mProgress.setCanceledOnTouchOutside(false);
		}

		try {
			mProgress.show();

		} catch (Exception e) {

			AppLogger.verbose(TAG, "checkAndShowProgress", e);
		}
	}

	/**
	 * Starts the sign-in chain: the code taken from the title goes with the proxy to the token
	 * request. GoogleTokenCallback carries this activity and intent on to the later steps, which
	 * close the dialog.
	 */
	public final void requestGoogleToken(Intent intent) {
		showProgressDialog();
		GoogleMailHelper.INSTANCE.requestTokenFirst(intent.getStringExtra("code"), WebAppManager.getInstance().getProxy(),
				new GoogleTokenCallback(this, intent));
	}

	private Dialog mProgress;

	@Override
	public void onFontChanged(int fontlevel) {

		// Levels 1 to 5 map to a text zoom through FontSizeConfig, and that zoom is saved and
		// applied. Any other level leaves fontSize at 0, so nothing is saved, yet the page still
		// reloads and the panel still hides.
		WebSettings webSettings = mWebView.getSettings();

		int fontSize = 0;

		if (fontlevel == 1) {

			fontSize = FontSizeConfig.getTextZoom(1);
		} else if (fontlevel == 2) {

			fontSize = FontSizeConfig.getTextZoom(2);
		} else if (fontlevel == 3) {

			fontSize = FontSizeConfig.getTextZoom(3);
		} else if (fontlevel == 4) {

			fontSize = FontSizeConfig.getTextZoom(4);
		} else if (fontlevel == 5) {

			fontSize = FontSizeConfig.getTextZoom(5);
		}

		if (fontSize != 0) {
			ConfigStore.getInstance().getCommonConfig().putString("web_view_font_config", FontSizeConfig.toConfigValue(fontSize));
			webSettings.setTextZoom(fontSize);
		}

		mWebView.reload();

		if (mFontSetView != null) {
			mFontSetView.setVisibility(View.GONE);
		}
	}

	public final void setUserAgent(WebSettings ws) {
		String oldUserAgent = ws.getUserAgentString();
		String newUserAgent = oldUserAgent;

		Pattern pattern = Pattern.compile("Version\\/[.0-9]* ");
		Matcher matcher = pattern.matcher(oldUserAgent);

		Pattern chromePattern = Pattern.compile("Chrome\\/[.0-9]* ");
		Matcher chromeMatcher = chromePattern.matcher(oldUserAgent);

		if (matcher.find()) {
			if (chromeMatcher.find()) {
				newUserAgent = matcher.replaceAll("");
			} else {
				newUserAgent = matcher.replaceAll("Chrome/30.0.0.0");
			}
		}
		ws.setUserAgentString(newUserAgent);
		AppLogger.log(4, TAG, "set user agent:" + ws.getUserAgentString());
	}

	@Override
	public void bindView() {
		// initView uses all four views, so they have to be bound first; the font panel reports its
		// changes to onFontChanged.
		mTopBar = (TopBarView) findViewById(R.id.top_bar_view);
		mWebView = (WwWebView) findViewById(R.id.web_view);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		mFontSetView = (FontSizeSettingView) findViewById(R.id.font_size_setting_view);
		mFontSetView.setFontChangeListener(this);
	}

	@Override
	public void onTopBarViewButtonClicked(View view, int button) {
		// Slot 1 closes the page and slot 32 opens the more menu; other slots are ignored.
		switch (button) {
			case 1:
				finish();
				break;

			case 32:
				doMore(view);
				break;

			default:
				break;
		}
	}

	public final void doMore(View targetView) {
		// The menu is rebuilt on every press, so its items follow the current favourite state; it
		// is anchored at the pressed button.
		initDropdownMenuOnce();

		mDropdownMenu.show(targetView);
	}


	public final void initDropdownMenuOnce() {

		// Web urls get forward, favourite, share and browser, mail, copy, font and refresh; share
		// and browser need the channel to allow them, share also the chat app, and mail its own
		// channel check. Other content gets only forward and favourite. The favourite label reads
		// cancel when the message is already a favourite opened from favourites. mIsOnlyOpen
		// replaces the whole list with copy, font and refresh.
		mDropdownMenu = new DropdownMenu(this, getResources().getDimensionPixelSize(R.dimen.webview_dailog_width));
		mDropdownMenu.setOnItemClickListener((parent, itemView, position, id) -> onDropdownItemClick(parent, itemView, position, id));
		List<DropdownMenu.ItemData> items = new ArrayList<>();

		boolean isWeblink = WwUtil.isHttpUrl(mUrl);
		if (isWeblink) {
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_forwarding_item,
					WwUtil.getString(R.string.web_link_op_forward), FORWARD_ID));

			if (mIsCanFav) {
				boolean isFavorite = CollectionFileService.getInstance().checkSelectMessageFavoriteState(mMessageId);
				boolean isMyFavorite = mFromType == 3;

				items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_favorite_item, WwUtil.getString(isFavorite && isMyFavorite ? R.string.web_link_op_cancel_favorite : R.string.web_link_op_favorite), FAV_ID));
			}
			if (AppChannelUtil.getInstance().isSecureAllowApplicationToWxOrBrowser()) {
				if (WXSDKEngine.getInstance().isInstalled()) {
					items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_wechat_item, WwUtil.getString(R.string.web_link_op_wxfriend), SHAREWX_ID));
					items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_wechatfk_item, WwUtil.getString(R.string.web_link_op_share_timeline), SHAREWXTIMELINE_ID));
				}
				items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_browser_item, WwUtil.getString(R.string.web_link_op_openbrowser), BROWSEROPPEN_ID));
			}
			if (AppChannelUtil.getInstance().isSecureAllowToSendMail()) {
				items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_mail_item, WwUtil.getString(R.string.web_link_op_sendmail), MAIL_ID));
			}
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_copy_item,
					WwUtil.getString(R.string.web_link_op_copylink), COPYLINK_ID));
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_modfont_item,
					WwUtil.getString(R.string.web_link_op_modfont), MODIFYFONT_ID));
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_refresh_item,
					WwUtil.getString(R.string.web_link_op_refresh), REFRESH_ID));
		} else {
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_forwarding_item,
					WwUtil.getString(R.string.web_link_op_forward), FORWARD_ID));
			if (mIsCanFav) {
				boolean isFavorite = CollectionFileService.getInstance().checkSelectMessageFavoriteState(mMessageId);
				boolean isMyFavorite = mFromType == 3;

				items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_favorite_item, WwUtil.getString(isFavorite && isMyFavorite ? R.string.web_link_op_cancel_favorite : R.string.web_link_op_favorite), FAV_ID));
			}
		}

		if (mIsOnlyOpen) {
			items.clear();
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_copy_item,
					WwUtil.getString(R.string.web_link_op_copylink), COPYLINK_ID));
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_modfont_item,
					WwUtil.getString(R.string.web_link_op_modfont), MODIFYFONT_ID));
			items.add(new DropdownMenu.ItemData(R.drawable.drop_down_list_refresh_item,
					WwUtil.getString(R.string.web_link_op_refresh), REFRESH_ID));
		}
		mDropdownMenu.setItems(items);
	}

	/**
	 * Slot 1 is the close button; nothing happens when it is missing.
	 */
	public final void setCloseButtonVisible(boolean visible) {
		View leftButton = mTopBar.getButton(1);
		if (leftButton != null) {
			leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * After each page load, the icon script runs only while no icon url is known, and the
	 * description script runs after 300 ms. Both end in a prompt whose prefix onJsPrompt picks up.
	 */
	public void handlePageFinished(final WebView webView, final String url) {
		AppLogger.debug(TAG, "onPageFinished ");
		if (StringUtil.isEmpty(mWebIconUrl)) {

			mHandler.post(new Runnable() {

				@Override
				public void run() {
					// looks up the page icon and reports it back through a prompt
					final String callbackJS = "javascript:function qualifyURL() {\tvar url = '';\tvar img = document.createElement('img');\tvar nodeList = document.getElementsByTagName('link');\tvar imgListItem = document.getElementsByTagName('img');\tfor (var i = 0; i < nodeList.length; i++) {\t\tif ((nodeList[i].getAttribute('rel') == 'apple-touch-icon') ||\t\t\t(nodeList[i].getAttribute('rel') == 'apple-touch-icon-precomposed') ||\t\t\t(nodeList[i].getAttribute('rel') == 'icon') ||\t\t\t(nodeList[i].getAttribute('rel') == 'Bookmark') ||\t\t\t(nodeList[i].getAttribute('rel') == 'shortcut icon')) {\t\t\turl = nodeList[i].getAttribute('href');\t\t\tbreak;\t\t};\t};\tif (url == '') {\t\tfor (var i = 0; i < imgListItem.length; i++) {\t\t\turl = imgListItem[i].getAttribute('src');\t\t\tif(url.match('logo')){               if(imgListItem[i].width <= imgListItem[0].width) {                   url = imgListItem[0].getAttribute('src');\t            }\t\t\t\tbreak;\t\t\t}\t\t}\t};\timg.src = url;\turl = img.src;\timg.removeAttribute('src');\treturn url;};javascript:window.window.prompt('parsecontenticon:'+ qualifyURL());";

					// The script takes the href of the first link whose rel is an icon kind.
					// Failing that, it takes the src of the first img whose src contains logo,
					// swapped for the first image's src when the logo image is no wider; with no
					// match the last img src is left. An img element then makes the address
					// absolute.
					runJsInWebView(CommonWebViewActivity.this, webView, callbackJS);
				}
			});
		}

		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {

				final StringBuffer callbackJS = new StringBuffer();
				// Description script: the content of the first element named description, else the
				// whole page text, sent back with the parsecontentdesp: prefix.
				callbackJS.append("javascript:var getDescription = function(){var nodeList = document.getElementsByName(\"description\"); if(nodeList.length > 0) return nodeList[0].getAttribute(\"content\");  else return   document.documentElement.innerText;};;");
				callbackJS.append("javascript:window.window.prompt('parsecontentdesp:'+ getDescription());");
				runJsInWebView(CommonWebViewActivity.this, webView, callbackJS.toString());
			}
		}, 300);
	}

	/**
	 * The static helpers below give the page callbacks and anonymous classes access to the
	 * activity's fields and methods.
	 */
	public static void handleQrResult(CommonWebViewActivity context, String result) {
		context.recognizeQr(result);
	}

	public static void setQrContentType(CommonWebViewActivity context, String contentType) {
		context.mQrContentType = contentType;
	}

	public static void handleBackClick(CommonWebViewActivity context) {
		context.goBackOrFinish();
	}

	public static int getAuthType(CommonWebViewActivity context) {
		return context.mAuthType;
	}

	public static int getRetryCount(CommonWebViewActivity context) {
		return context.mRetryCount;
	}

	/**
	 * Returns the count before the increment.
	 */
	public static int incrementRetryCount(CommonWebViewActivity context) {
		return context.mRetryCount++;
	}

	public static void setCloseButtonVisibility(CommonWebViewActivity context, boolean visibility) {
		context.setCloseButtonVisible(visibility);
	}

	public static void loadUrlFromOverride(CommonWebViewActivity context, WebView webView, String url) {
		context.loadUrlByScheme(webView, url);
	}

	public static Corpinfo.CorpConfig getCorpConfig(CommonWebViewActivity context) {
		return context.mCorpConfig;
	}

	/**
	 * The script goes through loadUrl, and so through the same routing as any other url.
	 */
	public static void runJsInWebView(CommonWebViewActivity context, WebView webView, String js) {
		context.loadUrl(webView, js);
	}

	public static boolean isLocalFileUrl(String url) {
		return isLocalFile(url);
	}

	public static String getQrContent(CommonWebViewActivity context) {
		return context.mQrContent;
	}

	public static String setQrContent(CommonWebViewActivity context, String content) {
		context.mQrContent = content;
		return content;
	}

	public static String setQrContentTypeValue(CommonWebViewActivity context, String contentType) {
		context.mQrContentType = contentType;
		return contentType;
	}

	public static Handler getHandler(CommonWebViewActivity context) {
		return context.mHandler;
	}

	public static void requestGoogleTokenFromIntent(CommonWebViewActivity context, Intent intent) {
		context.requestGoogleToken(intent);
	}

	public static void favoriteImageFromMenu(CommonWebViewActivity context, Bitmap bitmap) {
		context.favoriteImage(bitmap);
	}

	public static ProxyConfig getAuthCredentials(CommonWebViewActivity context) {
		return context.mCredentials;
	}

	public static void shareImageFromMenu(CommonWebViewActivity context, Bitmap bitmap) {
		context.shareImageToWeChat(bitmap);
	}

	public static String getPath(CommonWebViewActivity context) {
		return context.mPath;
	}

	public static String setPath(CommonWebViewActivity context, String path) {
		context.mPath = path;
		return path;
	}

	public static void saveImageFromMenu(CommonWebViewActivity context, Bitmap bitmap) {
		context.saveImage(bitmap);
	}

	public static void showLongPressMenu(CommonWebViewActivity context, Bitmap bitmap) {
		context.showImageLongPressMenu(bitmap);
	}

}
