package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tasks run after every account message that AccountHelper handles. */
public final class AccountMsgHook {
    private static final CopyOnWriteArrayList<Runnable> HOOKS = new CopyOnWriteArrayList<>();

    private AccountMsgHook() {
    }

    public static void add(Runnable hook) {
        HOOKS.addIfAbsent(hook);
    }

    public static void remove(Runnable hook) {
        HOOKS.remove(hook);
    }

    public static void onAccountMsg() {
        for (Runnable hook : HOOKS) {
            hook.run();
        }
    }
}
