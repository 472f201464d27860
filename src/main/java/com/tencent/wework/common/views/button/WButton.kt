/*
 * Builds a button from an inflated layout that holds a title, an optional subtitle, left and right
 * icons and a progress ring, and styles it from XML attributes or setters. The attribute
 * constructors inflate the layout and read the styleable into fields. refreshAll then pushes the
 * text, the icons and the size-dependent layout onto the child views. updateLayout rebuilds the
 * background shape, icon sizes and padding from buttonSize, pillShape, cornerRadius, padding and
 * the outline flag, so setters that change those call it again. Child views are found through a
 * per-instance id cache. Pressed feedback is either a gray rounded overlay drawn in onDraw or a
 * drop in alpha.
 */
package com.tencent.wework.common.views.button

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.android.support.ui_foundation.R
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.progress.WProgressRing

import java.util.HashMap

import unnamed.ViewMarginUtil

/**
 * 带主/副标题、左右图标和加载状态的按钮。
 */
class WButton : ConstraintLayout {
    /**
     * Inflates the layout and loads the styleable defaults, since there is no AttributeSet.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }
    /**
     * Inflation and attribute loading run here, after the superclass and the property
     * initializers, so the field defaults are already set when the styleable values override them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    /**
     * Zero gives the size-based rounded corners and any other value gives the pill radius. It is
     * read as an int from the buttonShape attribute.
     */
    private var pillShape: Int = 0 //默认为圆角按钮,非0的时候是胶囊按钮
    /**
     * When non-null, updateLayout applies it in place of the size-based padding. It only takes
     * effect on the next updateLayout call.
     */
    var padding: Rect? = null
    /**
     * Created lazily on first lookup and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    var mainTextStyle: Int = Typeface.NORMAL
    var subTextStyle: Int = Typeface.NORMAL

    private var leftIcon: Drawable? = null
    private var rightIcon: Drawable? = null

    /**
     * Created only at the end of loadAttributes, so onDraw skips the mask while it is null.
     */
    private var maskPaint: Paint? = null

    private var loading = false

    /**
     * Selects the stroked transparent background in setCornerRadiusAndBackground instead of a
     * filled one.
     */
    var useOutlineStyle = false

    var mainText = ""
    @ColorInt
    var mainTextColor = WwUtil.getColor(R.color.button_white_text_state_color)
    @Dimension(unit = Dimension.PX)
    var mainTextSize = WwUtil.sp2px(17f)
    var mainTextLineSpacing = 1.3f

    /**
     * Only one of three conditions checked by hasSubText.
     */
    var showSubText = true
    var subText = ""
    @ColorInt
    var subTextColor = WwUtil.getColor(R.color.day_night_color_base_white_080)
    @Dimension(unit = Dimension.PX)
    var subTextSize = WwUtil.sp2px(10f)
    var subTextLineSpacing = 1.2f

    /**
     * True draws the gray overlay in onDraw while pressed. False makes setPressed dim alpha to 0.4
     * instead.
     */
    var useMaskPressedStyle = true

    //按钮尺寸 0~3，数值越大尺寸越小
    var buttonSize = 1
    /**
     * Used only for the outline stroke.
     */
    @ColorInt
    private var strokeColor = WwUtil.getColor(R.color.day_night_color_accent_blue)
    @ColorInt
    var defaultColor = WwUtil.getColor(R.color.day_night_color_accent_blue)
    /**
     * Radius in dp. Values at or below zero mean the radius comes from pillShape or buttonSize
     * instead.
     */
    var cornerRadius: Float = -1.0f

    /**
     * A non-zero color switches to the outlined style and turns off mask pressing, so pressed
     * feedback becomes alpha dimming. Zero goes back to a filled background with the mask, and the
     * last stroke color is kept.
     */
    @ColorInt
    fun setStrokeColor(@ColorInt color: Int) {
        if (color != 0){
            strokeColor = color
            useOutlineStyle = true
            useMaskPressedStyle = false
        }else{
            useOutlineStyle = false
            useMaskPressedStyle = true
        }
        updateLayout()
    }

    /**
     * 切换胶囊形状（圆角半径固定为100dp）与普通圆角形状。
     */
    fun setPillShape(pillShape: Boolean) {
        this.pillShape = if (pillShape) 1 else 0
        updateLayout()
    }

    /**
     * These getters return null if the layout was not inflated or the view has a different type.
     */
    fun getLeftIcon(): ImageView? {
        return findCachedView(R.id.left_icon) as? ImageView
    }

    fun getRightIcon(): ImageView? {
        return findCachedView(R.id.right_icon) as? ImageView
    }

