/*
 * Builds a bottom bar with a confirm button, a cancel button and an info line, and passes button
 * clicks on to an ActionListener held in callback. Every view lookup goes through findViewCached,
 * which fills a map of id to view on first access. The base calls onBindViews after the content
 * view is inflated, and that is where the click handlers are attached.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.tencent.wework.common.views.BaseRelativeLayout
import com.tencent.wework.common.views.ConfigurableTextView

import unnamed.ResourceIds3
import unnamed.ShareLayoutIds

class AddMemberShareMessageSelectBottomTabView : BaseRelativeLayout {


    companion object {

        /**
         * Implemented by the owner of this bar and stored in callback. onConfirm and onCancel run
         * only when the matching button is clicked.
         */
        interface ActionListener {
            fun onConfirm()
            fun onCancel()
        }
    }

    /**
     * Filled by findViewCached. Only views that are found get stored, so an id that is not found
     * is searched for again on every call. Made on first use: the base's set-up looks views up
     * before this class's fields are set.
     */
    private lateinit var viewCache: MutableMap<Int, View>

    /**
     * Read at click time, so it can be set or replaced after binding. While it is null, clicks do
     * nothing.
     */
    var callback: ActionListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * View.inflate with this as root attaches the layout to this view and returns the root, so the
     * returned view is this bar. The inflater argument is not used.
     */
    override fun createContentView(inflater: LayoutInflater?): View {
        val view = View.inflate(context, ShareLayoutIds.bottomTab, this)
        return view
    }

    /**
     * A button whose id is not found yields null, and the safe call then skips attaching its
     * listener. A view of another type under that id makes the cast throw.
     */
    override fun onBindViews() {
        super.onBindViews()

        (findViewCached(ResourceIds3.confirmButton) as ConfigurableTextView?)?.setOnClickListener {
            this.onConfirmClicked(it)
        }

        (findViewCached(ResourceIds3.cancelButton) as ConfigurableTextView?)?.setOnClickListener {
            this.onCancelClicked(it)
        }
    }

    /**
     * Example: the first call for confirmButton misses the map, finds the view with findViewById
     * and stores it. Later calls return the stored view without searching the tree.
     */
    fun findViewCached(id: Int): View? {
        if (!this::viewCache.isInitialized) {
            viewCache = mutableMapOf()
        }
        val cache = viewCache
        return cache.get(id)
            ?: findViewById<View>(id)?.apply {
                cache[id] = this
            }
    }

    /**
     * Does nothing when the button is not found. The same holds for setCancelEnabled and setInfo.
     */
    fun setConfirmEnabled(enabled: Boolean) {
        (findViewCached(ResourceIds3.confirmButton) as ConfigurableTextView?)?.isEnabled = enabled
    }

    fun setCancelEnabled(enabled: Boolean) {
        (findViewCached(ResourceIds3.cancelButton) as ConfigurableTextView?)?.isEnabled = enabled
    }

    fun setInfo(text: String) {
        (findViewCached(ResourceIds3.infoText) as ConfigurableTextView?)?.text = text
    }

    private fun onConfirmClicked(view: View) {
        callback?.onConfirm()
    }

    private fun onCancelClicked(view: View) {
        callback?.onCancel()
    }
}
