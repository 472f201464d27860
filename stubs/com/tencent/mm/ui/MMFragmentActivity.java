/*
 * Stand-in for the mini-program runtime's fragment screen (a host that can't be had): a plain
 * FragmentActivity.
 */
package com.tencent.mm.ui;

import androidx.fragment.app.FragmentActivity;

public class MMFragmentActivity extends FragmentActivity {
}
