package com.tencent.mm.plugin.appbrand.wxawidget.console;

import android.app.Dialog;
import android.content.Context;

/**
 * The widgets' debug control board: a dialog over the screen holding the console panel, which
 * watches the console while the board is open.
 */
public final class ControlBoardManager {
    private ControlBoardManager() {
    }

    public static Dialog showControlBoardPanel(Context context) {
        final ConsolePanel panel = new ConsolePanel(context);
        Dialog board = new Dialog(context);
        board.setContentView(panel);
        board.setOnDismissListener(dialog -> panel.release());
        panel.prepare();
        board.show();
        return board;
    }
}
