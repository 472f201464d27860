package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/** The host's beauty settings: three sliders (0 to 9) that report each change, and a confirm button. */
public class ParamSettingDialog extends Dialog {
    public interface Listener {
        void onParamAChanged(int value);

        void onParamBChanged(int value);

        void onParamCChanged(int value);

        void onConfirm(ParamSettingDialog dialog);
    }

    private final LinearLayout content;

    public ParamSettingDialog(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
    }

    public void setListener(final Listener listener, int a, int b, int c) {
        content.removeAllViews();
        addSlider(a, listener, 0);
        addSlider(b, listener, 1);
        addSlider(c, listener, 2);
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> listener.onConfirm(this));
        content.addView(confirm);
    }

    private void addSlider(int value, final Listener listener, final int which) {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(9);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (which == 0) {
                    listener.onParamAChanged(progress);
                } else if (which == 1) {
                    listener.onParamBChanged(progress);
                } else {
                    listener.onParamCChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        content.addView(bar);
    }
}
