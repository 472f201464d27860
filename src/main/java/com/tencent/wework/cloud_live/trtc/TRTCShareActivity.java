/*
 * Shows a share card for a live broadcast and lets the user save a rendered image of it to the
 * photo album. Intent extras carry a Parcelable Params with title, time, host and corp names.
 * initData reads them, and when a positive living id is present it requests a sharing code from
 * GroupLiveService while a loading view shows. fillShareInfo fills the screen and refreshes the
 * host name from a user lookup, writing the result back into params. Saving inflates a separate
 * layout off screen, renders it to a bitmap, writes it beside sharePicSourcePath and copies the
 * result into the album, while an image path for the card arrives through message 256 on the
 * main-thread handler.
 */
package com.tencent.wework.cloud_live.trtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.crec.wxwork.R;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.api.IEnterpriseMgr;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.AuthoritySettingCallback;
import unnamed.DebugLog;
import unnamed.Logger;
import unnamed.MediaFileUtil;
import unnamed.ResUtil;
import unnamed.StatusBarUtil;
import unnamed.StringUtil;
import unnamed.ToastUtil;
import unnamed.UserManager;
import unnamed.ViewBitmapUtil;

public class TRTCShareActivity extends SuperActivity implements AuthoritySettingCallback {
  private final String TAG = "TRTCShareActivity";

  TopBarView mTopbar = null;

  TextView mTitle = null;
  TextView mName = null;
  TextView subtitleText = null;
  TextView timeText = null;
  ImageView logoImage = null;
  TextView saveButton = null;

  View mRoot = null;

  /**
   * sharePicSourcePath is set by message 256 on mHandler and decoded as the card logo.
   * sharePicPath records the last rendered image path from generateSharePic.
   */
  String sharePicSourcePath = "";
  String sharePicPath = "";
  Params params = null;

  /**
   * Loaded in initData and used by both status bar methods; it is zero until initData runs.
   */
  int backgroundColor = 0;

  View loadingView = null;

  /**
   * Fields are written and read in the same fixed order. A field added to writeToParcel or to the
   * Parcel constructor must be added to the other at the same position, or every later value
   * shifts.
   */
  public static class Params implements Parcelable {
    public String mUserName = "";
    public String mCorpName = "";

    public String timeStr = "";
    public String mTitleStr = "";

    public String description = "";
    public long livingId = 0;
    public String mCoverUrl = "";
    public long userVid = 0;

    protected Params(Parcel in) {
      mUserName = in.readString();
      mCorpName = in.readString();
      timeStr = in.readString();
      mTitleStr = in.readString();
      description = in.readString();
      livingId = in.readLong();
      mCoverUrl = in.readString();
      userVid = in.readLong();
    }

    /**
     * Leaves description and cover URL empty and userVid at 0, so the user lookup in
     * refreshUserName is issued for vid 0.
     */
    public Params(String userName, String corpName, String title, String time,
                  long liveId) {
      this.mUserName = userName;
      this.mCorpName = corpName;
      this.timeStr = time;
      this.mTitleStr = title;
      this.livingId = liveId;
    }

    public Params(String userName, String corpName, String title, String time, long liveId, String description, String coverUrl, long userVid) {
      this.mUserName = userName;
      this.mCorpName = corpName;
      this.timeStr = time;
      this.mTitleStr = title;
      this.livingId = liveId;
      this.description = description;
      this.mCoverUrl = coverUrl;
      this.userVid = userVid;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(mUserName);
      dest.writeString(mCorpName);
      dest.writeString(timeStr);
      dest.writeString(mTitleStr);
      dest.writeString(description);
      dest.writeLong(livingId);
      dest.writeString(mCoverUrl);
      dest.writeLong(userVid);
    }

