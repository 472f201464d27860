/*
 * Menu item factory for sending a file to a conversation: create wraps this factory's SendParams
 * builder and its single SendToConversationBuilder launcher in a PickerMenuItem. SendParams
 * carries the activity, the picker request code, 1000 unless changed, and the file path.
 */
package unnamed;

import com.tencent.wework.common.controller.SuperActivity;

public class SendToConversationFactory implements MenuItem2.Factory<SendToConversationFactory.SendParams> {

    @Override
    public MenuItem2<SendParams> create(MenuContext<SendParams> config) {
        return new PickerMenuItem(builderFactory, config, listener);
    }

    public static class SendParams extends BaseOptions<SendParams, Void> {
        public ActivityRef<SuperActivity> activityRef = new ActivityRef<>(null);
        public int requestCode = 1000;
        public String filePath;
    }

    public BaseOptions.Builder<SendToConversationFactory.SendParams> builderFactory = new BaseOptions.Builder<SendParams>() {
        @Override
        public SendParams build() {
            return new SendParams();
        }
    };
    public Launcher<SendToConversationFactory.SendParams, Void> listener = new SendToConversationBuilder(this);

}
