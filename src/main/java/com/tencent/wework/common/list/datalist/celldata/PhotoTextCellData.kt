/*
 * Builds a list cell that holds an optional avatar and up to five text slots, and supplies a set
 * of sample cells that show the layouts it supports. Each instance sets its divider insets when it
 * is constructed. The companion holds shared click listeners, a tag helper and a click counter.
 * Demo cell 9 reads and changes that counter, and createDemos resets it. The tag helper builds tag
 * spans and sets the combined text on the item's view through a posted task, so the tags show up
 * only after the view exists and that task has run.
 */
package com.tencent.wework.common.list.datalist.celldata

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import com.tencent.wework.basemodel.R
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.utils.WwUtil
import kotlin.random.Random
import unnamed.DividerInsets
import unnamed.PhotoItemData
import unnamed.ResUtil
import unnamed.TagSpanHelper
import unnamed.TextItemData
import unnamed.ToastUtil
import unnamed.onTextView
import unnamed.setDp
import unnamed.setDpInt
import unnamed.update

/**
 * Both hidden flags are worked out from the other constructor arguments unless a caller passes
 * them. subTextHidden is true exactly when subText is null. rightTextHidden follows farRightText,
 * not rightText: a cell with rightText and no farRightText gets rightTextHidden = true unless the
 * caller overrides it. Demo cells 3 and 4 differ only in that flag.
 */
