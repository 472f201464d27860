package com.tencent.wework.wedoc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.wework.wedoc.controller.DocOnlineReaderActivity;
import com.tencent.wework.wedoc.controller.DocOnlineReaderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.DocReaderItem;
import unnamed.DocReaderSection;
import unnamed.ListCell;

/** The view log lists a document's current visitors, then the readers who have left. */
@RunWith(RobolectricTestRunner.class)
public class DocOnlineReaderTest {

    private List<String> openViewLog(String readerInfo) {
        Application app = RuntimeEnvironment.getApplication();
        DocOnlineReaderActivity.start(app, readerInfo, "doc-1", "code", true);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<DocOnlineReaderActivity> controller = Robolectric.buildActivity(DocOnlineReaderActivity.class, started).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DocOnlineReaderListFragment fragment = (DocOnlineReaderListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        List<String> rows = new ArrayList<>();
        for (ListCell<?> cell : fragment.getCellAdapter().getCells()) {
            rows.add(cell instanceof DocReaderItem ? ((DocReaderItem) cell).getData().getName() : "# " + ((DocReaderSection) cell).getData());
        }
        controller.pause().stop().destroy();
        return rows;
    }

    @Test
    public void aReaderWhoLeftShowsUnderHistory() {
        assertEquals(List.of("# Viewing now (2)", "Ann", "Bo"),
                openViewLog("[{\"vid\":1,\"name\":\"Ann\"},{\"vid\":2,\"name\":\"Bo\"}]"));
        assertEquals(List.of("# Viewing now (1)", "Bo", "# Viewed before", "Ann"),
                openViewLog("[{\"vid\":2,\"name\":\"Bo\"}]"));
    }
}
