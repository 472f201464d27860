package com.tencent.wework.common.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;

import unnamed.AppBrandConfig;

/** A row for a file or folder of a file list: its type icon, its name and, for a file, its size. */
public class FileItemView extends LinearLayout {
    private final ImageView icon;
    private final TextView name;
    private final TextView detail;

    public FileItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        icon = new ImageView(context);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        name = new TextView(context);
        detail = new TextView(context);
        texts.addView(name);
        texts.addView(detail);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setLayoutParams(new android.view.ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(File file) {
        name.setText(file.getName());
        icon.setImageResource(AppBrandConfig.get().getFileTypeImageResource(file.isDirectory() ? "" : file.getName()));
        detail.setText(file.isDirectory() ? "" : FileUtil.formatFileSize(file.length()));
    }
}
