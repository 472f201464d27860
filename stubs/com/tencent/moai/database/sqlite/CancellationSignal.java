/*
 * Stand-in for the mail database library's cancellation signal of a query (the library can't be had here): the
 * platform's signal that the query is run with.
 */
package com.tencent.moai.database.sqlite;

public class CancellationSignal {
    final android.os.CancellationSignal signal = new android.os.CancellationSignal();

    public void cancel() {
        signal.cancel();
    }
}
