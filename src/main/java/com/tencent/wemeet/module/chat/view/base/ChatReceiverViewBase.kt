/*
 * Shows who a chat message will be sent to, backed by a view model and filled in through its
 * numbered property callbacks, and gives an extra-input button that opens a photo-source menu.
 * Subclasses choose the "send to" text colour and whether the corner tip may appear. The view
 * registers on EventBus2 only while a view model is attached, so a private-chat selection from the
 * user list is passed to the view model only in that window. The chosen user is handed back
 * through `handle`, and the view model then refreshes the name, hint and tip callbacks.
 */
package com.tencent.wemeet.module.chat.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.tencent.wemeet.ktextensions.getColorCompat
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListPrivateChatEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wework.common.utils.WwUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatReceiverViewBinding
import unnamed.DialogItem
import org.greenrobot.eventbus.EventBus as EventBus2
import unnamed.ListDialogHelper
import unnamed.ResourceColors

@WemeetModule(name = "chat")
abstract class ChatReceiverViewBase @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style: Int = 0) :
    LinearLayout(ctx, attrs, style),
    MVVMStatefulView,
    View.OnClickListener {

    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata(468761729)
    /**
     * Inflated into this layout while the object is being built, so every binding view exists
     * before `onFinishInflate` or any view-model callback runs.
     */
    val binding: ChatReceiverViewBinding = ChatReceiverViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Called after every layout pass, and the body is empty.
     */
    fun onLayoutDone() {}

    @get:ColorRes
    abstract val sendToTextColor: Int

    abstract fun shouldShowCornerTip(): Boolean

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reads the subclass's abstract property here rather than in the constructor, so the
        // subclass's own fields are already set up.
        binding.sendToText.setTextColor(ResourceColors.getColor(resources, sendToTextColor, null))
        binding.inputMoreButton.setOnClickListener(this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        onLayoutDone()
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.sendToText.text = value.getString("send_to_text")
    }

    @VMProperty(name = 388364)
    fun onUpdateHint(text: String) {
        binding.receiverHint.setTextOrHide(text)
    }

    @VMProperty(name = 552105)
    fun onUpdateCornerTip(text: String) {
        // Passing null when the subclass refuses the tip hides it, whatever text the view model
        // sends.
        binding.receiverCornerTip.setTextOrHide(if (shouldShowCornerTip()) text else null)
    }

    @VMProperty(name = 629194)
    fun onUpdateName(text: String) {
        binding.receiverName.setTextOrHide(text)
    }

    @VMProperty(name = 343754)
    fun onUpdateSendImageBtnVisibility(supportImg: Boolean) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onUpdateSendImageBtnVisibility supportImg:$supportImg", null, "unknown_file", "unknown_method", 0)
        // GONE rather than INVISIBLE, so the button takes no space in the row when images are not
        // supported.
        if (supportImg) {
            binding.inputMoreButton.visibility = View.VISIBLE
        } else {
            binding.inputMoreButton.visibility = View.GONE
        }
    }

    // Hides the view when the text is null or empty.
    fun TextView.setTextOrHide(text: String?) {
        this.text = text
        setVisible(!text.isNullOrEmpty())
    }

    override fun onClick(v: View) {
        if (v.id == R.id.inputMoreButton) {
            // The application context is stored in `WwUtil` before the dialog is shown.
            WwUtil.appContext = getActivity(this).applicationContext
            val menu = mutableListOf<DialogItem>()
            // The int given to `createMenuItem` is the item type checked in the callback below: 1
            // opens the album and 0 takes a picture.
            menu.add(createMenuItem(R.string.wm_user_list_tag_choose_from_ablum, 1))
            menu.add(createMenuItem(R.string.wm_user_list_tag_take_picture, 0))
            // "Take picture" is shown first.
            menu.reverse()
            ListDialogHelper.showListDialog(
                getActivity(this),
                menu,
                1,
                false
            ) { item: DialogItem ->
                if (item.type == 0) binding.takePicture.onIconClicked()
                else if (item.type == 1) binding.chooseFromAlbum.onIconClicked()
            }
        }
    }

    /**
     * Builds a dialog entry from a string resource, keeping `type` so the click callback can tell
     * entries apart, and gives it the white colour resource.
     */
    fun createMenuItem(label: Int, type: Int): DialogItem {
        val dialogItem = DialogItem(resources.getString(label), type)
        dialogItem.color = context.getColorCompat(R.color.final_color_base_white_100)
        return dialogItem
    }

    /**
     * Sticky, so an event posted before `register` in `onViewModelAttached` is still delivered as
     * soon as registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUserListMemberUpdateEvent(event: UserListPrivateChatEvent) {
        forwardUserInfo(event.data.variant)
        // Removing the sticky event stops a later attach, which registers again, from sending the
        // same selection to the view model a second time.
        EventBus2.getDefault().removeStickyEvent(event)
    }

    fun forwardUserInfo(mapSelectUserInfo: Variant) {
        LoggerHolder.log(6, LogTag.DEFAULT.name, mapSelectUserInfo.toString(), null, "unknown_file", "unknown_method", 0)
        // Needs an attached view model, and that holds here because this is reached only through
        // the subscriber registered in `onViewModelAttached`.
        getViewModel(this).handle(213502, mapSelectUserInfo)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        EventBus2.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Pairs with the registration in `onViewModelAttached`, so the bus does not keep a
        // detached view or send it events.
        EventBus2.getDefault().unregister(this)
    }
}
