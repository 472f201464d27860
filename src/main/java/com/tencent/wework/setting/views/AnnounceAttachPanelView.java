package com.tencent.wework.setting.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

/**
 * A mail's attachments: the pictures attached, a button that opens or closes the panel of what can be attached
 * (a picture), and that panel. The listener hears the toggle, the kind picked and a tap on an attachment.
 */
public class AnnounceAttachPanelView extends LinearLayout {
    public enum AnnounceAttachType {
        ANNOUNCE_ATTACH_TYPE_PIC
    }

    public interface AttachPanelListener {
        void onAttachTypeSelected(AnnounceAttachType type);

        void onAttachItemClicked(AnnounceAttachItemView attachItemView);

        void onAttachPanelToggled();

        void onAttachPanelVisibilityChanged(boolean visible);
    }

    private final LinearLayout attachList;
    private final TextView typePanel;
    private final List<AnnounceAttachItemView> attachments = new ArrayList<>();
    private AttachPanelListener listener;

    public AnnounceAttachPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        attachList = new LinearLayout(context);
        addView(attachList);
        TextView toggle = new TextView(context);
        toggle.setId(R.id.attach_panel_toggle);
        toggle.setText(WwUtil.getString(R.string.add_attachment));
        toggle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAttachPanelToggled();
            }
        });
        addView(toggle);
        typePanel = new TextView(context);
        typePanel.setId(R.id.attach_type_pic);
        typePanel.setText(WwUtil.getString(R.string.common_image));
        typePanel.setVisibility(GONE);
        typePanel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAttachTypeSelected(AnnounceAttachType.ANNOUNCE_ATTACH_TYPE_PIC);
            }
        });
        addView(typePanel);
    }

    public void setAttachPanelLisener(AttachPanelListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return typePanel.getVisibility() == VISIBLE;
    }

    public void expandPanel() {
        setPanelVisible(true);
    }

    public void collapsePanel() {
        setPanelVisible(false);
    }

    private void setPanelVisible(boolean visible) {
        if (isOpen() == visible) {
            return;
        }
        typePanel.setVisibility(visible ? VISIBLE : GONE);
        if (listener != null) {
            listener.onAttachPanelVisibilityChanged(visible);
        }
    }

    public void addImageAttachment(String path) {
        final AnnounceAttachItemView item = new AnnounceAttachItemView(getContext(), path);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAttachItemClicked(item);
            }
        });
        attachments.add(item);
        attachList.addView(item);
    }

    public List<AnnounceAttachItemView> getAttachments() {
        return attachments;
    }
}
