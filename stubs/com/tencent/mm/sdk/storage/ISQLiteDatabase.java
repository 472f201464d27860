/*
 * Stand-in for the mini-program runtime's database handle (the runtime's storage layer, a host that
 * can't be had here). Its tables are kept by MAutoStorage, in memory, per handle.
 */
package com.tencent.mm.sdk.storage;

public interface ISQLiteDatabase {
}
