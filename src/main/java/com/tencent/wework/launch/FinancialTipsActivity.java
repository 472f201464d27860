/*
 * Shows a full-screen tips page that closes only through its confirm button. initLayout sets the
 * layout, bindView looks up the views, and initView wires the button and fills the wording text;
 * initView must run after bindView because it uses the fields bindView sets. Entering resets the
 * shared static isClickConfirmBtn to false. Confirming sets it to true, returns RESULT_OK and
 * finishes, so callers can read either the result or the flag. Back presses are swallowed by the
 * empty onBackClick.
 */
package com.tencent.wework.launch;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.swipeback.widget.SwipeBackAttribute;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.WaterMaskImageView;
import com.tencent.wework.statistics.SS;

import unnamed.Logger2;

@SwipeBackAttribute(1)
public class FinancialTipsActivity extends SuperActivity
{
  private static final String TAG = "FinancialTipsActivity";

  /**
   * Static and public, so it outlives the activity instance; after a confirm it stays true until
   * the next launch resets it in initData.
   */
  public static boolean isClickConfirmBtn = false;
  private static final String KEY_GO_ENTER = "KEY_GO_ENTER";

  private TextView mWordingTv;
  private View mConfirmBtn;
  private WaterMaskImageView mWatermask;

  public static Intent obtainIntent(Context context)
  {
    Intent intent = new Intent(context, FinancialTipsActivity.class);
    // The popupAnimation extra is never read in this class.
    intent.putExtra("popupAnimation", true);
    return intent;
  }

  @Override
  public View initLayout(LayoutInflater layoutInflater)
  {
    setContentView(R.layout.activity_financial_tips_layout);
    return null;
  }

  @Override
  public void initData(Context context, AttributeSet attributeSet)
  {
    super.initData(context, attributeSet);
    SS.reportCount(SS.EmCountReportItem.FINANCE_ENTER, 1);
    this.isClickConfirmBtn = false;
  }

  @Override
  public void bindView()
  {
    this.mConfirmBtn = findViewById(R.id.confirm_btn);
    this.mWatermask = (WaterMaskImageView)findViewById(R.id.water_mask);
    this.mWordingTv = (TextView)findViewById(R.id.wording);
  }

  @Override
  public void initView()
  {
    this.mConfirmBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        handleConfirmClick(FinancialTipsActivity.this);
      }
    });

    mWordingTv.setText(WwUtil.getString(R.string.chat_record_save_file_tips_wording));
  }

  /**
   * Left empty so the back button does nothing, and the page closes only via confirmAndFinish.
   */
  @Override
  public void onBackClick()
  {
  }

  public static void handleConfirmClick(FinancialTipsActivity it) {
    it.confirmAndFinish();
  }

  public final void confirmAndFinish()
  {
    Logger2.log(TAG, "confirmBtnDidClick");
    isClickConfirmBtn = true;
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public boolean isFullScreen()
  {
    return true;
  }
}
