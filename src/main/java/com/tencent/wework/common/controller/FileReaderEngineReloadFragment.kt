/*
 * Shows a retry screen for the file-reader engine and runs the reload. Tapping the retry view
 * calls reloadFileReader, which switches to the loading state and starts asynchronous
 * initialisation; its completion calls hideLoading. If the engine then reports itself initialised,
 * the stored callback receives true. Otherwise the screen returns to the retry state.
 */
package com.tencent.wework.common.controller

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.rockerhieu.emojicon.EmojiconTextView
import com.tencent.wework.common.views.TopBarView
import unnamed.AppBrandConfig
import unnamed.DrawableRes
import unnamed.LayoutIds
import unnamed.Logger2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds
import unnamed.ViewUtil

class FileReaderEngineReloadFragment: SuperFragment() {

    companion object {
        const val TAG = "FileReaderEngineReloadFragment"
    }

    interface ResultCallback {
        fun onResult(ret: Boolean)
    }

    /**
     * Stays null until setCallback is called; a successful reload finishing before then is
     * dropped.
     */
    private var callback : ResultCallback? = null

    fun hideLoading() {
        Logger2.log(TAG, "hideLoadingForReloadFileReaderEngine")
        // On success the views are left as they are and the callback decides what happens next.
        if (AppBrandConfig.getInstance().hasFileReaderInited()) {
            callback?.onResult(true)
            return
        }
        // Failure path: hide the loading panel, show the retry content and re-enable top-bar
        // button 8. The lookups go through view?, so nothing happens if the view is gone when the
        // async init finishes.
        ViewUtil.setGone(view?.findViewById<LinearLayout>(ViewIds.ja))
        ViewUtil.setVisible(view?.findViewById<RelativeLayout>(ViewIds.g5))
        view?.findViewById<TopBarView>(ViewIds.Am)?.setButtonEnabled(8, true)
    }

    override fun ktInitView() {
        super.ktInitView()
        requireView().findViewById<EmojiconTextView>(ViewIds.mj)!!.setOnClickListener {
            reloadFileReader()
        }
        val topBar = requireView().findViewById<TopBarView>(ViewIds.Am)!!
        // Button 1 gets a drawable, and clicking it closes the host activity.
        topBar.setButton(1, DrawableRes.Id, null)
        topBar.setOnButtonClickedListener { _, id ->
            if (id == 1) activity?.finish()
        }
    }

    fun reloadFileReader() {
        Logger2.log(TAG, "reloadFileReaderPlugin")
        showLoading()
        // The completion always runs hideLoading, and hideLoading itself checks whether init
        // worked.
        AppBrandConfig.getInstance().tryInitTbsFileReaderAsync {
            hideLoading()
        }
    }

    fun showLoading() {
        ViewUtil.setVisible(view?.findViewById<LinearLayout>(ViewIds.ja))
        ViewUtil.setGone(view?.findViewById<RelativeLayout>(ViewIds.g5))
        requireView().findViewById<TopBarView>(ViewIds.Am)!!.setButtonEnabled(8, false)
    }

    override fun initLayout(inflater: LayoutInflater?): View? {
        // With a null root, the layout_ attributes on the inflated root are not applied.
        return inflater?.inflate(LayoutIds.Q0, null)
    }

    fun setCallback(callback: ResultCallback) {
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

}
