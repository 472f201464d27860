/*
 * Inflates a small layout holding two photo views and always shows only the first one. It fills
 * that view either with a user's avatar, loaded asynchronously, or with a plain background
 * drawable. Both paths hide the second view first, so either call leaves the same single-image
 * layout.
 */
package com.tencent.wework.meeting.tencent_meeting.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.meeting.R
import com.tencent.weworklocal.foundation.callback.IGetUserCallback
import com.tencent.weworklocal.foundation.model.User
import unnamed.ConversationManager
import unnamed.UserServiceLocator

class MeetingItemNotifyImageView :RelativeLayout{

    private var avatarRequestId = 0

    /**
     * Delegates to the two-argument constructor so the layout is inflated exactly once.
     */
    constructor(context: Context) : this(context,null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        inflateLayout()
    }

    fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.meeting_item_notify_image_view_layout, this)
    }

    /**
     * Returns at once; the avatar is set later, when the user lookup calls back.
     */
    fun loadUserAvatar(userId: Long) {
        findViewById<PhotoImageView>(R.id.iv_1).visibility = View.VISIBLE
        findViewById<PhotoImageView>(R.id.iv_2).visibility = View.GONE

        // The callback can run after the view is reused for another user, so a result that does
        // not belong to the latest call is ignored.
        val requestId = ++avatarRequestId
        UserServiceLocator.get().getUserByIdWithScene(userId,999,0, object :IGetUserCallback{
            override fun onResult(errCode: Int, user: User?) {
                if (requestId != avatarRequestId) return
                // Fall back to the cached photo url when the user can't be loaded
                if(user==null){
                    findViewById<PhotoImageView>(R.id.iv_1).setContact(
                        ConversationManager.get().getUserPhotoUrl(
                            userId
                        )
                    )
                }else{
                    findViewById<PhotoImageView>(R.id.iv_1).setContact(user.headUrl)
                }
            }
        })
    }

    fun setIconBackground(drawable: Drawable?) {
        findViewById<PhotoImageView>(R.id.iv_1).visibility = View.VISIBLE
        findViewById<PhotoImageView>(R.id.iv_2).visibility = View.GONE

        avatarRequestId++
        // The image is cleared first so that any earlier avatar does not cover the background
        // drawable.
        findViewById<PhotoImageView>(R.id.iv_1).setImageDrawable(null)
        findViewById<PhotoImageView>(R.id.iv_1).background = drawable
    }

}
