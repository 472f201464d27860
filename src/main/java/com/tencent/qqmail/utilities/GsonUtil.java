package com.tencent.qqmail.utilities;

import com.google.gson.Gson;

/** The mail plug-in's JSON writer. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
