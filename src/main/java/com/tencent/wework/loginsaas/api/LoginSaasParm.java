package com.tencent.wework.loginsaas.api;

import android.content.Intent;

import java.io.Serializable;

/**
 * What the SaaS login screen is asked: the kind of login (3 is the PC authorisation), and the
 * title and text it shows. It travels to the screen in the Intent's extras.
 */
public class LoginSaasParm implements Serializable {
    private static final String EXTRA_TYPE = "login_saas_parm_type";
    private static final String EXTRA_TITLE = "login_saas_parm_title";
    private static final String EXTRA_CONTENT = "login_saas_parm_content";

    public int type;
    public String title;
    public String content;

    public Intent putIntent(Intent intent) {
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        return intent;
    }

    /** The parameters the intent carries; an empty set when it carries none. */
    public static LoginSaasParm fromIntent(Intent intent) {
        LoginSaasParm parm = new LoginSaasParm();
        if (intent != null) {
            parm.type = intent.getIntExtra(EXTRA_TYPE, 0);
            parm.title = intent.getStringExtra(EXTRA_TITLE);
            parm.content = intent.getStringExtra(EXTRA_CONTENT);
        }
        return parm;
    }
}
