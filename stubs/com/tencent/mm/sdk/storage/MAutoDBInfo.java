/*
 * Stand-in for the runtime's table description (the runtime's storage layer): the table's columns,
 * each with its SQL type, and which of them is the primary key.
 */
package com.tencent.mm.sdk.storage;

import java.util.LinkedHashMap;
import java.util.Map;

public class MAutoDBInfo {
    public final Map<String, String> columns = new LinkedHashMap<>();
    public String primaryKey;
}
