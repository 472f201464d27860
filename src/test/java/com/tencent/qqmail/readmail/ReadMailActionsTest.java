package com.tencent.qqmail.readmail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.qqmail.readmail.viewmodel.ReadMailViewModel;
import com.tencent.qqmail.readmail.viewmodel.ReadMailViewModelShowReceiptFailedKt;
import com.tencent.qqmail.readmail.viewmodel.ReadMailViewModelShowReceiptSentKt;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;

/** The read-mail screen's receipt actions: what they post for the screen to show. */
@RunWith(RobolectricTestRunner.class)
public class ReadMailActionsTest {

    @Test
    public void receiptSentAndFailedPostTheirTips() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        ReadMailViewModel model = new ReadMailViewModel();
        ReadMailViewModelShowReceiptSentKt.showReceiptSent(model);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, model.getReceiptSentLiveData().getValue());
        assertEquals(new Pair<>(true, "Read receipt sent"), model.getTipLiveData().getValue());

        ReadMailViewModelShowReceiptFailedKt.showReceiptFailed(model);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Pair<>(false, "Read receipt not sent"), model.getTipLiveData().getValue());
    }
}
