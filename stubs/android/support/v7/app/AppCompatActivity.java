/*
 * Stand-in for the Android support library's AppCompatActivity (com.android.support:appcompat-v7), which this build
 * can't have: the registry serves no support-fragment, whose FragmentActivity it extends. The app's screens are
 * AndroidX ones, so none is one of these; the JiaoZi video player (cn.jzvd 6.2.12) only asks whether a screen is one
 * before it sets the screen's orientation, action bar or window flags, and otherwise uses the plain activity. With
 * ContextThemeWrapper beside it, these are the support library's classes that the player names.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