    fun getSubTitle(): ConfigurableTextView? {
        return findCachedView(R.id.sub_title) as? ConfigurableTextView
    }

    fun getTitle(): ConfigurableTextView? {
        return findCachedView(R.id.button_title) as? ConfigurableTextView
    }

    /**
     * Only called from updateLayout, with a border width that depends on the size. In the filled
     * branch an existing GradientDrawable is mutated so that drawables sharing its constant state
     * keep their radius. A ColorDrawable is turned into a rounded drawable of the same color, and
     * no background gets defaultColor. Any other drawable type is replaced by a new
     * GradientDrawable with no color set.
     */
    private fun setCornerRadiusAndBackground(borderWidth: Int) {
        if (!useOutlineStyle) {
            //圆弧与矩形两种
            val cornerBackground = if (background is GradientDrawable) {
                (background as? GradientDrawable)?.mutate() as? GradientDrawable
            } else {
                GradientDrawable()
            }
            // The radius is reapplied every time, so setButtonBackground and
            // setButtonBackgroundColor drawables get their radius recomputed on later layout
            // updates.
            cornerBackground?.cornerRadius = getButtonCornerRadius().toFloat()
            val colorDrawable = background as? ColorDrawable
            if (colorDrawable != null) {
                cornerBackground?.setColor(colorDrawable.color)
            }
            if (background == null) {
                cornerBackground?.setColor(defaultColor)
            }
            background = cornerBackground

        } else {
            //描边
            background = GradientDrawable().apply {
                // The stroke drawable has no fill color, so the parent shows through inside the
                // border.
                setStroke(borderWidth, strokeColor)
                cornerRadius = getButtonCornerRadius().toFloat()
            }
        }
    }

    /**
     * An explicit cornerRadius wins over the pill shape, and the pill shape wins over size. For
     * example, cornerRadius -1, pillShape 0 and buttonSize 2 give dip2px(4f). 100dp is at least
     * half the height of a normal button, so it rounds the ends fully.
     */
    private fun getButtonCornerRadius(): Int {
        return if (cornerRadius > 0) {
            WwUtil.dip2px(cornerRadius)
        } else if (pillShape != 0) {//胶囊形状(圆弧圆角)，用100f统一表示
            WwUtil.dip2px(100f)
        } else {//弧形的圆角
            // Sizes outside 0..3 still get 5dp here, although updateLayout leaves their background
            // untouched.
            when (buttonSize) {
                0 -> WwUtil.dip2px(6f)
                1 -> WwUtil.dip2px(5f)
                2 -> WwUtil.dip2px(4f)
                3 -> WwUtil.dip2px(3f)
                else -> WwUtil.dip2px(5f)
            }
        }
    }

    /**
     * Takes dp. Passing zero or less goes back to the derived radius.
     */
    fun setButtonRadius(radius: Float) {
        this.cornerRadius = radius
        updateLayout()
    }

