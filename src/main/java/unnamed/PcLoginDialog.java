package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.login.saas.LoginSaasManager;

import cn.crec.wxwork.R;

/**
 * Asks whether a PC may log in to the cloud service (SaaS) with the user's cloud login: allowing or refusing goes
 * to the cloud core with the PC login's QR key, whose answer reaches the callback.
 */
public class PcLoginDialog extends Dialog {
    public PcLoginDialog(Context context, int type, String title, String content, String headerDesc, String headIcon,
                         WwRichmessage.CloudServicePCLoginTips tips, LoginSaasManager.LoginSaasCallback callback) {
        super(context);
        setContentView(R.layout.login_saas_choose_dialog);
        setCancelable(false);
        ((TextView) findViewById(R.id.saas_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.saas_dialog_content)).setText(content);
        TextView header = findViewById(R.id.saas_dialog_header);
        header.setText(headerDesc);
        header.setVisibility(TextUtils.isEmpty(headerDesc) ? View.GONE : View.VISIBLE);
        Logger2.log("PcLoginDialog", "type ", type, " header icon ", headIcon);
        final String loginKey = new String(tips.loginKey);
        TextView positive = findViewById(R.id.saas_dialog_positive);
        positive.setText(R.string.login_saas_pc_allow);
        positive.setOnClickListener(v -> {
            dismiss();
            LoginSaasManager.allowPcLogin(loginKey, callback);
        });
        TextView negative = findViewById(R.id.saas_dialog_negative);
        negative.setText(R.string.login_saas_pc_refuse);
        negative.setOnClickListener(v -> {
            dismiss();
            LoginSaasManager.disAllowPcLogin(loginKey, callback);
        });
    }
}
