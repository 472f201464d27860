package unnamed;

import com.tencent.wework.common.views.dialog.WwDialog;

/** A screen that keeps the dialogs it shows, to dismiss them when it goes. */
public interface DialogRefHost {
    void addDialogRef(WwDialog dialog);
}
