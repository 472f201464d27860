package com.tencent.wework.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.android.support.view.R;
import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ViewMarginUtil;

public class StepIndicatorView extends BaseLinearLayout {
    /**
     * Filled by bindView, and setStep and setStepNames dereference them, so bindView must have run
     * first. After setStepNames, iconContainer alternates image, connector, image and so on, and
     * textContainer holds one TextView per step.
     */
    public ViewGroup iconContainer;
    public ViewGroup textContainer;

    public int todoDrawableResId;
    public int doneDrawableResId;
    public int doingDrawableResId;

    public int todoColor;
    public int doneColor;
    public int doingColor;

    public int connectorDefaultColor;
    public int connectorHighlightColor;
    public int connectorMarginHorizontal;

    /**
     * textSize is a float pixel size that is rounded when applied. textMinWidth is each name's
     * fixed width and is also used to compute connector widths.
     */
    public float textSize;
    public int textMinWidth;

    public List<String> stepNames;

    public StepIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindView() {
        super.bindView();
        this.iconContainer = (ViewGroup) findViewById(R.id.step_indicator_icon_container);
        this.textContainer = (ViewGroup) findViewById(R.id.step_indicator_text_container);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        // The loop visits only attributes present in XML, so drawable ids that are not set stay 0,
        // and colours and sizes keep their initial 0 instead of the defaults given to the getters.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepIndicatorView);
        int attrsCount = typedArray.getIndexCount();
        for (int i = 0; i < attrsCount; i++) {
            int index = typedArray.getIndex(i);
            if (R.styleable.StepIndicatorView_todoDrawable == index) {
                this.todoDrawableResId = typedArray.getResourceId(index, this.todoDrawableResId);
            } else if (R.styleable.StepIndicatorView_doneDrawable == index) {
                this.doneDrawableResId = typedArray.getResourceId(index, this.doneDrawableResId);
            }

            // The attribute checks form three separate if-chains. Each index matches at most one
            // styleable constant, so the split does not change which field is set.
            if (R.styleable.StepIndicatorView_doingDrawable == index) {
                this.doingDrawableResId = typedArray.getResourceId(index, this.doingDrawableResId);
            } else if (R.styleable.StepIndicatorView_connectorMarginHorizontal == index) {
                this.connectorMarginHorizontal = typedArray.getDimensionPixelSize(index, this.connectorMarginHorizontal);
            } else if (R.styleable.StepIndicatorView_todoColor == index) {
                this.todoColor = typedArray.getColor(index, 0xffb3b3b3);
            } else if (R.styleable.StepIndicatorView_doneColor == index) {
                this.doneColor = typedArray.getColor(index, 0xff5077aa);
            }

            if (R.styleable.StepIndicatorView_doingColor == index) {
                this.doingColor = typedArray.getColor(index, 0xff5077aa);
            } else if (R.styleable.StepIndicatorView_android_textSize == index) {
                this.textSize = typedArray.getDimension(index, WwUtil.sp2px(12.0F));
            } else if (R.styleable.StepIndicatorView_textMinWidth == index) {
                this.textMinWidth = typedArray.getDimensionPixelSize(index, 0);
            } else if (R.styleable.StepIndicatorView_connectorDefaultColor == index) {
                this.connectorDefaultColor = typedArray.getColor(index, 0xff98a9ba);
            } else if (R.styleable.StepIndicatorView_connectorHighlightColor == index) {
                this.connectorHighlightColor = typedArray.getColor(index, 0xff98a9ba);
            }
        }
        // stepNames is created here because setStepNames clears and refills it.
        typedArray.recycle();
        this.stepNames = new ArrayList<>();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is where bindView looks for the two containers.
        return inflater.inflate(R.layout.step_indicator_layout, this);
    }

    @Override
    public void initView() {
        super.initView();
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Vertical orientation stacks the contents of the inflated layout and centres them
        // horizontally.
        setOrientation(VERTICAL);
    }

    public void setStep(int step, boolean isFinish) {
        int index = 0;
        int childCount = this.iconContainer.getChildCount();
        int imageIndex = 0;
        int connectorIndex = 0;
        while (true) {
            if (index >= childCount) {
                break;
            }
            View child = this.iconContainer.getChildAt(index);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageResource(
                        (imageIndex != step || isFinish) ? this.doneDrawableResId : this.doingDrawableResId);
                // The image is counted before the comparison, so the break comes right after the
                // image whose index equals step.
                if (++imageIndex > step) {
                    break;
                }
            } else {
                View connector = child;
                if (connectorIndex < step) {
                    connector.setBackgroundColor(this.connectorHighlightColor);
                } else {
                    connector.setBackgroundColor(this.connectorDefaultColor);
                }
                ++connectorIndex;
            }
            index++;
        }
        // The name row follows the same rule with colours: names before step get doneColor, the
        // name at step gets doingColor unless isFinish is true, and later names stay unchanged.
        int textIndex = 0;
        int childCount2 = this.textContainer.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            View child2 = this.textContainer.getChildAt(i);
            if (child2 instanceof TextView) {
                ((TextView) child2).setTextColor(
                        (textIndex != step || isFinish) ? this.doneColor : this.doingColor);
                if (++textIndex > step) {
                    break;
                }
            }
        }
    }

    public void setStepNames(String... stepNames) {
        this.iconContainer.removeAllViews();
        this.textContainer.removeAllViews();
        this.stepNames.clear();
        this.stepNames.addAll(Arrays.asList(stepNames));
        for (int i = 0; i < this.stepNames.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(this.stepNames.get(i));
            textView.setTextColor(this.todoColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(this.textSize));
            textView.setGravity(Gravity.CENTER);
            this.textContainer.addView(textView, new ViewGroup.LayoutParams(this.textMinWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(this.todoDrawableResId);
            this.iconContainer.addView(imageView);

            int drawWidth = imageView.getDrawable() != null ? imageView.getDrawable().getIntrinsicWidth() : 0;
            int stepNamesSize = this.stepNames.size() - 1;
            if (i < stepNamesSize) {
                // The multiply and the divide by stepNamesSize cancel, so the width is
                // textMinWidth minus the icon width; margins aside, an icon plus its connector is
                // as wide as one name. With textMinWidth 120, drawWidth 40 and four names,
                // stepNamesSize is 3 and the width is (360 - 120) / 3 = 80. A single name gives
                // stepNamesSize 0, so the branch is skipped and no division by zero occurs.
                int connectorWidth = ((this.textMinWidth * stepNamesSize) - (drawWidth * stepNamesSize)) / stepNamesSize;
                View connector = new View(getContext());
                connector.setBackgroundColor(this.connectorDefaultColor);
                int connectorHeight = WwUtil.dip2px(2.0F);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(connectorWidth, connectorHeight);
                this.iconContainer.addView(connector, params);

                // Margins are set after addView, which has already given the connector
                // MarginLayoutParams. The offset (drawWidth - connectorHeight) / 2 uses the icon's
                // width. For a square 40 px icon and a connector 6 px high it is 17 px, which puts
                // the line at the icon's vertical middle.
                ViewMarginUtil.setMargins(
                        connector,
                        this.connectorMarginHorizontal,
                        (drawWidth - connectorHeight) / 2,
                        this.connectorMarginHorizontal,
                        -1);
            }
        }
    }
}
