package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qqmail.accountlist.model.AccountListUI;
import com.tencent.qqmail.accountlist.view.AccountListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mail account list: a dragged row lands where it is dropped and the listener hears it; rows show their marks. */
@RunWith(RobolectricTestRunner.class)
public class AccountListDropTest {

    @Test
    public void droppedRowMovesAndRowsShowTheirMarks() {
        AccountEntry ann = new AccountEntry(1, "ann@corp.com", 0);
        ann.setChecked(true);
        AccountListUI section = new AccountListUI(AccountListUI.ITEMTYPE.SECTION, null, null, "Accounts");
        AccountListUI a = new AccountListUI(AccountListUI.ITEMTYPE.ITEM, ann, null, "A");
        AccountListUI b = new AccountListUI(AccountListUI.ITEMTYPE.ITEM_ACCOUNT, new AccountEntry(2, "bob@corp.com", 0), null, "B");
        AccountListUI add = new AccountListUI(AccountListUI.ITEMTYPE.BTN, null, null, "Add");
        List<AccountListUI> rows = new ArrayList<>(Arrays.asList(section, a, b, add));
        AccountListAdapter adapter = new AccountListAdapter(RuntimeEnvironment.getApplication(), rows);
        List<int[]> moves = new ArrayList<>();
        adapter.dropListener = (list, from, to) -> moves.add(new int[]{from, to});

        adapter.drop(1, 2);

        assertEquals(Arrays.asList(section, b, a, add), rows);
        assertEquals(1, moves.size());
        assertEquals(2, moves.get(0)[1]);
        assertFalse(adapter.isEnabled(0));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AccountListItemView item = (AccountListItemView) adapter.getView(2, null, parent).getTag();
        assertEquals(View.VISIBLE, item.checkboxView.getVisibility());
        assertEquals(View.VISIBLE, item.accessoryView.getVisibility());
        assertEquals(View.GONE, item.badgeView.getVisibility());
        AccountListItemView account = (AccountListItemView) adapter.getView(1, null, parent).getTag();
        assertEquals(View.GONE, account.checkboxView.getVisibility());
        AccountListItemView button = (AccountListItemView) adapter.getView(3, null, parent).getTag();
        assertEquals(View.GONE, button.accessoryView.getVisibility());
    }
}
