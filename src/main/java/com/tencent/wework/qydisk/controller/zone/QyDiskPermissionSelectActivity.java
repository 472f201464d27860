package com.tencent.wework.qydisk.controller.zone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperActivity;

import java.io.Serializable;

import unnamed.PermissionSelectCallback;

/**
 * The disk's permission chooser (QyDiskUtil.buildSelectionPermissionIntent): under the title, one row a
 * permission code, with its label and tip; the row picked is checked and returned as the result's
 * EXTRA_PERMISSION.
 */
public class QyDiskPermissionSelectActivity extends SuperActivity {
    public static final String EXTRA_PARAM = "extra_key_permission_select_param";
    public static final String EXTRA_PERMISSION = "extra_key_permission_select_result";

    private static PermissionSelectCallback sCallback;

    /** The rows: selectSet[i] is a code, index[i] its label and tips[i] its tip (string ids). */
    public static class Param implements Serializable {
        public final String title;
        public final int cloudDiskType;
        public final int mode;
        public final int selfAuth;
        public final int[] selectSet;
        public final int[] index;
        public final int[] tips;
        public final String username;
        public final boolean isAdmin;
        public final boolean isFolder;
        public final boolean showPermissionRemoteSetting;
        public final String creatorInfo;

        public Param(String title, int cloudDiskType, int mode, int selfAuth, int[] selectSet, int[] index, int[] tips,
                     String username, boolean isAdmin, boolean isFolder, boolean showPermissionRemoteSetting, String creatorInfo) {
            this.title = title;
            this.cloudDiskType = cloudDiskType;
            this.mode = mode;
            this.selfAuth = selfAuth;
            this.selectSet = selectSet;
            this.index = index;
            this.tips = tips;
            this.username = username;
            this.isAdmin = isAdmin;
            this.isFolder = isFolder;
            this.showPermissionRemoteSetting = showPermissionRemoteSetting;
            this.creatorInfo = creatorInfo;
        }
    }

    public static Intent createIntent(Param param, Context context, PermissionSelectCallback callback) {
        sCallback = callback;
        return new Intent(context, QyDiskPermissionSelectActivity.class).putExtra(EXTRA_PARAM, param);
    }

    /** The callback handed to the last createIntent. */
    public static PermissionSelectCallback getCallback() {
        return sCallback;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        Param param = (Param) getIntent().getSerializableExtra(EXTRA_PARAM);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        ListView list = new ListView(this);
        root.addView(title);
        root.addView(list);
        setContentView(root);
        if (param == null) {
            return root;
        }
        title.setText(param.title);
        String[] rows = new String[param.selectSet.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = getString(param.index[i]) + "\n" + getString(param.tips[i]);
        }
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, rows));
        for (int i = 0; i < rows.length; i++) {
            if (param.selectSet[i] == param.selfAuth) {
                list.setItemChecked(i, true);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PERMISSION, param.selectSet[position]));
            finish();
        });
        return root;
    }
}
