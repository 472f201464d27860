/*
 * Builds the view for one dialog action. The constructor stores the label, icon, type, style and
 * listener, and createView later turns them into a widget. Type 1 gives a full-width
 * BlockActionView whose frame takes the clicks. Any other type gives a plain button from
 * createButton, coloured by style. Clicks pass the dialog and the action's index to
 * ActionListener.onAction, but only while the current mButton is enabled.
 */
package com.tencent.qmui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.qmui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.AttrUtils;
import unnamed.ColorStateCompat;
import com.tencent.qqmail.qmui.dialog.QMUIDialog;

public class QMUIDialogAction {

    /**
     * Context given at construction; createView reads the text colours from it, not from its own
     * context argument.
     */
    private Context mContext;
    /**
     * Button built by the latest createView call, or null before the first one; click handlers
     * read its enabled state when the click happens.
     */
    private Button mButton;
    private String text;
    /**
     * 1 selects the block layout in createView; any other value gives a plain button.
     */
    private @Type int type;
    private int mIconRes;
    /**
     * 2 selects the negative text colour on the plain-button path; the block path always uses the
     * normal colour.
     */
    private @Prop int style;
    private ActionListener listener;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Prop {
    }


    public QMUIDialogAction(Context context, int iconRes, String text, @Type int type, @Prop int style, ActionListener listener) {
        this.mContext = context;
        this.mIconRes = iconRes;
        this.text = text;
        this.type = type;
        this.style = style;
        this.listener = listener;
    }

    /**
     * Returns the widget for this action at position index; each call builds a new view and
     * replaces mButton, so enable changes must target the button from the latest call.
     */
    public View createView(Context context, final QMUIDialog dialog, final int index, boolean hasLeftMargin) {
        mButton = null;
        // type 1: block-style action
        if (type == 1) {
            // In block mode the frame is the clickable view, and its inner button only mirrors the
            // frame's state.
            BlockActionView container = new BlockActionView(context, text, mIconRes);
            mButton = container.getButton();
            if (listener != null) {
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The frame, not the button, receives the click, so the button's enabled
                        // flag is checked here to let a disabled action ignore taps.
                        if (mButton.isEnabled()) {
                            listener.onAction(dialog, index);
                        }
                    }
                });
            }
            return container;
        }
        // createButton applies the normal text colour, which the branch below keeps or replaces
        // with the negative colour when style is 2.
        mButton = QMUIDialogAction.createButton(context, text, mIconRes, hasLeftMargin);
        // style 2: negative action
        if (style == 2) {
            mButton.setTextColor(AttrUtils.getAttrColorStateList(mContext, R.attr.qmui_dialog_action_text_negative_color));
        } else {
            mButton.setTextColor(AttrUtils.getAttrColorStateList(mContext, R.attr.qmui_dialog_action_text_color));
        }
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && mButton.isEnabled()) {
                    listener.onAction(dialog, index);
                }

            }
        });
        return mButton;
    }

    /**
     * Static factory that sizes, labels and themes a dialog button from theme attributes.
     * hasLeftMargin adds the attribute-defined gap, so buttons after the first in a row sit apart.
     */
    public static Button createButton(Context context, String text, final int iconRes, boolean hasLeftMargin) {
        Button mButton = new Button(context);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_height));
        if (hasLeftMargin) {
            p.leftMargin = AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_margin_left);
        }
        mButton.setLayoutParams(p);
        // TextView's min height and width and View's minimum height and width are separate limits,
        // so both pairs are set to the theme values.
        mButton.setMinHeight(AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_height));
        mButton.setMinWidth(AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_min_width));
        mButton.setMinimumWidth(AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_min_width));
        mButton.setMinimumHeight(AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_height));
        mButton.setText(text);
        // 0 means no icon; a nonzero id is loaded and placed to the left of the text.
        if (iconRes != 0) {
            Drawable drawable = context.getResources().getDrawable(iconRes);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mButton.setCompoundDrawables(drawable, null, null, null);
                mButton.setCompoundDrawablePadding(AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_drawable_padding));
            }
        }
        mButton.setGravity(Gravity.CENTER);
        mButton.setClickable(true);
        // The unit is COMPLEX_UNIT_PX, so the attribute value is used as raw pixels with no
        // further scaling.
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_text_size));
        mButton.setTextColor(AttrUtils.getAttrColorStateList(context, R.attr.qmui_dialog_action_text_color));
        mButton.setBackground(AttrUtils.getAttrDrawable(context, R.attr.qmui_dialog_action_btn_bg));
        // Only horizontal padding is applied; vertical padding is 0, so the height comes from the
        // layout params.
        mButton.setPadding(AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_padding_horizontal), 0, AttrUtils.getAttrDimen(context, R.attr.qmui_dialog_action_button_padding_horizontal), 0);
        return mButton;
    }

    /**
     * Button 类型的Action容器
     */
    public static class BlockActionView extends FrameLayout {
        private Button mButton;

        public BlockActionView(Context context, String text, final int iconRes) {
            super(context);
            initViews(text, iconRes);
        }

        /**
         * Fills the full row width at the block height, with the dialog's horizontal padding, and
         * puts a borderless button on the right.
         */
        private void initViews(String text, final int iconRes) {
            this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AttrUtils.getAttrDimen(getContext(), R.attr.qmui_dialog_action_block_btn_height)));
            this.setBackground(AttrUtils.getAttrDrawable(getContext(), R.attr.qmui_dialog_action_block_btn_bg));
            int dialogPaddingHorizontal = AttrUtils.getAttrDimen(getContext(), R.attr.qmui_dialog_padding_horizontal);
            this.setPadding(dialogPaddingHorizontal, 0, dialogPaddingHorizontal, 0);

            mButton = new Button(getContext());
            // Background resource 0 clears the button's own background, so only the frame's block
            // background shows.
            mButton.setBackgroundResource(0);
            mButton.setPadding(0, 0, 0, 0);
            FrameLayout.LayoutParams fp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fp.gravity = Gravity.RIGHT;
            mButton.setLayoutParams(fp);
            mButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            mButton.setText(text);
            if (iconRes != 0) {
                Drawable drawable = ColorStateCompat.getDrawable(getContext(), iconRes);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    mButton.setCompoundDrawables(drawable, null, null, null);
                    mButton.setCompoundDrawablePadding(AttrUtils.getAttrDimen(getContext(), R.attr.qmui_dialog_action_drawable_padding));
                }
            }
            // All minimum sizes are zeroed, so the button wraps its text and does not push out the
            // fixed-height frame.
            mButton.setMinHeight(0);
            mButton.setMinWidth(0);
            mButton.setMinimumWidth(0);
            mButton.setMinimumHeight(0);

            // The button does not take clicks and copies the parent's pressed and enabled states,
            // so touches go to the frame while the label still shows feedback.
            mButton.setClickable(false);
            mButton.setDuplicateParentStateEnabled(true);
            mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AttrUtils.getAttrDimen(getContext(), R.attr.qmui_dialog_action_button_text_size));
            mButton.setTextColor(AttrUtils.getAttrColorStateList(getContext(), R.attr.qmui_dialog_action_text_color));

            addView(mButton);
        }

        public Button getButton() {
            return mButton;
        }
    }

    /**
     * Callback for a tapped action; index is the value passed to createView.
     */
    public interface ActionListener {
        void onAction(QMUIDialog dialog, int index);
    }
}
