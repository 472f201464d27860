package com.tencent.wework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.tencent.wework.common.intent.PendingMethod;
import com.tencent.wework.common.views.dialog.CustomListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DialogItem;
import unnamed.ListDialogItem;
import unnamed.PendingMethodFactory;

/** The shared helpers other screens hand their callbacks to. */
@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    /** A callback put into an Intent is the same object on the other side, after parcelling. */
    @Test
    public void pendingCallbackSurvivesTheIntent() {
        Runnable callback = () -> { };
        Intent sent = new Intent().putExtra("callback", PendingMethodFactory.create(callback));
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setExtrasClassLoader(PendingMethod.class.getClassLoader());
        assertSame(callback, PendingMethod.fromIntent(received, "callback"));
        assertEquals(null, PendingMethod.<Object>fromIntent(received, "missing"));
    }

    /** A click reaches a listener written for either entry type, with the entry clicked. */
    @Test
    public void listDialogClickReachesBothListenerForms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ListDialogItem> items = Arrays.asList(new ListDialogItem("forward", 7), new ListDialogItem("delete", 9));
        final List<Integer> clicked = new ArrayList<>();
        CustomListDialog byListItem = new CustomListDialog(activity, null, items, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(ListDialogItem item) {
                clicked.add(item.action);
            }
        });
        byListItem.performItemClick(1);
        CustomListDialog byItem = new CustomListDialog(activity, null, items, new CustomListDialog.OnListItemClickListener() {
            @Override
            public void onListItemClick(DialogItem item) {
                clicked.add(item.id);
            }
        });
        byItem.performItemClick(0);
        assertEquals(Arrays.asList(9, 7), clicked);
    }
}
