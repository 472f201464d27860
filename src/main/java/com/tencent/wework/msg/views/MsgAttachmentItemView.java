/*
 * One cell of the message attachment panel, laid out as an icon above a label. setAttachmentType
 * maps the item's type code to a built-in icon, accessibility description and label. After that,
 * the item's own label, icon resource and tint override those defaults in that order. The main
 * type is kept for getAttachmentType and for the fallback click toast. The optional badge icon is
 * inflated from a stub only the first time it is asked to show. Pressing the cell dims its icon.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.msg.controller.AttachmentPanelController;
import com.tencent.wework.msg.controller.InputController;
import com.tencent.weworklocal.foundation.logic.TcntDocService2;
import com.tencent.weworklocal.foundation.model.DomainInfo;

import unnamed.CloudDiskService;
import unnamed.ColorRes;
import unnamed.DrawableRes;
import unnamed.MsgAttachmentItemViewHelper;
import unnamed.LayoutIds;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class MsgAttachmentItemView extends RelativeLayout {

    /***********************************************  UI控制与显示 ************************************************/
    public ImageView typeIconView;
    /**
     * Null until getOrCreateExtraIcon(true) inflates it from its stub.
     */
    public ImageView extraIconView;
    public TextView labelView;

    /**
     * Holds the main type from itemInfo.getType(), not the sub type.
     */
    public int attachmentType;

    public final View getOrCreateExtraIcon(boolean isShow) {
        // Inflation happens only on the first request to show. Once the view exists it is returned
        // whatever isShow is, and before that a false request returns null.
        if (extraIconView == null && isShow) {
            extraIconView = (ImageView)ViewUtil.findOrInflateSimple(this, ViewIds.attachment_extra_icon_stub, ViewIds.attachment_extra_icon);
            extraIconView.setImageResource(DrawableRes.attachment_extra_icon_badge);
        }

        return extraIconView;
    }

    public void setAttachmentType(AttachmentPanelController.AttachmentItem itemInfo) {
        // A null item leaves icon, label and tint unchanged.
        if (null == itemInfo) {
            return;
        }
        int type = itemInfo.getType();
        // This local holds the sub type and shadows the field; the field receives the main type on
        // the next line.
        int attachmentType = itemInfo.getSubType();
        this.attachmentType = type;

        // Case 10 and any type without a case set no defaults here, leaving the icon, label and
        // description as they were before the overrides below.
        switch (type) {
            case 1: {
                typeIconView.setImageResource(DrawableRes.attachment_type_1_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_1_label));
                // TextView.setText(int) loads the string resource with this id, so this matches
                // the getStringRes call used for the description.
                labelView.setText(StringRes2.attachment_type_1_label);
                break;
            }
            case 2: {
                typeIconView.setImageResource(DrawableRes.attachment_type_2_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_2_label));
                labelView.setText(StringRes2.attachment_type_2_label);
                break;
            }
            case 3: {
                typeIconView.setImageResource(DrawableRes.attachment_type_3_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_3_label));
                labelView.setText(StringRes2.attachment_type_3_label);
                break;
            }
            case 4: {
                labelView.setText(StringRes2.attachment_type_4_label);
                typeIconView.setImageResource(DrawableRes.attachment_type_4_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_4_label));
                break;
            }
            case 5: {
                typeIconView.setImageResource(DrawableRes.attachment_type_5_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_5_label));
                labelView.setText(StringRes2.attachment_type_5_label);
                break;
            }
            case 6: {
                // Both the icon and the label switch on is280TxDocEnabled, while the content
                // description uses the type-12 label in either case.
                typeIconView.setImageResource(TcntDocService2.getService().is280TxDocEnabled() ? DrawableRes.attachment_type_6_icon : DrawableRes.attachment_type_6_icon_legacy);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_12_label));
                labelView.setText(TcntDocService2.getService().is280TxDocEnabled() ? CloudDiskService.getInstance().ReplaceNameWithAdministrator(StringRes2.tx_doc_name) : CloudDiskService.getInstance().ReplaceNameWithAdministrator(StringRes2.tx_doc_name_legacy));
                break;
            }
            case 9: {
                typeIconView.setImageResource(DrawableRes.attachment_type_9_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_9_label));
                labelView.setText(WwUtil.getStringRes(StringRes2.attachment_type_9_label));
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                typeIconView.setImageResource(DrawableRes.attachment_type_11_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_11_label));
                labelView.setText(WwUtil.getStringRes(StringRes2.attachment_type_11_label));
                break;
            }
            case 12: {
                typeIconView.setImageResource(DrawableRes.attachment_type_12_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_12_label));
                labelView.setText(StringRes2.attachment_type_12_label);
                break;
            }
            case 15: {
                typeIconView.setImageResource(DrawableRes.attachment_type_15_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_15_label));
                labelView.setText(StringRes2.attachment_type_15_label);
                break;
            }
            case 16: {
                typeIconView.setImageResource(DrawableRes.attachment_type_16_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_16_label));
                labelView.setText(StringRes2.attachment_type_16_label);
                break;
            }
            case 17: {
                typeIconView.setImageResource(DrawableRes.attachment_type_17_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_17_label));
                labelView.setText(StringRes2.attachment_type_17_label);
                break;
            }
            case 18: {
                typeIconView.setImageResource(DrawableRes.attachment_type_18_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_18_label));
                labelView.setText(StringRes2.attachment_type_18_label);
                break;
            }
            case 19: {
                typeIconView.setImageResource(DrawableRes.attachment_type_19_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_19_label));
                labelView.setText(WwUtil.getStringRes(StringRes2.attachment_type_19_label));
                break;
            }
            case 20: {
                WwLoginKeys.DomainsInfo domainInfo = DomainInfo.get();
                // The name is built from raw bytes with the platform default charset.
                String name = new String(domainInfo.ww244GroupPlusName);
                if (!StringUtil.isBlank(name)) {
                    // Labels longer than five characters are cut to their first five. For example,
                    // an eight-character name shows characters 0 to 4, while the full name is
                    // still used as the description.
                    if (name.length() > 5) {
                        labelView.setText(name.substring(0, 5));
                    } else {
                        labelView.setText(name);
                    }
                    typeIconView.setContentDescription(name);
                }
                // The icon for this type comes from the helper rather than a fixed drawable, and
                // it loads even when the name is blank.
                MsgAttachmentItemViewHelper.loadGroupPlusIcons(typeIconView);
                break;
            }

            case 22: {
                typeIconView.setImageResource(DrawableRes.attachment_type_22_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_22_label));
                labelView.setText(CloudDiskService.getInstance().ReplaceNameWithAdministrator(StringRes2.attachment_type_22_label));
                break;
            }
            case 24: {
                typeIconView.setImageResource(DrawableRes.attachment_type_24_icon);
                typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_24_label));
                labelView.setText(StringRes2.attachment_type_24_label);
                break;
            }
            case 21: {
                // Selected and unselected states share one icon and differ only in label and
                // description.
                if (itemInfo.isSelected()) {
                    labelView.setText(StringRes2.attachment_type_21_label_on);
                    typeIconView.setImageResource(DrawableRes.attachment_type_21_icon);
                    typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_21_label_on));
                } else {
                    labelView.setText(StringRes2.attachment_type_21_label_off);
                    typeIconView.setImageResource(DrawableRes.attachment_type_21_icon);
                    typeIconView.setContentDescription(WwUtil.getStringRes(StringRes2.attachment_type_21_label_off));
                }
                // shouldShowBadge is evaluated twice: once to decide whether to inflate the badge,
                // and once to set its visibility.
                ViewUtil.setVisibleIf(getOrCreateExtraIcon(InputController.shouldShowBadge()), InputController.shouldShowBadge());
                break;
            }
        }

        // Overrides come after the switch, so a non-empty item label or a positive icon resource
        // wins over the type's defaults.
        if (!StringUtil.isEmpty(itemInfo.getLabel())) {
            labelView.setText(itemInfo.getLabel());
        }
        if (itemInfo.getIconRes() > 0) {
            typeIconView.setImageResource(itemInfo.getIconRes());
        }
        // A tint is always applied with SRC_IN, which fills the icon's opaque shape with one
        // color. That color is the item's own when given, else attachment_icon_tint.
        if (itemInfo.getTintColor() != null) {
            typeIconView.setImageTintMode(PorterDuff.Mode.SRC_IN);
            typeIconView.setImageTintList(ColorStateList.valueOf(itemInfo.getTintColor()));
        } else {
            typeIconView.setImageTintMode(PorterDuff.Mode.SRC_IN);
            typeIconView.setImageTintList(ColorStateList.valueOf(WwUtil.getColorRes(ColorRes.attachment_icon_tint)));
        }
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        // Without a listener, a click shows a toast with the main type code. The cast holds
        // because the listener is set on this view itself.
        setOnClickListener(listener == null ? new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show("item type " + ((MsgAttachmentItemView) view).getAttachmentType(), 1);
            }
        } : listener);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressing dims only the icon, to 40% alpha. The label keeps full opacity.
        typeIconView.setAlpha(pressed ? 0.4f : 1.0f);
    }

    /***********************************************  UI生命周期 ************************************************/
    public MsgAttachmentItemView(Context context) {
        this(context, null);
    }

    public MsgAttachmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //inflate
        LayoutInflater.from(getContext()).inflate(LayoutIds.msg_attachment_item, this, true);

        typeIconView = (ImageView) findViewById(ViewIds.attachment_icon);
        labelView = (TextView) findViewById(ViewIds.attachment_label);
    }
}
