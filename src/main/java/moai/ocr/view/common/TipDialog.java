package moai.ocr.view.common;

import android.app.Dialog;
import android.content.Context;

/** The scanner's tip dialog. */
public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TipDialog create() {
            return new TipDialog(context);
        }
    }
}
