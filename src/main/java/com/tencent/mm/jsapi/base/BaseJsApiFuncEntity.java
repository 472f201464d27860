/*
 * Generic base for a named, indexed JS API function that other code subclasses. name and index are
 * fixed at construction and exposed through JsEntityInfo. Both invoke overloads and start do
 * nothing by default; a subclass overrides the ones it needs.
 */
package com.tencent.mm.jsapi.base;

import androidx.annotation.NonNull;

import com.tencent.mm.jsapi.core.JsApiContext;

public class BaseJsApiFuncEntity<InputType, InputType2, CallbackType> implements JsEntityInfo {
    private String name;
    private int index;

    public BaseJsApiFuncEntity(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * The default returns null without calling the callback.
     */
    public String invoke(@NonNull JsApiContext context, @NonNull InputType inputType, @NonNull JsApiCallback<CallbackType> callback) {
        return null;
    }


    public String invoke(@NonNull JsApiContext context, @NonNull InputType inputType, @NonNull InputType2 inputType2, @NonNull JsApiCallback<CallbackType> callback) {
        return null;
    }

    /**
     * Empty by default.
     */
    public void start() {

    }

    public interface JsApiCallback<T> {
        void doCallback(T t);
    }
}
