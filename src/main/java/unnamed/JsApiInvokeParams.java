package unnamed;

import android.os.Bundle;

/** One JS API call as the chat app gets it: the app, the API, its data, the callback id and the kind of component it came from. */
public final class JsApiInvokeParams {
    public final String appId;
    public final String name;
    public final String data;
    public final int callbackId;
    public final String envType;

    private JsApiInvokeParams(Builder builder) {
        appId = builder.appId;
        name = builder.name;
        data = builder.data;
        callbackId = builder.callbackId;
        envType = builder.envType;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("jsapi_app_id", appId);
        bundle.putString("jsapi_name", name);
        bundle.putString("jsapi_data", data);
        bundle.putInt("jsapi_callback_id", callbackId);
        bundle.putString("jsapi_env_type", envType);
        return bundle;
    }

    public static final class Builder {
        private String appId;
        private String name;
        private String data;
        private int callbackId;
        private String envType;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setCallbackId(int callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        /** "appservice" or "webview": the kind of component the call came from. */
        public Builder setEnvType(String envType) {
            this.envType = envType;
            return this;
        }

        public JsApiInvokeParams build() {
            return new JsApiInvokeParams(this);
        }
    }
}
