package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.callback.IToDoRecordListCallback;
import com.tencent.wework.foundation.model.pb.WwTodo;

/** The cloud service's to-do list: operations on one record. */
public interface IToDoService {
    void OperateTodo(int operation, WwTodo.TodoRecord record, IToDoRecordListCallback callback);
}
