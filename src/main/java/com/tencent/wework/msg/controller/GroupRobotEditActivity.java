package com.tencent.wework.msg.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.RobotProfileProtocol;

import unnamed.StringRes2;

/**
 * A group robot's edit page (opened from its detail page): the robot's name and description in
 * editable fields. The robot server that would store the edits is not in this build, so confirming
 * hands the edited profile back as the page's result (extra_key_robot_profile) and closes it.
 */
public class GroupRobotEditActivity extends SuperActivity {
    private static final String EXTRA_PARAM_CONVERSATION_ID = "extra_key_conversation_id";
    private static final String EXTRA_PARAM_SCENE_TYPE = "extra_key_scene_type";
    public static final String EXTRA_ROBOT_PROFILE = "extra_key_robot_profile";
    /** The request code the page is opened with; its result comes back under it. */
    public static final int REQUEST_CODE_EDIT = 2;

    /** What the page edits: the group, the robot's profile and the scene it was opened in. */
    public static class Param {
        public long conversationId;
        public RobotProfileProtocol.RobotProfile robotProfile;
        public int sceneType;
    }

    private RobotProfileProtocol.RobotProfile profile;
    private EditText nameInput;
    private EditText descriptionInput;

    public static void start(Activity activity, Param param) {
        Intent intent = new Intent(activity, GroupRobotEditActivity.class);
        intent.putExtra(EXTRA_PARAM_CONVERSATION_ID, param.conversationId);
        intent.putExtra(EXTRA_PARAM_SCENE_TYPE, param.sceneType);
        if (param.robotProfile != null) {
            intent.putExtra(EXTRA_ROBOT_PROFILE, MessageNano.toByteArray(param.robotProfile));
        }
        WwUtil.startActivitySafely(activity, REQUEST_CODE_EDIT, intent, false);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameInput = new EditText(this);
        descriptionInput = new EditText(this);
        TextView confirm = new TextView(this);
        confirm.setText(StringRes2.confirm);
        confirm.setOnClickListener(v -> onConfirm());
        root.addView(nameInput);
        root.addView(descriptionInput);
        root.addView(confirm);
        setContentView(root);
        return root;
    }

    @Override
    public void initView() {
        super.initView();
        byte[] data = getIntent().getByteArrayExtra(EXTRA_ROBOT_PROFILE);
        try {
            profile = data == null ? new RobotProfileProtocol.RobotProfile() : RobotProfileProtocol.RobotProfile.parseFrom(data);
        } catch (Exception e) {
            profile = new RobotProfileProtocol.RobotProfile();
        }
        nameInput.setText(StringUtil.bytesToString(profile.robotName));
        descriptionInput.setText(profile.description);
    }

    /** An empty name keeps the robot's old one. */
    private void onConfirm() {
        String name = nameInput.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            profile.robotName = name.getBytes();
        }
        profile.description = descriptionInput.getText().toString();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ROBOT_PROFILE, MessageNano.toByteArray(profile)));
        finish();
    }
}
