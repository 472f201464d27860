package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.Remind;

/** Told when reminders are added, deleted or updated (RemindService). */
public interface IRemindServiceObserver {
    void onNotifyAddRemind(Remind[] reminds);

    void onNotifyDeleteRemind(Remind[] reminds);

    void onNotifyUpdateRemind(Remind[] reminds);
}
