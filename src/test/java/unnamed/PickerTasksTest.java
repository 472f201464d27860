package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.foundation.model.pb.Team;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;
import com.tencent.weworklocal.foundation.nativecore.ShadowQyDiskService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The pickers' menu entries (task providers): each opens its screen for a result from the page and hears the answer once. */
@RunWith(RobolectricTestRunner.class)
public class PickerTasksTest {
    private final ActivityController<SuperActivity> controller = Robolectric.buildActivity(SuperActivity.class).setup();
    private final SuperActivity page = controller.get();
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() {
        ShadowQyDiskService.reset();
        ShadowProfile.corpConfig = null;
        controller.pause().stop().destroy();
    }

    private <T> ResultCallback<T> recorder() {
        return new ResultCallback<T>() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }

            @Override
            public void onComplete(T result) {
                heard.add("complete " + (result instanceof Team.FeedInfo ? ((Team.FeedInfo) result).nickName : result));
            }

            @Override
            public void onError(int code, Throwable error) {
                heard.add("error " + code);
            }
        };
    }

    /** Cancels the screen the entry opened (with the request code it gives) and checks that its answer is heard once. */
    private void cancelOpenedScreen(int requestCode) {
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(requestCode, opened.requestCode);
        shadowOf(page).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        assertFalse(page.dispatchActivityResult(requestCode, Activity.RESULT_CANCELED, null));
    }

    @Test
    public void cloudDiskFileEntryOpensTheDiskAndHearsItsCancel() {
        ShadowQyDiskService.setDiskAppName("Disk");
        new CloudDiskFilePickerFactory().create(new MenuContext<CloudDiskFilePickerFactory.FilePickerConfig>(1, "Disk", options -> {
            options.setActivityRef(new ActivityRef<Activity>(page));
            options.setCallback(recorder());
        }, null)).performItemClick();
        cancelOpenedScreen(1000);
        assertEquals(List.of("start", "cancel"), heard);
    }

    @Test
    public void personalCorpsDiskFileEntryOpensTheirOwnDiskList() {
        ShadowQyDiskService.setDiskAppName("Disk");
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.bCreateFromApp = true;
        new CloudDiskFilePickerFactory().create(new MenuContext<CloudDiskFilePickerFactory.FilePickerConfig>(1, "Disk", options -> {
            options.setActivityRef(new ActivityRef<Activity>(page));
            options.setCallback(recorder());
        }, null)).performItemClick();
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PersonalQyDiskListActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(List.of("start"), heard);
    }

    @Test
    public void cloudFileSelectorWithoutTheDiskAppFailsWithCodeOne() {
        ShadowQyDiskService.setDiskAppName(null);
        new CloudFileSelectorFactory().create(new MenuContext<CloudFileSelectorFactory.CloudFileSelectConfig>(1, "Disk", options -> {
            options.setActivityRef(new ActivityRef<Activity>(page));
            options.setCallback(recorder());
        }, null)).performItemClick();
        assertEquals(List.of("error 1"), heard);
        ShadowQyDiskService.setDiskAppName("Disk");
        heard.clear();
        new CloudFileSelectorFactory().create(new MenuContext<CloudFileSelectorFactory.CloudFileSelectConfig>(1, "Disk", options -> {
            options.setActivityRef(new ActivityRef<Activity>(page));
            options.setCallback(recorder());
        }, null)).performItemClick();
        cancelOpenedScreen(1000);
        assertEquals(List.of("start", "cancel"), heard);
    }

    @Test
    public void favoritesEntryOpensTheFavoritesAndHearsItsCancel() {
        new FavoritePickerProvider().create(new MenuContext<FavoritePickerProvider.PickerParams>(2, "Favorites", options -> {
            options.setActivityRef(new ActivityRef<Activity>(page));
            options.setCallback(recorder());
        }, null)).performItemClick();
        cancelOpenedScreen(1000);
        assertEquals(List.of("start", "cancel"), heard);
    }

    @Test
    public void channelsPostEntryHandsBackThePickedPost() {
        MenuItem2<SelectWxfinderDynamicBuilder.SelectParams> item = new SelectWxfinderDynamicBuilder().create(
                new MenuContext<SelectWxfinderDynamicBuilder.SelectParams>(3, "", options -> {
                    options.activityRef = new ActivityRef<Activity>(page);
                    options.callback = (ResultCallback) recorder();
                }, null));
        assertEquals("Channels post", item.getTitle());
        item.performItemClick();
        Team.FeedInfo post = new Team.FeedInfo();
        post.nickName = "Morning walk";
        page.dispatchActivityResult(1011, Activity.RESULT_OK,
                new Intent().putExtra("wxfinder_select_dynamic_result", MessageNano.toByteArray(post)));
        assertEquals(List.of("start", "complete Morning walk"), heard);
        assertFalse(page.dispatchActivityResult(1011, Activity.RESULT_OK, null));
    }

    @Test
    public void sendToConversationOpensTheForwardPickerForAnExistingFile() throws Exception {
        File file = new File(page.getCacheDir(), "report.txt");
        Files.write(file.toPath(), new byte[]{1});
        new SendToConversationFactory().create(new MenuContext<SendToConversationFactory.SendParams>(4, "Send", options -> {
            options.activityRef = new ActivityRef<SuperActivity>(page);
            options.filePath = file.getPath();
            options.callback = recorder();
        }, null)).performItemClick();
        cancelOpenedScreen(1000);
        assertEquals(List.of("start", "cancel"), heard);
    }
}
