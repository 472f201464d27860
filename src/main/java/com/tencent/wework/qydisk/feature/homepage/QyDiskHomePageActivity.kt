package com.tencent.wework.qydisk.feature.homepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.wework.common.controller.SuperActivity

/** Hosts the disk's home page. */
class QyDiskHomePageActivity : SuperActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, QyDiskHomePageFragment()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, QyDiskHomePageActivity::class.java)
    }
}
