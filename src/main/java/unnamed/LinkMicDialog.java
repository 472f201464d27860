package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The watcher's mic dialog: a title with its icon and subtitle, the camera and microphone switches, and the refuse
 * and confirm buttons, plus a close button; each goes to the listener. The refuse button counts the seconds the
 * dialog waits for an answer until stopCountdown.
 */
public class LinkMicDialog extends Dialog {
    public interface LinkMicDialogListener {
        void onRefuse(LinkMicDialog dialog);

        void onConfirm(LinkMicDialog dialog);

        void onClose(LinkMicDialog dialog);
    }

    private static final long WAIT_MS = 20000L;

    private final LinearLayout content;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final LinearLayout cameraSwitchLayout;
    private final ImageView cameraSwitchView;
    private final TextView showMyViewLabel;
    private final LinearLayout micSwitchLayout;
    private final ImageView micSwitchView;
    private final Button refuseButton;
    private final Button confirmButton;
    private final Button closeButton;
    private CountDownTimer countdown;
    private String refuseText = "";

    public LinkMicDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        cameraSwitchLayout = new LinearLayout(context);
        cameraSwitchView = new ImageView(context);
        showMyViewLabel = new TextView(context);
        cameraSwitchLayout.addView(cameraSwitchView);
        cameraSwitchLayout.addView(showMyViewLabel);
        micSwitchLayout = new LinearLayout(context);
        micSwitchView = new ImageView(context);
        micSwitchLayout.addView(micSwitchView);
        refuseButton = new Button(context);
        confirmButton = new Button(context);
        closeButton = new Button(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(refuseButton);
        buttons.addView(confirmButton);
        for (View v : new View[]{iconView, titleView, subtitleView, cameraSwitchLayout, micSwitchLayout, buttons, closeButton}) {
            content.addView(v);
        }
        setContentView(content);
    }

    /** The buttons' words (refuse, confirm) and the hint under the title; the listener hears the buttons. */
    public LinkMicDialog init(String refuse, String confirm, String hint, final LinkMicDialogListener listener) {
        refuseText = refuse == null ? "" : refuse;
        refuseButton.setText(refuseText);
        confirmButton.setText(confirm);
        subtitleView.setText(hint);
        closeButton.setText("×");
        refuseButton.setOnClickListener(v -> listener.onRefuse(this));
        confirmButton.setOnClickListener(v -> listener.onConfirm(this));
        closeButton.setOnClickListener(v -> listener.onClose(this));
        return this;
    }

    @Override
    public void show() {
        super.show();
        stopCountdown();
        countdown = new CountDownTimer(WAIT_MS, 1000L) {
            @Override
            public void onTick(long left) {
                refuseButton.setText(refuseText + " (" + (left + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                refuseButton.setText(refuseText);
            }
        }.start();
    }

    public void stopCountdown() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        refuseButton.setText(refuseText);
    }

    @Override
    public void dismiss() {
        stopCountdown();
        super.dismiss();
    }

    public void setCancelableOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    /** Lays the dialog out for the screen's orientation: the buttons side by side, narrower in landscape. */
    public void setOrientation(int orientation) {
        if (getWindow() != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels
                    * (orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.5f : 0.85f));
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public View getCameraSwitchLayout() {
        return cameraSwitchLayout;
    }

    public ImageView getCameraSwitchView() {
        return cameraSwitchView;
    }

    public TextView getShowMyViewLabel() {
        return showMyViewLabel;
    }

    public View getMicSwitchLayout() {
        return micSwitchLayout;
    }

    public ImageView getMicSwitchView() {
        return micSwitchView;
    }
}
