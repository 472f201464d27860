/*
 * Shows a movable floating panel that hosts a list fragment, naming its view model class through
 * the fragment arguments. initView adds the fragment, then 50 ms later passes the fragment's
 * RecyclerView to setScrollableView and registers a keyboard callback that forwards values to the
 * fragment. The fragment maps those values to L1 on its view model, and touching the list hides
 * the soft keyboard. onDestroy unregisters the activity from ListenerRegistry.
 */
package com.tencent.wework.contact.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wework.common.controller.CommonFloatActivity
import com.tencent.wework.common.list.CommonDataListFragment
import com.tencent.wework.common.utils.WwUtil

import unnamed.CallbackAction
import unnamed.LayoutRes
import unnamed.ListenerRegistry
import unnamed.Logger2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIdRes

class ConversationAtUserListFloatActivity : CommonFloatActivity() {

    private val curFragment: Fragment? = null

    class ConversationAtUserListFloatFragment : CommonDataListFragment() {

        override fun initRecyclerView() {
            super.initRecyclerView()
            // The listener returns false so touches still reach the list; it only hides the
            // keyboard on ACTION_DOWN while attached to an activity.
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Hide the soft keyboard as soon as the list is touched
                    if (e.action == MotionEvent.ACTION_DOWN && activity != null) {
                        WwUtil.hideSoftInputFromView(this@ConversationAtUserListFloatFragment.recyclerView)
                    }
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }
            })
        }

        fun onKeyboardVisibilityChanged(value: Int?) {
            // If the view model is not a ConversationAtUserListViewModel, the safe calls make this
            // a no-op.
            val floatVm = viewModel as? ConversationAtUserListViewModel
            // Null counts as 0, so only a positive value calls L1(false); for example 300 gives
            // false, while 0, a negative value or null gives true.
            if ((value ?: 0) > 0) {
                floatVm?.L1(false)
            } else {
                floatVm?.L1(true)
            }
        }
    }

    class KeyboardCallback(private val fragment: ConversationAtUserListFloatFragment) : CallbackAction<Int>() {
        override fun call(value: Int?) {
            Logger2.log(ConversationAtUserListFloatActivity.TAG, "Keyboard", value)
            fragment.onKeyboardVisibilityChanged(value)
        }
    }

    override fun getLayoutId(): Int = LayoutRes.conversationAtUserListFloat

    override fun getFloatHeight(): Int {
        // The height is 17.5% of the screen height, truncated; a 2000 px screen gives 350.
        return (WwUtil.getScreenHeight() * 0.175).toInt()
    }

    override fun initData(context: Context?, attributeSet: AttributeSet?) {
        super.initData(context, attributeSet)
    }

    override fun isBlurBackground(): Boolean {
        return false
    }


    override fun isOutsideTouchable(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        val fragment = ConversationAtUserListFloatFragment()
        (intent?.extras ?: Bundle()).apply {
            putString("key_vm_name", ConversationAtUserListViewModel::class.java.name)
        }.also {
            fragment.arguments = it
        }
        addFragment(fragment, ViewIdRes.fragmentContainer)
        setMoveAble(true)

        // Delayed so the fragment view exists; the isDestroyed check skips the work if the
        // activity closed during the wait.
        getFloatContentView()?.postDelayed({ if (!isDestroyed) scrollListAfterLayout(fragment, this) }, 50.toLong())

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in scrollListAfterLayout, which runs only if the
        // delayed task fired.
        ListenerRegistry.unregister(this)
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context, convLocalId: Long, isMultiSelect: Boolean): Intent {
            return Intent(context, ConversationAtUserListFloatActivity::class.java).apply {
                putExtra("extra_key_conversation_local_id", convLocalId)
                putExtra("extra_key_is_multi_select", isMultiSelect)
            }
        }

        fun scrollListAfterLayout(fragment: ConversationAtUserListFloatFragment, activity: ConversationAtUserListFloatActivity) {
            Logger2.log(TAG, "postDelayed")
            // If the fragment view or RecyclerView is missing, no scrollable view is set, but the
            // keyboard callback is still registered.
            fragment.view?.findViewById<RecyclerView>(ViewIdRes.recyclerView)?.apply {
                activity.setScrollableView(this)
            }
            ListenerRegistry.register(activity, KeyboardCallback(fragment))
        }

        private val TAG: String = "ConversationAtUserListFloatActivity"
    }
}
