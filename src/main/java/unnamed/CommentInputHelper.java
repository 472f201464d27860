package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The input line of a comment panel: its window resizes above the keyboard, sending is on only
 * while the line holds more than blanks, and the typed comment is taken out for sending.
 */
public class CommentInputHelper implements TextWatcher {

    public interface Callback {
        void disableSend();

        void enableSend();

        /** The keyboard is about to drop for a moment; the typed comment and its mode stay. */
        void markSendInProgress();

        /** Puts the keyboard back on the input. */
        void refocusInput();
    }

    private final EditText editText;
    private final List<Callback> callbacks = new ArrayList<>();

    public CommentInputHelper(Activity activity, EditText editText) {
        this.editText = editText;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        editText.addTextChangedListener(this);
    }

    /** Adds the callback once and tells it at once whether sending is on. */
    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        updateSend();
    }

    /** The comment typed, without surrounding blanks; the input then holds the given text. */
    public String takeInput(String rest) {
        String input = editText.getText().toString().trim();
        editText.setText(rest);
        return input;
    }

    /**
     * Reads the input again, as when its page comes back to the front: sending follows the text,
     * and an input that had the focus gets its keyboard back without losing what was typed.
     */
    public void refresh() {
        updateSend();
        if (editText.hasFocus()) {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.markSendInProgress();
                callback.refocusInput();
            }
        }
    }

    private void updateSend() {
        boolean hasText = editText.getText().toString().trim().length() > 0;
        for (Callback callback : new ArrayList<>(callbacks)) {
            if (hasText) {
                callback.enableSend();
            } else {
                callback.disableSend();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSend();
    }
}
