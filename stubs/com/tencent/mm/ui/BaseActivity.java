/*
 * Stand-in for the mini-program runtime's base screen (a host that can't be had): an
 * AppCompatActivity that shows the layout the screen names and hands the bar's back button to the
 * listener the screen sets.
 */
package com.tencent.mm.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private MenuItem.OnMenuItemClickListener backListener;

    /** The screen's layout, shown when the screen is created; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    public void setBackBtn(MenuItem.OnMenuItemClickListener listener) {
        backListener = listener;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && backListener != null) {
            return backListener.onMenuItemClick(item);
        }
        return super.onOptionsItemSelected(item);
    }
}
