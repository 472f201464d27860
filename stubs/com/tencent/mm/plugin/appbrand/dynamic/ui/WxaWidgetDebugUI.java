/*
 * Stand-in for the mini-program runtime's widget debug screen (a host that can't be had here): it
 * shows the widget it was opened for (its id, app id and package), as no widget runs here.
 */
package com.tencent.mm.plugin.appbrand.dynamic.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class WxaWidgetDebugUI extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Bundle extras = getIntent().getExtras();
        StringBuilder info = new StringBuilder();
        if (extras != null) {
            for (String key : new String[]{"id", "app_id", "pkg_version", "pkg_type"}) {
                if (extras.containsKey(key)) {
                    info.append(key).append(": ").append(extras.get(key)).append('\n');
                }
            }
        }
        text.setText(info.toString().trim());
        setContentView(text);
    }
}
