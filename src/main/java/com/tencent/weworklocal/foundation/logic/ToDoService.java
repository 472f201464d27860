package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.callback.IToDoRecordListCallback;
import com.tencent.wework.foundation.logic.IToDoService;
import com.tencent.wework.foundation.model.pb.WwTodo;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** The native core's to-do service of one profile, reached through ServiceManager.GetToDoService(). */
public class ToDoService extends NativeHandleHolder implements IToDoService {

    public ToDoService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Override
    public native void OperateTodo(int operation, WwTodo.TodoRecord record, IToDoRecordListCallback callback);
}
