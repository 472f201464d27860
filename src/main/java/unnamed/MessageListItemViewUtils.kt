/*
 * Static helpers for chat message list rows: filtering message lists, trimming the long-press
 * operation menu, choosing and loading file or image icons, and sizing image previews. The list
 * filters build new lists, while the menu filters return the same Data object after calling
 * retainItems on it. bindFileIcon calls loadImage for image-like messages, and loadImage calls
 * computeDisplaySize to size the view before passing the item's file id, URL, md5 or emoji to
 * PhotoImageView. getDisplaySize calls computeDisplaySize with screen-based limits. The
 * companion's minimum sizes are read once and are used whenever a caller passes a zero minimum.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.ImageUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.getStringById
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.msg.api.ConversationID
import com.tencent.wework.msg.model.ConversationEngine
import com.tencent.wework.msg.model.MessageItem
import com.tencent.wework.msg.model.RichTextMessageItem
import com.tencent.wework.msg.model.VideoMessageItem
import com.tencent.wework.msg.model.WechatImageMessageItem
import com.tencent.wework.msg.views.MessageListBaseItemView
import com.tencent.wework.msg.views.MessageListCommonTranslateItemView
import com.tencent.wework.msg.views.MessageListImageBaseItemView
import kotlin.math.floor
import kotlin.math.max

class MessageListItemViewUtils {
    companion object {
        /**
         * Read once when the companion is initialized; getDisplaySize passes these directly, and
         * computeDisplaySize falls back to them when a minimum argument is 0.
         */
        val minWidth = WwUtil.getDimensionPixelSize2(DimenIds.q0)
        val minHeight = WwUtil.getDimensionPixelSize2(DimenIds.p0)
        /**
         * Ends with a slash, so a file name can be appended directly.
         */
        @JvmField
        val videoForwardTempPreviewDir = FileUtil.Dirs.rootDir + "VideoForwardTempPreviewImage/"

        /**
         * Leaves the view unchanged, because bindMessageItem has an empty body; a null view is
         * accepted.
         */
        @JvmStatic
        fun applyRichTextPlaceholder(view: View?) {
            view.bindMessageItem(RichTextMessageItem())
        }

        // No-op.
        fun View?.bindMessageItem(messageItem: MessageItem<*>?) {
        }

        /**
         * Returns a new list in input order without revoked, red-envelope, voice, P2P file and
         * personal-card messages; a null input gives an empty list, not null.
         */
        @JvmStatic
        fun filterOutRevokedMessages(messageItems: List<MessageItem<*>>?): List<MessageItem<*>> {
            if (messageItems == null) return emptyList()
            val newData = ArrayList<MessageItem<*>>()
            for (item in messageItems) {
                if (item.isRevoked || item.isRedEnvlopeMsg || item.isVoiceMessage || item.isFileP2PMsg || item.isPersonalCardMsg) {
                    continue
                }
                newData.add(item)
            }
            return newData
        }

        /** The messages that are not confidential files, in input order. */
        @JvmStatic
        fun filterNonSecretMessages(messageItems: List<MessageItem<*>>): List<MessageItem<*>> =
            messageItems.filter { !it.isSecretFileData }

        /**
         * Works like filterOutRevokedMessages but drops whatever MessageTypeHelper reports as
         * unsupported; a null input gives an empty list.
         */
        @JvmStatic
        fun filterOutUnsupportedMessages(messageItems: List<MessageItem<*>>?): List<MessageItem<*>> {
            if (messageItems == null) return emptyList()
            val newData = ArrayList<MessageItem<*>>()
            for (item in messageItems) {
                if (MessageTypeHelper.instance.isUnsupported(item)) {
                    continue
                }
                newData.add(item)
            }
            return newData
        }

        /**
         * Only the drawable depends on the flag. The text is the same string either way, and
         * filterMoreOperationData uses it as one of the accepted menu entries.
         */
        @JvmStatic
        fun getTopIconAndText(isDrayStyle: Boolean = false): Pair<Int, String> {
            return Pair(
                if (isDrayStyle) DrawableRes.C9 else DrawableRes.Eb,
                getStringById(StringRes2.D4)
            )
        }

        /**
         * Narrows the long-press menu for special conversations. In a feedback conversation,
         * allData is cut to seven entries and returned at once. Otherwise, in a menu-restricted
         * conversation, text messages keep six entries and all other messages keep only the e9
         * entry. If the conversation isn't found or isn't restricted, allData is returned as
         * passed. Because filterByTypes works on the same object, any non-null result is allData
         * itself, and a null allData gives null.
         */
        @JvmStatic
        fun filterMoreOperationData(
                allData: MoreOperationMenu.Data?,
                conversationID: ConversationID?,
                messageItem: MessageItem<MessageNano>?
        ): MoreOperationMenu.Data? {
            var result: MoreOperationMenu.Data? = allData
            if (allData != null) {
                // Evaluates to allData only for a feedback conversation, so the following ?.run is
                // skipped in every other case.
                run {
                    val item = ConversationEngine.getInstance().findItem(conversationID)
                    if (item != null && item.isFeedbackConversation()) {
                        allData
                    } else null
                }?.run {
                    val suitableTypes = arrayOf(
                            getStringById(StringRes2.N7),
                            getStringById(StringRes2.Lg),
                            getTopIconAndText().second,
                            getStringById(StringRes2.e9),
                            getStringById(StringRes2.hz),
                            getDefaultOperationText(),
                            MessageListBaseItemView.getMultiSelectString()
                    )
                    // For non-null Data and a non-null array, filterByTypes returns that same
                    // Data, so this branch runs, and the return inside the inline run ends the
                    // whole function.
                    filterByTypes(this, suitableTypes)?.run {
                        Logger2.log(
                                "MessageListItemViewUtils", "filterMoreOperationDataInNewFeedbackRoom item count", WwUtil.sizeOf(
                                this.getItems()
                        )
                        )
                        return this
                    }
                }
            }
            // findItem is called a second time here; when it returns null, this block does nothing
            // and result stays allData.
            run {
                ConversationEngine.getInstance().findItem(conversationID)?.run {
                    if (!isMenuRestricted()) {
                        // Leaves only the inner lambda, so an unrestricted conversation keeps
                        // result as allData.
                        return@run
                    }
                    if (messageItem != null && messageItem.isTextMessage) {
                        val suitableTypes = arrayOf(
                                getStringById(StringRes2.N7),
                                getStringById(StringRes2.e9),
                                getStringById(StringRes2.NB),
                                getStringById(StringRes2.bx),
                                getDefaultOperationText(),
                                MessageListCommonTranslateItemView.getPopMenuHideString())
                        result = filterByTypes(allData, suitableTypes)
                    } else {
                        val suitableTypes = arrayOf(
                                getStringById(StringRes2.e9)
                        )
                        result = filterByTypes(allData, suitableTypes)
                    }
                }
            }
            return result ?: allData
        }

        /**
         * Builds a probe Item from each accepted string and calls retainItems on allData itself,
         * then returns that same object, so any change retainItems makes is visible through the
         * caller's reference. A null array passes null to retainItems, and a null allData returns
         * null with no call.
         */
        @JvmStatic
        fun filterByTypes(allData: MoreOperationMenu.Data?, acceptedTypes: Array<String>?): MoreOperationMenu.Data? {
            var result: MoreOperationMenu.Data? = null
            if (allData != null) {
                result = allData
                val mixtures: MutableCollection<MoreOperationMenu.Data.Item>?
                if (acceptedTypes != null) {
                    mixtures = ArrayList(acceptedTypes.size)
                    for (type in acceptedTypes) {
                        mixtures.add(MoreOperationMenu.Data.Item(type))
                    }
                } else {
                    mixtures = null
                }
                result.retainItems(mixtures)
            }
            return result
        }

        /**
         * A null view is ignored; a null listener is passed through, which removes any long-click
         * listener the view had.
         */
        @JvmStatic
        fun setLongClickListener(v: View?, listener: View.OnLongClickListener?) {
            if (v != null) {
                v.setOnLongClickListener(listener)
            }
        }

        /**
         * Chooses between the content icon and the image view for a message row. File messages set
         * only contentIcon, tinted with G0 when MessageTypeHelper marks them as top messages, and
         * leave fileIconView alone. Image, dynamic expression and video messages load into
         * fileIconView and hide contentIcon. All other messages hide fileIconView at a fixed I0
         * square and take their icon from getTopMessageImageResource, tinted only when its second
         * value is true.
         */
        fun bindFileIcon(
                messageItem: MessageItem<*>?,
                context: Context,
                fileIconView: PhotoImageView?,
                contentIcon: PhotoImageView?,
                overLap: ImageView?) {
            if (messageItem == null)
                return
            if (messageItem.isFileMessage) {
                val fileRes: Int
                var colorId: Int? = null
                if (MessageTypeHelper.instance.isTopMessage(messageItem)) {
                    fileRes = MessageIconHelper.getTopMessageImageResource(messageItem).first
                    colorId = WwUtil.getColorRes(ColorRes.G0)
                } else {
                    fileRes = messageItem.getFileTypeImageId()
                }
                setIconResource(contentIcon, fileRes, colorId)
            } else
                if (messageItem.isImageMessage || messageItem.isDynamicExpression || messageItem.isVideoMessage) {
                    (fileIconView)?.run {
                        //尝试以图片的格式加载
                        applyRichTextPlaceholder(this)
                        // Cross-network-limited items get the default picture, and no content is
                        // loaded for them.
                        if (MessageItem.isCrossNetworkLimited(messageItem)) {
                            setImageResource(PhotoImageView.DEFAULT_IMAGE_RES)
                        } else {
                            loadImage(this, messageItem, PhotoImageView.DEFAULT_IMAGE_RES)
                        }
                        this.visibility = View.VISIBLE
                        ViewSpacingHelper.applyPadding(this)
                    }
                    // A resource id of 0 makes setIconResource hide contentIcon.
                    setIconResource(contentIcon, 0, null)
                } else
                    (fileIconView)?.run {
                        // Everything in this branch, including setting contentIcon, runs only when
                        // fileIconView is non-null; with a null fileIconView, contentIcon is left
                        // as it was.
                        var colorId: Int? = null
                        ViewUtil.setSize(this, WwUtil.getDimensionPixelSize2(DimenIds.I0), WwUtil.getDimensionPixelSize2(DimenIds.I0))
                        this.visibility = View.GONE
                        val ret = MessageIconHelper.getTopMessageImageResource(messageItem)
                        val fileRes: Int = ret.first
                        val isHasThum: Boolean = ret.second
                        if (isHasThum) {
                            // This branch is the only place the context argument is used, to
                            // resolve the tint color.
                            colorId = WwUtil.getStyledColor(context, DimenIds2.f)
                        }
                        setIconResource(contentIcon, fileRes, colorId)

                    }

        }

        /**
         * A positive resId shows the view and applies tintColor, or clears any earlier tint when
         * tintColor is null, so a reused view doesn't keep an old tint. A resId of 0 or less only
         * hides the view and leaves its image and tint as they are.
         */
        fun setIconResource(
                contentIcon: PhotoImageView?,
                resId: Int,
                tintColor: Int?) {
            contentIcon?.run {
                if (resId > 0) {
                    ViewUtil.show(this)
                    if (tintColor != null) {
                        this.imageTintList = ColorStateList.valueOf(tintColor)
                    } else {
                        this.imageTintList = null
                    }
                    setImageResource(resId)
                } else
                    this.visibility = View.GONE
            }
        }

        /**
         * Sizes the view first, then picks a source by content type in a fixed order: file-id
         * pictures, P2P pictures, WeChat images, videos, emoji, and finally the plain file URL. A
         * null item returns before any change to the view.
         */
        fun loadImage(
                photoImageView: PhotoImageView,
                imageMessageItem: MessageItem<*>?,
                defaultResId: Int) {
            if (imageMessageItem == null) {
                return
            }
            val dw = imageMessageItem.picWidth
            val dh = imageMessageItem.picHeight
            val maxWidth = WwUtil.getDimensionPixelSize2(DimenIds.H0)
            // H0 caps the width, while the maximum height and both minimums come from K0. Zero
            // values here would fall back to the screen tier or to the companion minimums.
            val point = computeDisplaySize(
                    dw, dh, maxWidth,
                    WwUtil.getDimensionPixelSize2(DimenIds.K0),
                    WwUtil.getDimensionPixelSize2(DimenIds.K0),
                    WwUtil.getDimensionPixelSize2(DimenIds.K0)
            )
            ViewUtil.setSize(
                    photoImageView, point.x,
                    point.y
            )
            photoImageView.currentMessage = imageMessageItem.message?.info
            val contentType = imageMessageItem.contentType
            if (MessageItem.isFileIdModePic(contentType)) { //fileId 模式
                if (MessageItem.isFtnPic(contentType)) { //ftn图片模式
                    // The ftn case passes the thumbnail file id with 0, and the other file-id case
                    // passes the full fileId with 1; all other arguments are the same.
                    photoImageView.setImageByFileId(
                            defaultResId, imageMessageItem.getmThumbnailFileId(), imageMessageItem.fileEncryptSize,
                            imageMessageItem.getmAesKey(), 0,
                            imageMessageItem.fileEncryptKey, imageMessageItem.fileRandomKey, imageMessageItem.fileSessionId,
                            imageMessageItem.md5,
                            imageMessageItem.isSaas, imageMessageItem.message?.info
                    )
                } else {
                    photoImageView.setImageByFileId(
                            defaultResId, imageMessageItem.fileId, imageMessageItem.fileEncryptSize,
                            imageMessageItem.getmAesKey(), 1,
                            imageMessageItem.fileEncryptKey, imageMessageItem.fileRandomKey, imageMessageItem.fileSessionId,
                            imageMessageItem.md5,
                            imageMessageItem.isSaas, imageMessageItem.message?.info
                    )
                }
            } else if (MessageItem.isP2PImage(contentType)) { //p2p pic,imageUrl为空，以md5做key
                photoImageView.setImage("", defaultResId, imageMessageItem.md5)
            } else if (imageMessageItem is WechatImageMessageItem) {
                WwUtil.cast<WechatImageMessageItem>(imageMessageItem).let {
                    // This branch uses DEFAULT_CONTACT_RES instead of defaultResId as the
                    // placeholder.
                    photoImageView.setImage(
                            it.getWechatCdnLdPicUrl(),
                            PhotoImageView.DEFAULT_CONTACT_RES,
                            true,
                            true,
                            it.md5,
                            it.getWechatAuthKey(),
                            it.getWechatCdnLdPicAeskey()
                    )
                }
            } else if (imageMessageItem is VideoMessageItem) {
                MessageListImageBaseItemView.setVideoContent(
                        photoImageView,
                        imageMessageItem
                )
            } else if (imageMessageItem.emojiInfo != null) {
                // loadEmojiBitmap returns the bitmap directly, and it is set at once; defaultResId
                // isn't used here.
                val imgBitmap = EmojiManager.getInstance()
                    .loadEmojiBitmap(
                        WwUtil.appContext,
                        0,
                        imageMessageItem.emojiInfo, false, true
                    )
                photoImageView.setImageBitmap(imgBitmap)
            } else {
                photoImageView.setImage(imageMessageItem.fileUrl, defaultResId, imageMessageItem.md5)
            }
        }

        /**
         * Moves the banner below the bar by setting its top margin to the bar's current height,
         * and only while both views are visible. Before the bar is laid out, its height is 0. The
         * layout params are assigned back even when they aren't margin params, and that assignment
         * still requests a new layout.
         */
        fun applyTopMarginFromBar(
                externalBar: View?,
                topMultiMessageBanner: View?) {
            if (externalBar != null && externalBar.visibility == View.VISIBLE && topMultiMessageBanner != null && topMultiMessageBanner.visibility == View.VISIBLE) {
                val layoutParams = topMultiMessageBanner.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = externalBar.height
                }
                topMultiMessageBanner.layoutParams = layoutParams
            }
        }

        /**
         * Passes 0 for both maximums, so the screen-width tier sets the box, and the companion
         * minimums as lower limits.
         */
        @JvmStatic
        fun getDisplaySize(imageWidth: Int, imageHeight: Int): Point {
            return computeDisplaySize(
                    imageWidth,
                    imageHeight,
                    0,
                    0,
                    minWidth,
                    minHeight
            )
        }

        /**
         * 先调整显示尺寸，调整后再判断按哪边等比裁减
         */
        @JvmStatic
        fun computeDisplaySize(
                imageWidth: Int,
                imageHeight: Int,
                maxWidth: Int,
                maxHeight: Int,
                minWidth: Int,
                minHeight: Int
        ): Point {
            // Fits the image into a box and then raises each side to its minimum. The box comes
            // from the caller's nonzero maximums, or else from the screen-width tier, and zero
            // minimums fall back to the companion values. An image wider than the box's ratio is
            // scaled by width; any other image is scaled by height. Either way the aspect ratio is
            // kept until a minimum clamps one side.
            Logger2.log("MessageListItemViewUtils", "image width ", imageWidth, " image height ", imageHeight)
            val point = Point()
            val scrWidth = WwUtil.getScreenWidth()
            var definedMaxWidth = 0
            var definedMaxHeight = 0

            // Tiers by screen width in dp: 507 or more gives a 320 dp box, 414 to 507 gives 155,
            // 375 to 414 gives 141, and below 375 gives 135. Each tier's box is square.
            if (scrWidth >= DensityUtil.dp2px(WwUtil.appContext, 507)) {
                definedMaxWidth = DensityUtil.dp2px(WwUtil.appContext, 320)
                definedMaxHeight = DensityUtil.dp2px(WwUtil.appContext, 320)
            } else if (scrWidth >= DensityUtil.dp2px(WwUtil.appContext, 414) && scrWidth < DensityUtil.dp2px(
                            WwUtil.appContext,
                            507
                    )
            ) {
                definedMaxWidth = DensityUtil.dp2px(WwUtil.appContext, 155)
                definedMaxHeight = DensityUtil.dp2px(WwUtil.appContext, 155)
            } else if (scrWidth >= DensityUtil.dp2px(WwUtil.appContext, 375) && scrWidth < DensityUtil.dp2px(
                            WwUtil.appContext,
                            414
                    )
            ) {
                definedMaxWidth = DensityUtil.dp2px(WwUtil.appContext, 141)
                definedMaxHeight = DensityUtil.dp2px(WwUtil.appContext, 141)
            } else if (scrWidth < DensityUtil.dp2px(WwUtil.appContext, 375)) {
                definedMaxWidth = DensityUtil.dp2px(WwUtil.appContext, 135)
                definedMaxHeight = DensityUtil.dp2px(WwUtil.appContext, 135)
            }
            // Only an exact 0 means "use the tier"; any other value replaces the tier value.
            if (maxWidth != 0) {
                definedMaxWidth = maxWidth
            }
            if (maxHeight != 0) {
                definedMaxHeight = maxHeight
            }
            var definedMinWidth = minWidth
            var definedMinHeight = minHeight
            if (definedMinWidth == 0) {
                definedMinWidth = MessageListItemViewUtils.minWidth
            }
            if (definedMinHeight == 0) {
                definedMinHeight = MessageListItemViewUtils.minHeight
            }
            Logger2.log(
                    "MessageListItemViewUtils", "screen width ", DensityUtil.px2dp(WwUtil.appContext, WwUtil.getScreenWidth()),
                    "definedMaxWidth ", DensityUtil.px2dp(WwUtil.appContext, definedMaxWidth)
            )
            var calWidth: Int = imageWidth
            var calHeight: Int = imageHeight
            // If either dimension is 0, the image is treated as a square as wide as the box. For
            // example, 0x480 with a 300 px box becomes 300x300 and is displayed at 300x300.
            if (imageWidth * imageHeight == 0) {
                calWidth = if (maxWidth <= 0) definedMaxWidth else maxWidth
                calHeight = calWidth
            }
            var displayWidth = 0
            var displayHeight = 0
            val ratioReal = calWidth / calHeight.toDouble()
            val ratioSupport = definedMaxWidth / definedMaxHeight.toDouble()
            Logger2.log(
                    "MessageListItemViewUtils", "ratioReal ", ratioReal, " ratioSupport ",
                    ratioSupport
            )
            // Worked example with a 300x300 px box: a 1000x500 image has ratioReal 2, above
            // ratioSupport 1, so it takes the width branch with factor 0.3 and yields 300x150. A
            // 500x1000 image takes this branch with factor 0.3 and yields 150x300.
            if (ratioReal <= ratioSupport) { // 按最大高度缩放
                val ratioHeight = definedMaxHeight / calHeight.toDouble()
                // Raising one side to its minimum doesn't change the other side. For example, with
                // a minimum width of 100, a 30x300 image in a 300 box becomes 100x300.
                displayHeight = max(
                        floor(calHeight * ratioHeight).toInt(),
                        definedMinHeight
                )
                displayWidth = max(
                        floor(calWidth * ratioHeight).toInt(),
                        definedMinWidth
                )
            } else if (ratioReal > ratioSupport) { // 按最大宽度缩放
                // Images smaller than the box are scaled up too; for example, 100x50 in a 300 box
                // becomes 300x150.
                val ratioWidth = definedMaxWidth / calWidth.toDouble()
                displayHeight = max(
                        floor(calHeight * ratioWidth).toInt(),
                        definedMinHeight
                )
                displayWidth = max(
                        floor(calWidth * ratioWidth).toInt(),
                        definedMinWidth
                )
            }
            Logger2.log(
                    "MessageListItemViewUtils", "finalDisplayHeight ", DensityUtil.px2dp(WwUtil.appContext, displayHeight),
                    " finalDisplayWidth", DensityUtil.px2dp(WwUtil.appContext, displayWidth)
            )
            point.x = displayWidth
            point.y = displayHeight
            return point
        }

        /**
         * Returns 0 unless contentView is non-null and hasDeepThink is true. In that case the
         * width is the screen width minus the photo view's layout width, its margins on edges 0
         * and 2, and the u0 dimension; without a photo view, only u0 is subtracted. For example, a
         * 1080 screen, a 300 photo view with two 20 margins and a u0 of 40 gives 700.
         */
        @JvmStatic
        fun calcImageWidth(contentView: MessageListBaseItemView<*>?, hasDeepThink: Boolean): Int {
            var width: Int = 0
            (contentView.takeIf { it != null && hasDeepThink })?.run {
                var imgWidth = 0
                photoImageView?.run {
                    imgWidth = ViewUtil.getLayoutWidth(this) + ViewUtil.getMarginByEdge(this, 0) +
                            ViewUtil.getMarginByEdge(
                                    this, 2
                            )
                }
                width =
                    Math.round((WwUtil.getScreenWidth() - imgWidth - WwUtil.getDimensionPixelSize2(DimenIds.u0)).toFloat())
            }
            return width
        }

        /**
         * Both accepted-entry lists in filterMoreOperationData include this string, so changing it
         * changes which item both menu filters keep.
         */
        @JvmStatic
        fun getDefaultOperationText(): String {
            return getStringById(StringRes2.W4)
        }

    }
}
