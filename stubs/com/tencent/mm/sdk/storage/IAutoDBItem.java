/*
 * Stand-in for the runtime's table row (the runtime's storage layer): a row knows its primary key's
 * value and can take over the values of another row of its table.
 */
package com.tencent.mm.sdk.storage;

public abstract class IAutoDBItem {
    public abstract Object getPrimaryKeyValue();

    public abstract void copyFrom(IAutoDBItem other);
}