open class PhotoTextCellData(
    dataId: String,
    val avatar: PhotoItemData? = null,
    val leftText: TextItemData? = null,
    val subText: TextItemData? = null,
    val thirdText: TextItemData? = null,
    val rightText: TextItemData? = null,
    val farRightText: TextItemData? = null,
    val highlighted: Boolean = false,
    val subTextHidden: Boolean = subText == null,
    val rightTextHidden: Boolean = farRightText == null,
    val flagged: Boolean = false)
    : BaseCellData(dataId) {

    /**
     * Runs once for every instance, subclasses included, so every cell starts with a 16 dp divider
     * inset that the dpToPx call converts to pixels. Callers who want other insets must change the
     * style after construction.
     */
    init {
        getCellStyle().setDividerInsets(DividerInsets.create(
                ResUtil.dpToPx(16)))
    }

    /**
     * Everything here is process-wide. The listeners are singletons shared by every demo cell that
     * uses them, and clickCount is a single counter shared by all instances.
     */
    companion object {
        /**
         * Stateless, so one instance can serve any number of avatars. It only shows a fixed toast
         * and ignores the clicked view.
         */
        object AvatarClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUtil.show("点击头像")
            }
        }

        /**
         * Same pattern as the avatar listener, with its own fixed toast text.
         */
        object TextClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUtil.show(" 点击文本")
            }
        }

        /**
         * Number of tags demo cell 9 should show. It starts at 1 to match the one tag that cell
         * gets at creation, and each AddTag click raises it by one before the tags are rebuilt.
         */
        var clickCount = 1

        /**
         * Builds count tags and appends them to oriContent, not to the view's current text. Each
         * call therefore replaces the earlier tags instead of adding to them. With a count of 0
         * the tag list is empty.
         */
        private fun addTags(textData: TextItemData, oriContent: String, count: Int) {
            // Tags are labelled TAG0 through TAG(count-1). Each color channel comes from
            // Random.nextInt(255), so it falls in 0..254, and alpha is 255, so every color is
            // opaque. New random text and background colors are drawn on every call, so a rebuild
            // also recolors the tags that were already shown.
            val tags = (0 until count).map { i ->
                TagSpanHelper.createTag(
                        text = "TAG${i}",
                        textSize = 9f,
                        textColor = Color.argb(
                                255,
                                Random.nextInt(255),
                                Random.nextInt(255),
                                Random.nextInt(255)),
                        padding = Rect().also {
                            // The float overload allows the half-dp vertical padding. The
                            // horizontal padding is 4 dp on each side.
                            it.setDp(
                                    left = 4f,
                                    top = 1.5f,
                                    right = 4f,
                                    bottom = 1.5f,
                            )
                        },
                        margin = Rect().also {
                            // Only a left margin of 4 dp, which spaces each tag from the text or
                            // tag before it. The integer overload is enough here.
                            it.setDpInt(
                                    left = 4,
                                    top = 0,
                                    right = 0,
                                    bottom = 0)
                        },
                        bgColor = Color.argb(
                                255,
                                Random.nextInt(255),
                                Random.nextInt(255),
                                Random.nextInt(255)),
                        bgRadius = WwUtil.dip2px(4f))
            }
            // The view is not touched here directly. The work is handed to onTextView, and the
            // span is built against whatever view that block receives.
            textData.onTextView {
                // post queues the assignment on the view's message queue, so the text is set on a
                // later pass and not during this call. The last argument passes 40 dp, converted
                // by dip2px, to appendTags together with the base text and the tag list.
                post {
                    text = TagSpanHelper.appendTags(this, oriContent, tags, WwUtil.dip2px(40f))
                }
            }
        }

        /**
         * Returns a new array of nine cells every time. The order of the array is the order in
         * which they are listed.
         */
        fun createDemos(): Array<BaseCellData> {
            // Resets the shared counter so that a fresh demo list starts in line with cell 9's
            // single initial tag. Without this, a second call would carry over the count from
            // earlier clicks.
            clickCount = 1

            // The cells build up step by step. Cell 1 is an avatar with one text, both clickable.
            // Cell 2 passes a drawable where the others pass a resource id. Cells 3 to 7 add the
            // side and third texts. Cells 8 and 9 add tags and the highlighted flag.
            return arrayOf<BaseCellData>(
                    // 头像 + 一个文本，均带点击事件
                    PhotoTextCellData(
                            dataId = "1",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar,
                                    clickListener = AvatarClickListener),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 20,
                                    clickListener = TextClickListener)
                    ),

                    // 头像左边，左边上下两个文本
                    PhotoTextCellData(
                            dataId = "2",
                            avatar = PhotoItemData(
                                    avatarRes = ResUtil.getDrawable(R.drawable.default_avatar)),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 16),
                            subText = TextItemData(
                                    text = "MidText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040))
                    ),

                    // 头像左边，左边上下两个文本，右边一个文本
                    PhotoTextCellData(
                            dataId = "3",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 16),
                            subText = TextItemData(
                                    text = "MidText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            rightText =
                            TextItemData(
                                    text = "RightText1",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040))),

                    // 同上，但 rightTextHidden 为 false
                    PhotoTextCellData(
                            dataId = "4",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 16),
                            subText = TextItemData(
                                    text = "MidText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            rightText =
                            TextItemData(
                                    text = "RightText1",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            rightTextHidden = false),

                    // 头像左边，左边上下两个文本，第二个右边文本
                    PhotoTextCellData(
                            dataId = "5",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 16),
                            subText = TextItemData(
                                    text = "MidText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            farRightText = TextItemData(
                                    text = "RightText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040))
                    ),

                    // 头像左边，左边上下两个文本，右边两个文本
                    PhotoTextCellData(
                            dataId = "6",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 16),
                            subText = TextItemData(
                                    text = "MidText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            rightText =
                            TextItemData(
                                    text = "RightText1",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            farRightText = TextItemData(
                                    text = "RightText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040))),

                    // 头像左边，左边三个文本，右边两个文本
                    PhotoTextCellData(
                            dataId = "7",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 16),
                            subText = TextItemData(
                                    text = "MidText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            thirdText = TextItemData(
                                    text = "MidText3",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            rightText =
                            TextItemData(
                                    text = "RightText1",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            farRightText = TextItemData(
                                    text = "RightText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040))),

                    // 同上 + 标签 + 高亮
                    PhotoTextCellData(
                            dataId = "8",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar),
                            leftText = TextItemData(
                                    text = "MidText1",
                                    textSize = 16).apply {
                                // Three tags are added when the cell is created. The base text
                                // passed here matches the item's own text, so the tags are
                                // appended to that same text.
                                addTags(this, "MidText1", 3)
                            },
                            subText = TextItemData(
                                    text = "MidText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            thirdText = TextItemData(
                                    text = "MidText3",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            rightText =
                            TextItemData(
                                    text = "RightText1",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            farRightText = TextItemData(
                                    text = "RightText2",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            highlighted = true),

                    // 需要换行的文本，点击 AddTag 增加一个标签
                    PhotoTextCellData(
                            dataId = "9",
                            avatar = PhotoItemData(
                                    avatarResId = R.drawable.default_avatar),
                            leftText = TextItemData(
                                    text = "MidText1\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f",
                                    textSize = 16).apply {
                                // Adds the single initial tag, which matches the starting
                                // clickCount of 1. The base string must stay the same as the item
                                // text and as the one used in the click handler, or the rebuilt
                                // text will differ from what was shown first.
                                addTags(this, "MidText1\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f", 1)
                            },
                            subText = TextItemData(
                                    text = "MidText2\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            thirdText = TextItemData(
                                    text = "MidText3",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_gray_040)),
                            rightText =
                            TextItemData(
                                    text = "AddTag",
                                    textSize = 12,
                                    textColor = ResUtil.getColor(R.color.day_night_color_base_white),
                                    padding = Rect().apply {
                                        // apply runs setDpInt on the new Rect before it is passed
                                        // as padding: 8 dp left and right, 4 dp top and bottom.
                                        setDpInt(
                                            left = 8,
                                            top = 4,
                                            right = 8,
                                            bottom = 4
                                        )
                                    })
                                    .apply {
                                        // The background drawable is set on the text item after it
                                        // is constructed, because it is not passed as a
                                        // constructor argument.
                                        setBackgroundDrawable(
                                                newBgDrawable = ResUtil.getDrawable(R.drawable.button_blue_background)
                                        )
                                    },
                            highlighted = true)
                            .apply {
                                // The listener is attached after the cell is built, because it
                                // needs the cell itself (this@apply, the cell here, not rightText)
                                // to reach leftText. The safe call skips this if rightText is
                                // null.
                                rightText?.setOnClickListener(
                                        clickListener = object : View.OnClickListener {
                                            // Worked trace: the first click raises clickCount from
                                            // 1 to 2 and rebuilds with 2 tags. The next click
                                            // gives 3 tags, and so on, each time from the original
                                            // text.
                                            override fun onClick(v: View) {
                                                // The increment comes before the rebuild, so the
                                                // first click already shows one more tag than the
                                                // initial state.
                                                clickCount++
                                                this@apply.leftText?.update {
                                                    // Both this@apply references point at the same
                                                    // leftText, read from the cell. The rebuild happens
                                                    // inside the update block, and if leftText is null
                                                    // nothing runs.
                                                    this@apply.leftText?.also {
                                                        addTags(it, "MidText1\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f", clickCount)
                                                    }
                                                }
                                            }
                                        }
                                )
                            }
            )
        }
    }
}
