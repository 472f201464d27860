package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.login.saas.LoginSaasByPhoneActivity;
import com.tencent.wework.login.saas.LoginSaasManager;

import cn.crec.wxwork.R;

/**
 * Asks the user to log in to the cloud service (SaaS) for a scene: its title, text and header. Logging in opens
 * the phone login page, whose result comes back by the login broadcast to the callback; while that page is
 * open the dialog counts as gone to another login page. Cancelling answers 3 (closed) at once.
 */
public class LoginSaasChooseDialog extends Dialog {
    private final int type;
    private final LoginSaasManager.LoginSaasCallback callback;
    private boolean jumpToOtherLoginPage;

    public LoginSaasChooseDialog(Context context, int type, String title, String content, String headerDesc, String headIcon,
                                 LoginSaasManager.LoginSaasCallback callback) {
        super(context);
        this.type = type;
        this.callback = callback;
        setContentView(R.layout.login_saas_choose_dialog);
        setCancelable(false);
        ((TextView) findViewById(R.id.saas_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.saas_dialog_content)).setText(content);
        TextView header = findViewById(R.id.saas_dialog_header);
        header.setText(headerDesc);
        header.setVisibility(TextUtils.isEmpty(headerDesc) ? View.GONE : View.VISIBLE);
        Logger2.log("LoginSaasChooseDialog", "type ", type, " header icon ", headIcon);
        TextView positive = findViewById(R.id.saas_dialog_positive);
        positive.setText(R.string.login_saas_by_phone);
        positive.setOnClickListener(v -> loginByPhone());
        TextView negative = findViewById(R.id.saas_dialog_negative);
        negative.setText(R.string.common_cancel);
        negative.setOnClickListener(v -> {
            dismiss();
            callback.onResult(3, type, "close");
        });
    }

    public boolean isJumpToOtherLoginPage() {
        return jumpToOtherLoginPage;
    }

    private void loginByPhone() {
        jumpToOtherLoginPage = true;
        LoginSaasManager.regLoginSaasBroadcastReceiver(getContext(), (errorCode, resultType, msg) -> {
            jumpToOtherLoginPage = false;
            callback.onResult(errorCode, resultType, msg);
        }, type);
        Intent intent = new Intent(getContext(), LoginSaasByPhoneActivity.class).putExtra("type", type);
        getContext().startActivity(intent);
        dismiss();
    }
}
