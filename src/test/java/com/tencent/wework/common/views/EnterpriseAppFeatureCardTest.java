package com.tencent.wework.common.views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tencent.wework.foundation.model.pb.WwOpenapi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;

/**
 * The app feature card with a custom list: it shows the entries of its own app's list (another
 * app's list is dropped), and a tap on an entry hands that entry's url to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAppFeatureCardTest {
    private static WwOpenapi.UserCorpAppCustomInfo customList(int appOpenId, String... texts) {
        WwOpenapi.UserCorpAppCustomInfo info = new WwOpenapi.UserCorpAppCustomInfo();
        info.appOpenId = appOpenId;
        info.type = 3;
        info.userList = new WwOpenapi.UserCorpAppCustomListStyle();
        info.userList.items = new WwOpenapi.UserCorpAppCustomListItem[texts.length];
        for (int i = 0; i < texts.length; i++) {
            WwOpenapi.UserCorpAppCustomListItem item = new WwOpenapi.UserCorpAppCustomListItem();
            item.itemContent = texts[i].getBytes(StandardCharsets.UTF_8);
            item.jumpUrl = ("https://app.example/" + i).getBytes(StandardCharsets.UTF_8);
            info.userList.items[i] = item;
        }
        return info;
    }

    @Test
    public void showsItsAppsListAndHandsOnTheTappedEntrysUrl() {
        EnterpriseAppFeatureListListItemView card = new EnterpriseAppFeatureListListItemView(RuntimeEnvironment.getApplication());
        WwOpenapi.WSNewCorpAppDetail detail = new WwOpenapi.WSNewCorpAppDetail();
        detail.appOpenId = 7;
        detail.name = "Approvals".getBytes(StandardCharsets.UTF_8);
        card.setData(detail, false);
        card.setCustomData(customList(8, "Other app"));
        card.setCustomData(customList(7, "Leave", "Expenses"));
        ConfigurableTextView second = card.findViewById(R.id.list_title_2);
        assertEquals("Expenses", second.getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.list_item_2).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.list_item_3).getVisibility());
        final String[] tapped = new String[1];
        card.setButtonClickListener(new EnterpriseAppFeatureListBaseItemView.ButtonClickListener() {
            @Override
            public void onTitleClick() {
            }

            @Override
            public void onItemClick(String text, int index) {
                tapped[0] = index + " " + text;
            }
        });
        second.performClick();
        assertEquals("1 https://app.example/1", tapped[0]);
    }
}
