/*
 * Builds a QMUIDialog through a fluent builder: callers collect a title and actions with chained
 * setters, then createDialog or show inflates the shared dialog layout. Inside its container the
 * builder stacks the title, the subclass's custom content and an action row, and it wires the top
 * and bottom anchor views to dismiss the dialog. Every view it creates is kept in a public field,
 * so subclasses can reach them from addCustomContent and onPrepareContent. Setters return the
 * builder cast to T, so T should be the concrete subclass for chained calls to keep its type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.tencent.qqmail.qmui.dialog.QMUIDialog;
import com.tencent.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.wework.mailplugin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link QMUIDialog}构建器的抽象基类
 */
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder> {

    /**
     * Set once in the constructor; every resource lookup and view creation goes through it.
     */
    public Context context;
    public LayoutInflater inflater;

    /**
     * Null until createDialog runs; each createDialog or show call replaces it with a new dialog,
     * and dismissDialog and the action views use whichever one is current.
     */
    public QMUIDialog dialog;

    public LinearLayout dialogContainer;
    public LinearLayout rootLayout;

    public View anchorBottom;
    public View anchorTop;

    public TextView titleView;
    public boolean ellipsizeTitle = true; // 标题文字过长时是否截断显示

    /**
     * Actions placed to the right of the spacer, in insertion order; the list is never cleared, so
     * building again reuses the same actions.
     */
    public List<QMUIDialogAction> actions = new ArrayList<>();
    public LinearLayout actionContainer;

    /**
     * Holds the caller's text with a resource string appended by setTitle; null or empty means no
     * title view is built.
     */
    public String title;
    /**
     * Optional action placed alone at the left end of the action row; no setter in this builder
     * assigns it, so callers set the field directly.
     */
    public QMUIDialogAction primaryAction;

    public BaseDialogBuilder(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        context.getResources().getDimensionPixelSize(R.dimen.mailplugin_qmui_dialog_margin_vertical);
    }

    // 关闭对话框
    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    // ---------------- Action -----------------

    public T addActionRes(int id, int resId, @QMUIDialogAction.Prop int prop,
                          QMUIDialogAction.ActionListener action) {
        // The string is resolved here, so a bad resId fails when the action is added rather than
        // when the dialog is built.
        addAction(id, context.getResources().getString(resId), prop, action);
        return (T) this;
    }

    public T addNormalActionRes(int id, int resId, QMUIDialogAction.ActionListener action) {
        addActionRes(id, resId, 1, action);
        return (T) this;
    }

    /**
     * Each helper passes its defaults down the chain: id 0 here, prop 1 in addNormalActionRes,
     * type 0 in addAction, and all of them end in addActionWithType.
     */
    public T addDefaultActionRes(int resId, QMUIDialogAction.ActionListener action) {
        addNormalActionRes(0, resId, action);
        return (T) this;
    }

    public T addActionWithType(int id, String str, @QMUIDialogAction.Prop int prop,
                               @QMUIDialogAction.Type int type, QMUIDialogAction.ActionListener action) {
        // The action object is created now, but its view is only made in addActionViews during a
        // build.
        QMUIDialogAction qMUIDialogAction = new QMUIDialogAction(context, id, str, type, prop, action);
        actions.add(qMUIDialogAction);
        return (T) this;
    }

    public T addAction(int id, String str, @QMUIDialogAction.Prop int prop,
                       QMUIDialogAction.ActionListener action) {
        addActionWithType(id, str, prop, 0, action);
        return (T) this;
    }

    public T addNormalAction(int id, String str, QMUIDialogAction.ActionListener action) {
        addAction(id, str, 1, action);
        return (T) this;
    }

    /**
     * Takes a prebuilt action, and a null one is skipped, so optional actions can be chained
     * without a check at the call site.
     */
    public T addActionIfNotNull(@Nullable QMUIDialogAction action) {
        if (action != null) {
            actions.add(action);
        }
        return (T) this;
    }

    public T addDefaultAction(String str, QMUIDialogAction.ActionListener action) {
        addNormalAction(0, str, action);
        return (T) this;
    }

    // ---------------- Build -----------------

    public QMUIDialog createDialogWithDefaultTheme() {
        return createDialog(R.style.mailplugin_qmui_dialog_theme_base);
    }

    public QMUIDialog createDialog(@StyleRes int resStyleId) {
        // The dialog must exist before the subclass hooks and the action views run, because they
        // receive it or reference it.
        this.dialog = newDialog(resStyleId);
        this.rootLayout = (LinearLayout) this.inflater.inflate(
                R.layout.mailplugin_qmui_dialog_layout, null);
        dialogContainer = (LinearLayout) this.rootLayout.findViewById(R.id.dialog);
        this.dialogContainer.setBackground(getDialogBackground());

        anchorTop = this.rootLayout.findViewById(R.id.anchor_top);
        anchorBottom = this.rootLayout.findViewById(R.id.anchor_bottom);

        // The hook runs before the title, so any view it adds to the container sits above the
        // title.
        onPrepareContent(dialog, dialogContainer);

        // The container's children end up in this order: hook views, title, custom content, action
        // row.
        addTitleView(dialogContainer);
        addCustomContent(dialog, dialogContainer);
        addActionViews(dialog, dialogContainer);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.addContentView(rootLayout,
                new ViewGroup.LayoutParams(-1, -2));
        // This has to come after inflation, because both anchors come from the inflated layout and
        // would still be null before it.
        setAnchorClickListeners(dialog, rootLayout);
        return this.dialog;
    }

    public final Drawable getDialogBackground() {
        return ColorStateCompat.getDrawable(this.context, R.drawable.mailplugin_qmui_dialog_bg);
    }

    // ---------------- Title -----------------

    /**
     * 获取标题文件的控件实例
     */
    public TextView getTitleView() {
        // Null until a build with a non-empty title; after that it holds the view from the latest
        // build that had a title.
        return this.titleView;
    }

    /**
     * 判断是否拥有标题
     */
    public boolean hasTitle() {
        // setTitle only stores non-empty text, so the title is absent only if no setter ever
        // received text.
        if (this.title == null || this.title.length() == 0) {
            return false;
        }
        return true;
    }

    public final QMUIDialog newDialog(@StyleRes int resStyle) {
        return new QMUIDialog(this.context, resStyle);
    }

    /**
     * 设置点击上下锚点区域时关闭对话框
     */
    public void setAnchorClickListeners(QMUIDialog dialog, LinearLayout rootLayout) {
        // Both anchors share one listener, and a tap on either dismisses whichever dialog the
        // field holds at click time.
        View.OnClickListener onClickListener = v -> dismissDialog(v);
        this.anchorBottom.setOnClickListener(onClickListener);
        this.anchorTop.setOnClickListener(onClickListener);
    }

    /**
     * 实体化Action视图
     */
    public void addActionViews(QMUIDialog dialog, ViewGroup parent) {

        int count = this.actions.size();

        // The row is skipped only when there are no list actions and no primary action; either one
        // alone is enough to build it.
        if (count <= 0 && this.primaryAction == null) {
            // 没有任何按钮，则不显示底部AtionView
        } else {
            // 添加action
            LinearLayout linearLayout = new LinearLayout(context);
            this.actionContainer = linearLayout;
            // 0 is horizontal orientation, so the buttons sit side by side.
            linearLayout.setOrientation(0);
            this.actionContainer.setLayoutParams(
                    new ViewGroup.LayoutParams(-1, -2));
            // Padding goes on both sides and the bottom, with none on top.
            this.actionContainer.setPadding(
                    context.getResources().getDimensionPixelSize(
                            R.dimen.mailplugin_qmui_dialog_action_container_margin_horizontal),
                    0,
                    context.getResources().getDimensionPixelSize(
                            R.dimen.mailplugin_qmui_dialog_action_container_margin_horizontal),
                    context.getResources().getDimensionPixelSize(
                            R.dimen.mailplugin_qmui_dialog_action_container_margin_bottom));

            // 在对话框左侧放置单独设置的按钮
            if (this.primaryAction != null) {
                QMUIDialogAction action = this.primaryAction;
                // The primary action is rendered with index 0 and false, while list actions pass
                // true, so its index can match the first list action's.
                this.actionContainer.addView(
                        action.createView(context, this.dialog, 0, false));
            }

            // 插入一个View用于占位并撑开空间
            View placeholderView = new View(this.context);
            // A zero size with weight 1 makes the spacer take all leftover width and pushes the
            // list actions to the right edge; for example, a primary action plus two actions gives
            // primary, spacer, action0, action1.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
            layoutParams.weight = 1.0f;
            placeholderView.setLayoutParams(layoutParams);
            this.actionContainer.addView(placeholderView);

            // 在对话框右侧按顺序放置按钮
            QMUIDialogAction action;
            for (int i = 0; i < count; i++) {
                action = this.actions.get(i);
                // The index passed is the action's position in the list, counted from 0.
                this.actionContainer.addView(action.createView(this.context, this.dialog, i, true));
            }

            parent.addView(this.actionContainer);
        }
    }

    /**
     * 实体化Dialog的标题视图
     */
    public final void addTitleView(ViewGroup parent) {
        if (hasTitle()) {
            this.titleView = new TextView(this.context);
            TextView textView2;
            if (this.ellipsizeTitle) {
                textView2 = titleView;
                // Single line with END truncation applies only while ellipsizeTitle is true;
                // otherwise long titles wrap onto more lines.
                textView2.setSingleLine(true);
                titleView.setEllipsize(TextUtils.TruncateAt.END);
            }
            // 17 is Gravity.CENTER.
            this.titleView.setGravity(17);
            this.titleView.setText(this.title);
            this.titleView.setTextColor(
                    context.getResources().getColor(R.color.mailplugin_black));
            // Unit 0 is pixels, which matches the pixel value returned by getDimensionPixelSize.
            this.titleView.setTextSize(0,
                    context.getResources().getDimensionPixelSize(
                            R.dimen.mailplugin_qmui_dialog_title_text_size));
            this.titleView.setPadding(
                    context.getResources().getDimensionPixelSize(
                            R.dimen.mailplugin_qmui_dialog_padding_horizontal),
                    context.getResources().getDimensionPixelSize(
                            R.dimen.mailplugin_qmui_dialog_title_margin_top),
                    context.getResources().getDimensionPixelSize(
                            R.dimen.mailplugin_qmui_dialog_padding_horizontal),
                    0);
            LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(-1, -2);
            this.titleView.setLayoutParams(paramsTitle);
            parent.addView(this.titleView);
        }
    }

    public T setTitleRes(int resId) {
        setTitle(this.context.getResources().getString(resId));
        return (T) this;
    }

    public T setTitleResEllipsize(int resId, boolean ellipsize) {
        // The flag is set before the title, so it applies even when the resource string is empty
        // and the title stays unchanged.
        this.ellipsizeTitle = ellipsize;
        setTitle(this.context.getResources().getString(resId));
        return (T) this;
    }

    public T setTitle(String title) {
        if (title != null && title.length() > 0) {
            // A string resource is appended to the caller's text; null or empty input leaves any
            // earlier title in place rather than clearing it.
            this.title = title + this.context.getString(R.string.qmui_tool_fixellipsize);
        }
        return (T) this;
    }

    public T setTitleEllipsize(String title, boolean ellipsize) {
        if (title != null && title.length() > 0) {
            this.title = title + this.context.getString(R.string.qmui_tool_fixellipsize);
        }
        // Unlike the title, the flag is updated even when the text is empty.
        this.ellipsizeTitle = ellipsize;
        return (T) this;
    }

    // ---------------- FINAL -----------------

    public QMUIDialog show() {
        // Each call builds a fresh dialog with the default theme; for another theme, call
        // createDialog and then show on its result.
        QMUIDialog buildDialog = createDialogWithDefaultTheme();
        buildDialog.show();
        return buildDialog;
    }
    // ---------------- abstract method -----------------

    /**
     * 设置自定义内容
     */
    public abstract void addCustomContent(QMUIDialog dialog, ViewGroup container);

    /**
     * 开始设置内容之前
     */
    public void onPrepareContent(QMUIDialog dialog, ViewGroup container) {
    }
}
