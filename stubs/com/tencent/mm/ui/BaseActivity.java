/*
 * Stand-in for the mini-program runtime's base screen (a host that can't be had): a plain
 * AppCompatActivity.
 */
package com.tencent.mm.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
