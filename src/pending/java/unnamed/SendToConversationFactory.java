package unnamed;

import com.tencent.wework.common.controller.SuperActivity;

public class SendToConversationFactory implements MenuItem2.Factory<SendToConversationFactory.SendParams> {

    @Override
    public MenuItem2<SendParams> create(MenuItemConfig<SendParams> config) {
        // Every item shares this factory's params creator and action listener.
        return new ActionMenuItem(builderFactory, config, listener);
    }

    public static class SendParams extends MenuParams<SendParams, Void> {
        public WeakHolder<SuperActivity> activityRef = new WeakHolder<>(null);
        /**
         * ForwardResultListener only handles results whose requestCode equals this value.
         */
        public int requestCode = 1000;
        public String filePath;
    }

    public MenuParams.Creator<SendToConversationFactory.SendParams> builderFactory = new MenuParams.Creator<SendParams>() {
        @Override
        public SendParams build() {
            return new SendParams();
        }
    };
    /**
     * Built during field initialization, so it is already set whenever create() runs.
     */
    public MenuAction<SendToConversationFactory.SendParams, Void> listener = new SendToConversationBuilder(this);

}
