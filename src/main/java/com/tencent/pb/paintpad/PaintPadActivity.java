/*
 * Hosts the paint pad in one full-screen fragment. createIntent packs optional PaintPadParams into
 * extras; onCreate reads them into mParam, builds the fragment from mParam, places it in the
 * content view and then styles the system bars. The fragment's callbacks send refresh requests
 * back to it and finish requests to finish(), which also tells the fragment that the activity is
 * ending. A single clear-all menu item is passed on to the fragment's paint pad.
 */
package com.tencent.pb.paintpad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.tool_paintpad.R;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.Logger2;

public class PaintPadActivity extends FragmentActivity implements PaintPad.PaintPadHost, PaintPadFragment.PaintPadFragmentListener {
  private static final String TAG = "PaintPadActivity";
  private PaintPadFragment paintPadFragment;

  /**
   * Filled from the intent extras in onCreate before the fragment is built. finish() reads
   * persistentMode as well, so the closing animation matches the opening one.
   */
  public final PaintPadFragment.PaintPadParams mParam = new PaintPadFragment.PaintPadParams();

  @NonNull
  public static Intent createIntent(Context context, Uri srcUri, PaintPadFragment.PaintPadParams param) {
      if (context == null) {
          return null;
      }

      final Intent intent = new Intent(context, PaintPadActivity.class);
      intent.setData(srcUri);
      if (param != null) {
          intent.putExtra("key_left_btn_text", param.leftBtnText);
          intent.putExtra("key_right_btn_text", param.rightBtnText);
          intent.putExtra("key_persistent_mode", param.persistentMode);
          intent.putExtra("key_init_tool", param.initTool);
          intent.putExtra("key_save_check_undo", param.saveCheckUndo);
          intent.putExtra("key_path_line_auto_drag", param.pathLineAutoDrag);
      }
      return intent;
  }

  /** As createIntent, with the options of the result path and leaving on cancel. */
  public static Intent buildIntent(Context context, Uri srcUri, PaintPadFragment.Options options) {
      Intent intent = createIntent(context, srcUri, options);
      if (intent != null && options != null) {
          intent.putExtra("key_result_path", options.path);
          intent.putExtra("key_exit_on_cancel", options.exitOnCancel);
      }
      return intent;
  }

  /** Goes on with the drawing: the pad stays open and is drawn again. */
  public void continueEditing() {
      refreshPaintPad();
  }

  @SuppressLint({"NewApi"})
  public void updateStatusBar(Integer statusBarColor, Boolean needStatusBarLightMode) {
      Integer targetColor = null;
      int uiVisibility = this.getWindow().getDecorView().getSystemUiVisibility();
      if (needStatusBarLightMode != null) {
          // From SDK 23 on, bit 8192 of the decor view's visibility is set or cleared only when it
          // differs from the request, and no colour is applied.
          if (WwUtil.getSdkVersion() >= 23) {
              boolean isLightMode = WwUtil.hasFlag(uiVisibility, 8192);
              if (needStatusBarLightMode && !isLightMode) {
                  this.getWindow().getDecorView().setSystemUiVisibility(uiVisibility | 8192);
              } else if (!needStatusBarLightMode && isLightMode) {
                  // -8193 is the bitwise complement of 8192, so the AND clears that one bit and
                  // keeps all the others.
                  this.getWindow().getDecorView().setSystemUiVisibility(uiVisibility & -8193);
              }

              targetColor = null;
          } else if (WwUtil.getSdkVersion() >= 21 && needStatusBarLightMode && statusBarColor != null) {
              targetColor = WwUtil.getColor(R.color.sdk_paintpad_status_bar_drak_background_color);
          }
      }

      if (targetColor != null) {
          WwUtil.setSystemStatusBarBackgroundColor(this.getWindow(), targetColor);
      }

      // Always runs, whatever the branches above chose.
      this.adjustNavigationBar(WwUtil.getColor(R.color.sdk_paintpad_wxwork_navigation_background_default_color), false);
  }

  public void refreshPaintPad() {
      if (paintPadFragment == null) {
          return;
      }
      paintPadFragment.refresh();
  }

  @Override
  public void onFragmentRefresh(boolean b) {
      refreshPaintPad();
  }

  @Override
  public void onFinishRequested(boolean b) {
      finish();
  }

  @Override
  public void onPaintPadNotify() {

  }

