package unnamed;

import static org.junit.Assert.assertEquals;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.login.api.IAccount;

import static org.robolectric.Shadows.shadowOf;

import com.tencent.wework.launch.SystemBroadcastReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The account's messages as the screens send them through the account service. */
@RunWith(RobolectricTestRunner.class)
public class AccountHelperTest {
    @Before
    public void setUp() {
        // The start's system receiver is a process-wide static: where an earlier test's start registered it on its
        // own application, it is registered again on this one, as the logout unregisters it here.
        boolean onThisApp = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.getBroadcastReceiver() == SystemBroadcastReceiver.instance);
        if (SystemBroadcastReceiver.instance != null && !onThisApp) {
            SystemBroadcastReceiver.instance = null;
            SystemBroadcastReceiver.registerSystemReceiver();
        }
    }

    @After
    public void tearDown() {
        AccountHelper.stateListeners.clear();
        AccountHelper.accountState = 0;
        AccountHelper.corpId = 0L;
        WwUtil.currentCorpId = 0L;
    }

    @Test
    public void aLogoutMessageForgetsTheCorpAndTellsTheListenersLoggedOut() {
        AccountHelper.corpId = 9201L;
        WwUtil.currentCorpId = 9201L;
        List<Integer> states = new ArrayList<>();
        AccountHelper.addAccountStateListener(states::add);

        MK.service(IAccount.class).notifyAccountMsg(2, -1);

        assertEquals(List.of(3), states);
        assertEquals(0L, WwUtil.currentCorpId);
    }
}
