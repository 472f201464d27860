package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.tencent.mail.calendar.view.DatePickerViewGroup;

/**
 * A dialog to pick a day and a time ({@link DatePickerViewGroup}): it opens on the calendar, the
 * caller turns to the time page once a day is picked, and OK hands the picked time on.
 */
public class DateTimePickerDialog {
    private final Activity activity;
    private final DatePickerViewGroup pickerView;
    private AlertDialog dialog;

    public DateTimePickerDialog(Activity activity, DatePickerViewGroup.OnPickListener listener) {
        this.activity = activity;
        pickerView = new DatePickerViewGroup(activity);
        pickerView.setOnPickListener(listener);
    }

    /**
     * Opens at timeMillis with minutes in steps of minuteStep. The mode (2: day and time) and the
     * other options of the caller choose nothing else here.
     */
    public void show(int mode, long timeMillis, int minuteStep, boolean flag1, int arg1, int arg2, int arg3, boolean flag2) {
        pickerView.setTime(timeMillis);
        pickerView.setMinuteStep(minuteStep);
        pickerView.switchPage(0);
        if (pickerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) pickerView.getParent()).removeView(pickerView);
        }
        dialog = new AlertDialog.Builder(activity)
                .setView(pickerView)
                .setPositiveButton(android.R.string.ok, (d, which) -> pickerView.confirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> pickerView.restore())
                .create();
        dialog.show();
    }

    public void switchPage(int page) {
        pickerView.switchPage(page);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
