package com.tencent.wework.msg.controller;

import com.tencent.weworklocal.foundation.model.User;

import java.util.List;

/** The confirm step of adding members to a conversation; its rows (AddMemberConfirmAdapter) show its Param. */
public class AddMemberConfirmActivity {
    /** What the confirm list shows: a title, the members to add and a note under them. */
    public static class Param {
        public String title;
        public List<User> users;
        public String tips;
    }
}
