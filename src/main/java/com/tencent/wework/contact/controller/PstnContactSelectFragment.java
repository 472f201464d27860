package com.tencent.wework.contact.controller;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.UserSceneType;

/** The picker's page for a phone call (sense 104): the contact list, its users read in the call's scene (its conversation, else scene 11). */
public class PstnContactSelectFragment extends CommonSelectFragment {
    private final UserSceneType sceneType;

    public PstnContactSelectFragment(SuperActivity activity, UserSceneType sceneType) {
        super(activity);
        this.sceneType = sceneType;
    }

    public UserSceneType getSceneType() {
        return sceneType;
    }
}
