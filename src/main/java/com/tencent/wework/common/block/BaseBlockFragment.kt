package com.tencent.wework.common.block

import android.os.Bundle
import android.view.View
import com.tencent.wework.common.controller.SuperFragment
import unnamed.PageConfig

/** A page fragment set up by its page config (createPresenter): once its view stands, the host's status bar takes the page's look. */
abstract class BaseBlockFragment : SuperFragment() {
    protected lateinit var pageConfig: PageConfig
        private set

    abstract fun createPresenter(): PageConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pageConfig = createPresenter()
        adjustSystemStatusBar(false, pageConfig.statusBarColor, pageConfig.darkBackground)
        super.onViewCreated(view, savedInstanceState)
    }
}
