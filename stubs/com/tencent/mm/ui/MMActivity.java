/*
 * Stand-in for the mini-program runtime's screen (a host that can't be had): a base screen that hands
 * each activity result to the result callback set before the launch.
 */
package com.tencent.mm.ui;

import android.content.Intent;

public class MMActivity extends BaseActivity {

    public interface IMMOnActivityResult {
        void mmOnActivityResult(int requestCode, int resultCode, Intent data);
    }

    private IMMOnActivityResult mResultCallback;

    public void mmSetOnActivityResultCallback(IMMOnActivityResult callback) {
        mResultCallback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IMMOnActivityResult callback = mResultCallback;
        mResultCallback = null;
        if (callback != null) {
            callback.mmOnActivityResult(requestCode, resultCode, data);
        }
    }
}