    public static final Creator<Params> CREATOR = new Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        return new Params(in);
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };
  }

  /**
   * Bound to the main looper, so handleMessage can touch views whatever thread posts the message.
   * Only what 256 with a String obj is acted on; anything else is ignored.
   */
  protected Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 256:
          if (msg.obj instanceof String) {
            sharePicSourcePath = (String) msg.obj;
            showSharePic((String) msg.obj);
          }
          break;
        default:
          break;
      }
    }
  };

  /**
   * A null activity falls back to the application context. Params travel under the PARAM_KEY
   * extra, which initData reads back.
   */
  public static Intent createIntent(Activity activity, Params params) {
    Context context = activity == null ? ResUtil.appContext : activity;
    Intent intent = new Intent(context, TRTCShareActivity.class);
    intent.putExtra("PARAM_KEY", params);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.trtc_video_share_activity_layout);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void bindView() {
    super.bindView();
    mTopbar = findViewById(com.tencent.qmui.R.id.top_bar_view);
    mTitle = findViewById(com.tencent.R.id.title);
    mName = findViewById(R.id.wWXName);
    timeText = findViewById(com.tencent.R.id.time);
    logoImage = findViewById(R.id.wxapp_icon);
    saveButton = findViewById(R.id.save_btn);
    mRoot = findViewById(com.tencent.qmui.R.id.root_view);
    loadingView = findViewById(R.id.loading_qrcode_progressbar);
  }

  @Override
  public void initView() {
    super.initView();
    setupTopBar();
    setupSaveButton();
    fillShareInfo();
  }

  private void fillShareInfo() {
    // Without params nothing is filled and the name lookup is never started.
    if (params == null) return;

    mTitle.setText(params.mTitleStr);
    timeText.setText(params.timeStr);
    refreshUserName();
  }

  private void refreshUserName() {
    // The name is shown at once from params, then replaced when the asynchronous lookup returns.
    // The callback writes the resolved names back into params, so a later generateSharePic renders
    // them too.
    mName.setText(buildNameText(params.mUserName, params.mCorpName));
    UserManager.getUserWithScene(params.userVid, 4, 0L, new IGetUserCallback() {
      @Override
      public void onResult(int i, User user) {
        // A missing user or blank display name keeps the current text. A user whose corp id
        // differs from the current account vid and who has a non-blank corp name shows that name;
        // otherwise the name comes from IEnterpriseMgr for the user's corp id.
        if (user != null && !StringUtil.isBlank(user.getDisplayName())) {
          params.mUserName = user.getDisplayName();
          if (user.getCorpId() != IAccount.get().getCurrentVid() && !StringUtil.isBlank(user.getCorpName())) {
            params.mCorpName = user.getCorpName();
          } else {
            params.mCorpName = IEnterpriseMgr.get().getCorpName(user.getCorpId());
          }
          mName.setText(buildNameText(params.mUserName, params.mCorpName));
        }
      }
    });
  }

  /**
   * Host text is 15sp in one color, and the at-sign plus corp suffix is appended at 12sp in a
   * second color. Example: a 6-char host string and corp "ABC" with a 1-char at sign give spans
   * [0,6) and [6,10). An empty corp name yields the host part alone.
   */
  private SpannableStringBuilder buildNameText(String userName, String corpName) {
    String hostName = ResUtil.getString(R.string.cloud_live_appointment_host, userName);
    String outerTag = ResUtil.getString(R.string.common_sbc_at).concat(corpName);
    SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(hostName);
    ssb.setSpan(new AbsoluteSizeSpan(ResUtil.sp2px(15)), 0, hostName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    ssb.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.common_color_18)), 0, hostName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    if (!StringUtil.isEmpty(corpName)) {
      ssb.append(outerTag);
      ssb.setSpan(new AbsoluteSizeSpan(ResUtil.sp2px(12)), hostName.length(), hostName.length() + outerTag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      ssb.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.outer_name_suffix)), hostName.length(), hostName.length() + outerTag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return ssb;
  }

  ////////////////保存分享//////////////////////

  private void setupSaveButton() {
    saveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveSharePicToAlbum();
      }
    });
  }

  private void saveSharePicToAlbum() {
    generateSharePic(new ICommonStringCallback() {
      @Override
      public void onResult(int code, String path) {
        // On success the rendered file is copied to a new jpg export path, and the media scanner
        // is asked to index it so the album shows it. A missing file shows the failure toast.
        if (FileUtil.isFileExist(path)) {
          //保存到相册
          String targetPath = MediaFileUtil.getExportImagePath("jpg");
          FileUtil.copyFile(path, targetPath);
          MediaFileUtil.refreshMediaScanner(targetPath, ResUtil.appContext);
          ToastUtil.show(ResUtil.getString(R.string.image_save_to_album), 1);
        } else {
          ToastUtil.show(ResUtil.getString(com.tencent.R.string.fail_save_to_album), 1);
        }
      }
    });
  }

  private void generateSharePic(ICommonStringCallback callback) {
    // With no params nothing is rendered and the callback is never called, so the tap produces no
    // toast.
    if (params == null) return;
    // BitmapFactory.decodeFile returns null when the source path cannot be decoded, and the card's
    // logo view then shows no image.
    Bitmap logoBitmap = BitmapFactory.decodeFile(sharePicSourcePath);
    RelativeLayout shareLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.trtc_wx_share_pic_new_layout, null);
    ((TextView) shareLayout.findViewById(R.id.wWXName)).setText(buildNameText(params.mUserName, params.mCorpName));
    ((ImageView) shareLayout.findViewById(R.id.wxapp_icon)).setImageBitmap(logoBitmap);
    ((TextView) shareLayout.findViewById(com.tencent.R.id.title)).setText(params.mTitleStr);
    ((TextView) shareLayout.findViewById(com.tencent.R.id.time)).setText(params.timeStr);
    // The detached layout is rendered at a fixed 375×624 dp in RGB_565, independent of the views
    // on screen.
    Bitmap bitmap = ViewBitmapUtil.createBitmap(shareLayout, ResUtil.dp2px(375), ResUtil.dp2px(624), Bitmap.Config.RGB_565);
    // The output path is the source path with "modify.jpeg" appended, so "/x/logo.png" becomes
    // "/x/logo.pngmodify.jpeg". The file is written as PNG at quality 100 despite the name.
    StringBuilder stringBuilder = new StringBuilder(sharePicSourcePath);
    stringBuilder.append("modify.jpeg");
    sharePicPath = stringBuilder.toString();
    // The callback runs only on a successful save. On failure only a log line is written, and no
    // toast appears.
    if (ImageUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, stringBuilder.toString())) {
      if (callback != null) {
        callback.onResult(0, stringBuilder.toString());
      }
    } else {
      Logger.info(TAG, "saveSharePic err");
    }
  }

  private void showSharePic(String path) {
    // A missing or undecodable file leaves the current logo unchanged.
    if (FileUtil.isFileExist(path)) {
      Bitmap bitmap = BitmapFactory.decodeFile(path);
      if (bitmap != null) {
        logoImage.setImageBitmap(bitmap);
      }
    }
  }

  ////////////////////////////////////////////////

  @Override
  public void initData(Context context, AttributeSet attrs) {
    super.initData(context, attrs);

    backgroundColor = ResUtil.getColor(R.color.common_background_color);
    params = getIntent().getParcelableExtra("PARAM_KEY");

    GroupliveCgi.GetLivingWxacodeReq req = new GroupliveCgi.GetLivingWxacodeReq();
    Logger.info(TAG, "GetSharingWxaCode initData", params.livingId);
    // A request goes out only for positive living ids, with livingType fixed at 0. The loading
    // view is shown before the call and hidden only on an error or null response; a success only
    // logs the code URL.
    if (params.livingId > 0) {
      req.livingId = params.livingId;
      loadingView.setVisibility(View.VISIBLE);
      req.livingType = 0;
      GroupLiveService.getGroupLiveService().GetSharingWxaCode(req, new GroupLiveService.IGetLivingWxacodeRspCallback() {
        @Override
        public void onResult(int errCode, int errType, String errMsg, GroupliveCgi.GetLivingWxacodeRsp rsp) {
          Logger.info(TAG, "GetSharingWxaCode", errCode, errType, errMsg);
          if (errCode == 0 && rsp != null) {
            String name = String.valueOf(System.currentTimeMillis());
            Logger.info(TAG, "GetSharingWxaCode codeurl", StringUtil.toLogString(rsp.wxaCodeUrl));
          } else {
            loadingView.setVisibility(View.GONE);
          }
        }
      });
    }
    // Uses the same slide pair that finish applies on exit.
    overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.common_slide_bottom_out);
  }

  @Override
  public void applyDarkStatusBar() {
    // Dark and default modes swap roles. Dark passes 0 to adjustSystemStatusBar and paints the
    // background color through StatusBarUtil; default hands the color to adjustSystemStatusBar and
    // clears StatusBarUtil's color.
    adjustSystemStatusBar(null, 0);
    StatusBarUtil.setColor(this, backgroundColor);
  }

  @Override
  public void applyDefaultStatusBar() {
    adjustSystemStatusBar(null, backgroundColor);
    StatusBarUtil.clearColor(this);
  }

  @Override
  public int getTopBarBackgroundColor() {
    return ResUtil.getColor(R.color.top_bar_bacground_color);
  }

  private void setupTopBar() {
    mTopbar.setBackgroundColor(ResUtil.getColor(R.color.common_background_color));
    // Button 1 is the close icon and button 2 the title text. The listener below reacts only to id
    // 1.
    mTopbar.setButton(1, R.drawable.top_bar_black_close, 0);
    mTopbar.getButton(1).setPadding(ResUtil.dp2px(18), 0, ResUtil.dp2px(18), 0);
    mTopbar.setTitleColor(ResUtil.getResources().getColor(com.tencent.R.color.BW_0));
    mTopbar.setButton(2, 0, ResUtil.getString(R.string.wx_share_live_title_new));
    mTopbar.getButton(2).setPadding(ResUtil.dp2px(10), 0, 0, 0);
    adjustSystemStatusBar(null, backgroundColor, null);

    mTopbar.setOnButtonClickedListener(new TopBarView.OnButtonClickedListener() {
      @Override
      public void onTopBarViewButtonClicked(View v, int id) {
        if (id == 1) {
          onBackClick();
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    DebugLog.d(TAG, "onActivityResult", requestCode, resultCode, data);
    if (data == null) {
      return;
    }
    switch (requestCode) {
      case 0:
        return;
      default:
        return;
    }
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so that the slide animation applies to this exit.
    overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.common_slide_bottom_out);
  }

  @Override
  public void onStatusBarReset() {
  }
  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }
}
