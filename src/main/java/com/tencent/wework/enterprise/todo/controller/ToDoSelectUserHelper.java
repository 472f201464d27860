package com.tencent.wework.enterprise.todo.controller;

import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The members picked as a to-do's receivers.
 */
public class ToDoSelectUserHelper {
    public final List<User> userList = new ArrayList<>();
}