    /**
     * Null hides the icon but keeps its old drawable. Unlike applyIcons, this does not tint the
     * drawable.
     */
    public fun setLeftIcon(drawable: Drawable?) {
        if (drawable != null) {
            (findCachedView(R.id.left_icon) as? ImageView)
                    ?.setImageDrawable(drawable)
            (findCachedView(R.id.left_icon) as? ImageView)?.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.left_icon) as? ImageView)?.visibility = View.GONE
        }
    }

    /**
     * Loading disables the button and dims it, and shows and spins the progress ring. Leaving
     * loading re-enables the button whatever its enabled state was before loading.
     */
    fun setLoadingState(loading: Boolean) {
        this.loading = loading
        if (this.loading) {
            // Disabling here also makes setPressed return early, so there is no pressed feedback
            // while loading.
            setEnabled(false)
            setAlpha(0.4f)
            (findCachedView(R.id.left_progress) as? WProgressRing)?.apply {
                visibility = View.VISIBLE
                startLoading()
            }
        } else {
            setEnabled(true)
            setAlpha(1f)
            (findCachedView(R.id.left_progress) as? WProgressRing)?.apply {
                visibility = View.GONE
                stopLoading()
            }
        }
        invalidate()
    }

    /**
     * Same show and hide rule as setLeftIcon.
     */
    fun setRightIcon(drawable: Drawable?) {
        if (drawable != null) {
            (findCachedView(R.id.right_icon) as? ImageView)
                    ?.setImageDrawable(drawable)
            (findCachedView(R.id.right_icon) as? ImageView)?.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.right_icon) as? ImageView)?.visibility = View.GONE
        }
    }

    /**
     * The text view and the subText field always get the new string. The following updateLayout
     * recomputes the padding through hasSubText, which reads
     * subText.
     */
    fun setSubTitle(subTitle: String) {
        (findCachedView(R.id.sub_title) as? TextView)?.text = subTitle
        subText = subTitle
        // An empty string hides the subtitle view.
        if (subTitle.length > 0) {
            (findCachedView(R.id.sub_title) as? TextView)?.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.sub_title) as? TextView)?.visibility = View.GONE
        }
        updateLayout()
    }

    /**
     * These direct setters change only the child views, not the fields. A later refreshAll or
     * applyTitle restores the field values.
     */
    fun setSubTitleColor(@ColorInt subtitleColor: Int) {
        (findCachedView(R.id.sub_title) as? ConfigurableTextView)?.setTextColor(subtitleColor)
    }

    /**
     * Uses TextView's single-argument setTextSize, which reads the value as sp.
     */
    fun setSubTitleTextSize(textSizeSp: Float) {
        (findCachedView(R.id.sub_title) as? TextView)?.setTextSize(textSizeSp)
    }

    fun setTitle(title: String) {
        (findCachedView(R.id.button_title) as? TextView)?.text = title
    }

    fun setTitleColor(@ColorInt titleColor: Int) {
        (findCachedView(R.id.button_title) as? ConfigurableTextView)?.setTextColor(titleColor)
    }

    /**
     * 设置文字大小，单位SP
     */
    fun setTitleTextSize(textSizeSp: Float) {
        (findCachedView(R.id.button_title) as? TextView)?.setTextSize(textSizeSp)
    }

    /**
     * The base call runs first so that isPressed in onDraw is already current.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // When disabled, the alpha set for disabled or loading is left alone and no mask is drawn.
        if (!isEnabled) return
        // The invalidate triggers onDraw, which draws or drops the overlay depending on isPressed.
        if (useMaskPressedStyle) {
            invalidate()
        } else {
            setAlpha(if (pressed) 0.4f else 1f)
        }
    }

    /**
     * Recycles the array, so the caller must pass a freshly obtained TypedArray and not touch it
     * afterwards. Most reads fall back to the current field value, but mainTextStyle,
     * subTextLineSpacing, subTextStyle and buttonSize fall back to fixed values.
     */
    fun loadAttributes(mTypedArray: TypedArray) {
        mainText = mTypedArray.getString(R.styleable.WButton_mainTextContent) ?: ""
        mainTextColor = mTypedArray.getColor(R.styleable.WButton_mainTextColor, mainTextColor)
        mainTextSize = mTypedArray.getDimensionPixelSize(R.styleable.WButton_mainTextSize, mainTextSize)
        mainTextLineSpacing =
                mTypedArray.getFloat(R.styleable.WButton_mainTextLineSpacingMultiplier, mainTextLineSpacing)
        mainTextStyle = mTypedArray.getInt(R.styleable.WButton_mainTextStyle, Typeface.NORMAL)

        showSubText = mTypedArray.getBoolean(R.styleable.WButton_showSubText, showSubText)

        subText = mTypedArray.getString(R.styleable.WButton_subTextContent) ?: ""
        subTextColor = mTypedArray.getColor(R.styleable.WButton_subTextColor, subTextColor)
        subTextSize = mTypedArray.getDimensionPixelSize(R.styleable.WButton_subtextSize, subTextSize)
        subTextLineSpacing = mTypedArray.getFloat(R.styleable.WButton_subtextLineSpacingMultiplier, 1f)
        subTextStyle = mTypedArray.getInt(R.styleable.WButton_subtextStyle, Typeface.NORMAL)

        leftIcon = mTypedArray.getDrawable(R.styleable.WButton_leftIconRes)

        rightIcon = mTypedArray.getDrawable(R.styleable.WButton_rightIconRes)
        buttonSize = mTypedArray.getInt(R.styleable.WButton_wButtonSize, 1)
        useMaskPressedStyle =
                mTypedArray.getBoolean(R.styleable.WButton_useMaskPressedStyle, useMaskPressedStyle)
        useOutlineStyle = mTypedArray.getBoolean(R.styleable.WButton_useOutlineStyle, useOutlineStyle)
        strokeColor = mTypedArray.getColor(R.styleable.WButton_strokeColor, strokeColor)
        pillShape = mTypedArray.getInt(R.styleable.WButton_buttonShape, pillShape)
        // Recycled before refreshAll, which reads only fields and not the array.
        mTypedArray.recycle()
        refreshAll()
        // Created after refreshAll. No drawing happens during construction, so the mask is in
        // place before the first onDraw.
        maskPaint = Paint().apply {
            color = WwUtil.getColor(R.color.day_night_color_base_gray_010)
            style = Paint.Style.FILL
        }

    }

    /**
     * Clears the outline flag, so the next updateLayout keeps this drawable. Because it is a
     * GradientDrawable, that later update mutates it and resets its radius.
     */
    fun setButtonBackground(backgroundDrawable: GradientDrawable) {
        useOutlineStyle = false
        backgroundDrawable.cornerRadius = getButtonCornerRadius().toFloat()
        background = backgroundDrawable
    }

    /**
     * The radius is computed now. A later change to size or shape updates it through updateLayout.
     */
    fun setButtonBackgroundColor(backgroundColor: Int) {
        useOutlineStyle = false
        val drawable = GradientDrawable()
        drawable.setColor(backgroundColor)
        drawable.cornerRadius = getButtonCornerRadius().toFloat()
        background = drawable
    }

    /**
     * Order matters: updateLayout reads subText through hasSubText for padding, and applyIconSizes
     * tints the ring with subTextColor.
     */
    fun refreshAll() {
        applyTitle()
        applyIcons()
        updateLayout()
    }

    /**
     * Only shows icons that were set and never hides them. Each drawable is tinted with
     * mainTextColor, which changes the drawable object itself.
     */
    fun applyIcons() {
        leftIcon?.let {
            leftIcon?.setTint(mainTextColor)
            (findCachedView(R.id.left_icon) as? ImageView)?.setImageDrawable(it)
            (findCachedView(R.id.left_icon) as? ImageView)?.visibility = View.VISIBLE
        }
        rightIcon?.let {
            rightIcon?.setTint(mainTextColor)
            (findCachedView(R.id.right_icon) as? ImageView)?.setImageDrawable(it)
            (findCachedView(R.id.right_icon) as? ImageView)?.visibility = View.VISIBLE
        }
    }

    /**
     * Sizes are set in pixels because loadAttributes reads them with getDimensionPixelSize.
     */
    fun applyTitle() {
        (findCachedView(R.id.button_title) as? ConfigurableTextView)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize.toFloat())
            setLineSpacing(0f, mainTextLineSpacing)
            setTypeface(null, mainTextStyle)
        }
        (findCachedView(R.id.button_title) as? TextView)?.text = mainText
        (findCachedView(R.id.button_title) as? ConfigurableTextView)?.setTextColor(mainTextColor)


        (findCachedView(R.id.sub_title) as? ConfigurableTextView)?.apply {
            setTextColor(subTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize.toFloat())
            setLineSpacing(0f, subTextLineSpacing)
            setTypeface(null, subTextStyle)
        }
        // Hides the subtitle when it should not show, but never makes it visible. Its visibility
        // otherwise comes from the layout or from setSubTitle.
        if (hasSubText()) {
            (findCachedView(R.id.sub_title) as? TextView)?.text = subText
        } else {
            (findCachedView(R.id.sub_title) as? TextView)?.visibility = View.GONE
        }
    }

    /**
     * For each size from 0 to 3, it sets the background with a border width, sets the icon sizes,
     * and picks a default padding unless padding is set. For example, buttonSize 1 with no
     * subtitle gives Rect(16,9,16,9) dp, and with a subtitle it gives Rect(16,2,16,4) dp. Any
     * other size changes nothing here.
     */
    fun updateLayout() {
        val paddingForButton: Rect? = when (buttonSize) {
            0 -> {
                setCornerRadiusAndBackground(WwUtil.dip2px(2f))
                applyIconSizes(20f, 6f, 20f)
                // A set padding makes this branch yield null, so the field is applied below
                // instead.
                when (padding) {
                    null -> if (hasSubText()) Rect(WwUtil.dip2px(20f), WwUtil.dip2px(6f), WwUtil.dip2px(20f), WwUtil.dip2px(8f)) else Rect(WwUtil.dip2px(20f), WwUtil.dip2px(13f), WwUtil.dip2px(20f), WwUtil.dip2px(13f))
                    else -> null
                }
            }
            1 -> {
                setCornerRadiusAndBackground(WwUtil.dip2px(1.5f))
                applyIconSizes(20f, 6f, 20f)
                when (padding) {
                    null -> if (hasSubText()) Rect(WwUtil.dip2px(16f), WwUtil.dip2px(2f), WwUtil.dip2px(16f), WwUtil.dip2px(4f)) else Rect(WwUtil.dip2px(16f), WwUtil.dip2px(9f), WwUtil.dip2px(16f), WwUtil.dip2px(9f)) //无子标题时，垂直居中
                    else -> null
                }
            }
            2 -> {
                setCornerRadiusAndBackground(WwUtil.dip2px(1.5f))
                applyIconSizes(16f, 4f, 16f)
                when (padding) {
                    null -> Rect(WwUtil.dip2px(12f), WwUtil.dip2px(6f), WwUtil.dip2px(12f), WwUtil.dip2px(6f))
                    else -> null
                }
            }
            3 -> {
                setCornerRadiusAndBackground(WwUtil.dip2px(1f))
                applyIconSizes(16f, 4f, 12f)
                when (padding) {
                    null -> Rect(WwUtil.dip2px(8f), WwUtil.dip2px(4f), WwUtil.dip2px(8f), WwUtil.dip2px(4f))
                    else -> null
                }
            }
            else -> {
                null
            }
        }
        // Padding is only ever set from here, so a direct setPadding call is overwritten on the
        // next updateLayout.
        if (padding != null) {
            setPadding(padding!!.left, padding!!.top, padding!!.right, padding!!.bottom)
        } else if (paddingForButton != null) {
            setPadding(paddingForButton.left, paddingForButton.top,
                    paddingForButton.right, paddingForButton.bottom)
        }

    }

    /**
     * Arguments are in dp: icon width and height, the outer margin of the icons and the ring, and
     * the ring size. The hard casts need the inflated layout and throw if any of these views is
     * missing. The ring is tinted with subTextColor, so it matches the subtitle color.
     */
    fun applyIconSizes(defaultIconSizeF: Float, defaultIconPaddingF: Float, sizeWhenLoading: Float) {
        ViewMarginUtil.setWidth(findCachedView(R.id.left_icon) as ImageView, WwUtil.dip2px(defaultIconSizeF))
        ViewMarginUtil.setHeight(findCachedView(R.id.left_icon) as ImageView, WwUtil.dip2px(defaultIconSizeF))
        ViewMarginUtil.setWidth(findCachedView(R.id.right_icon) as ImageView, WwUtil.dip2px(defaultIconSizeF))
        ViewMarginUtil.setHeight(findCachedView(R.id.right_icon) as ImageView, WwUtil.dip2px(defaultIconSizeF))
        ViewMarginUtil.setMarginLeft(findCachedView(R.id.left_icon) as ImageView, WwUtil.dip2px(defaultIconPaddingF))
        ViewMarginUtil.setMarginLeft(findCachedView(R.id.left_progress) as WProgressRing, WwUtil.dip2px(defaultIconPaddingF))
        ViewMarginUtil.setMarginRight(findCachedView(R.id.right_icon) as ImageView, WwUtil.dip2px(defaultIconPaddingF))
        ViewMarginUtil.setWidth(findCachedView(R.id.left_progress) as WProgressRing, WwUtil.dip2px(sizeWhenLoading))
        ViewMarginUtil.setHeight(findCachedView(R.id.left_progress) as WProgressRing, WwUtil.dip2px(sizeWhenLoading))
        (findCachedView(R.id.left_progress) as? WProgressRing)?.setTintColorForNoRateMode(subTextColor)
    }

    /**
     * Inflation must come first, because loadAttributes ends in refreshAll, which looks up child
     * views.
     */
    fun initAttributes(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_w_button_layout, this, true)
        val mTypedArray: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WButton)
        loadAttributes(mTypedArray)
    }

    /**
     * True only for buttonSize 0 or 1 with showSubText set and a non-empty subText. Sizes 2 and 3
     * never show a subtitle.
     */
    fun hasSubText(): Boolean {
        return subText.isNotEmpty() && showSubText && (buttonSize == 0
                || buttonSize == 1)
    }

    /**
     * A missing view is stored as null, and a stored null does not count as a hit, so it is looked
     * up again on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        return if (view != null) {
            view
        } else {
            view = findViewById(viewId)
            viewCache!![viewId] = view
            view
        }
    }

    /**
     * Draws the gray mask as a rounded rectangle over the whole view, using the same radius as the
     * background. It runs before the children draw, so text and icons stay above the mask.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skipped when the outline style turned the mask off. In that case setPressed dims alpha
        // instead.
        if (!isPressed || !useMaskPressedStyle) return
        maskPaint?.let {
            val height = height
            val width = width
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), getButtonCornerRadius().toFloat(), getButtonCornerRadius().toFloat(), it)
        }
    }

    /**
     * Alpha follows the resulting isEnabled: 1 when enabled and 0.4 when disabled, the same
     * dimming used for loading.
     */
    fun setWButtonEnableState(enable: Boolean) {
        setEnabled(enable)
        if (isEnabled) {
            setAlpha(1f)
        } else {
            setAlpha(0.4f)
        }
        invalidate()
    }
}