  @Override
  public void onPaintPadResult(String s, String s1) {

  }

  @Override
  public void onPaintPadDismiss() {

  }

  @Override
  public void onPaintPadReset() {

  }

  public final void addFragment(Fragment fragment, int id) {
      // The back-stack count makes each tag unique. For example, the first fragment gets the class
      // string followed by "_0".
      int cnt = getSupportFragmentManager().getBackStackEntryCount();
      String tag = fragment.getClass().toString() + "_" + String.valueOf(cnt);
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.add(id, fragment, tag);
      ft.addToBackStack(tag);
      try {
          ft.commit();
      } catch (Throwable throwable) {

      }
  }

  @SuppressLint({"NewApi"})
  public final void adjustNavigationBar(Integer bgColor, Boolean needLightMode) {
    // The whole body is guarded, so a failure is logged and not thrown to the caller.
    try {
      if (WwUtil.getSdkVersion() >= 26 && needLightMode != null) {
        try {
          int uiVisibility = this.getWindow().getDecorView().getSystemUiVisibility();
          // Bit 16 is changed only on SDK 26 or later and only when a mode is requested. -17 is
          // its complement.
          if (needLightMode && !WwUtil.hasFlag(uiVisibility, 16)) {
            uiVisibility |= 16;
          } else if (!needLightMode && WwUtil.hasFlag(uiVisibility, 16)) {
            uiVisibility &= -17;
          }

          this.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
        } catch (Exception ignored) {
        }
      }

      // A null colour leaves the navigation bar colour unchanged.
      if (bgColor != null) {
        this.getWindow().setNavigationBarColor(bgColor.intValue());
      }
    } catch (Throwable throwable) {
      Logger2.E("PaintPadActivity", "adjustNavigationBar", throwable);
    }

  }

  @Override
  public void finish() {
      super.finish();
      // Applies the same animation on close as onCreate applies on open.
      if (mParam.persistentMode) {
          overridePendingTransition(R.anim.persistent_paintpad, R.anim.persistent_paintpad);
      }

      // This is null if onCreate has not yet created the fragment.
      if (paintPadFragment != null) {
          paintPadFragment.onActivityFinish();
      }
  }

  @Override
  public void onBackPressed() {
      // Back closes the activity directly instead of popping the fragment back stack.
      finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      if (getIntent() != null) {
          mParam.leftBtnText = getIntent().getStringExtra("key_left_btn_text");
          mParam.rightBtnText = getIntent().getStringExtra("key_right_btn_text");
          mParam.persistentMode = getIntent().getBooleanExtra("key_persistent_mode", false);
          // Falls back to the current initTool, so a missing extra keeps the PaintPadParams
          // default.
          mParam.initTool = getIntent().getIntExtra("key_init_tool", mParam.initTool);
          mParam.saveCheckUndo = getIntent().getBooleanExtra("key_save_check_undo", false);
          mParam.pathLineAutoDrag = getIntent().getBooleanExtra("key_path_line_auto_drag", true);
          mParam.path = getIntent().getStringExtra("key_result_path");
          mParam.exitOnCancel = getIntent().getBooleanExtra("key_exit_on_cancel", false);
      }

      if (savedInstanceState != null) {
          Fragment restored = getSupportFragmentManager().findFragmentById(android.R.id.content);
          if (restored instanceof PaintPadFragment) {
              paintPadFragment = (PaintPadFragment) restored;
          }
      }
      if (paintPadFragment == null) {
          paintPadFragment = PaintPadFragment.newInstance(mParam);
          // android.R.id.content places the fragment at the root of the window's content.
          addFragment(paintPadFragment, android.R.id.content);
      }

      if (mParam.persistentMode) {
          overridePendingTransition(R.anim.persistent_paintpad, R.anim.persistent_paintpad);
      }
      updateStatusBar(WwUtil.getColor(R.color.sdk_paintpad_top_bar), null);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);

      menu.add(getString(R.string.sdk_paintpad_clear_all));

      return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
      // The item is matched by its title, so this string must match the one added in
      // onCreateOptionsMenu.
      if (item.getTitle().equals(getString(R.string.sdk_paintpad_clear_all))) {
          // 12: clear-all action
          paintPadFragment.paintPad.handleAction(12);
          return true;
      }
      return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
      super.onResume();
  }

  @Override
  public void onStart() {
      super.onStart();
  }
}
