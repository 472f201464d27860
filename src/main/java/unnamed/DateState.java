/*
 * Holds a year, month and day, read from a Bundle and written to an Intent under the same keys, so
 * the values round-trip between the two.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public class DateState {
    /**
     * -1 marks a part that was never set; restoreFromBundle keeps the current value when a key is
     * absent.
     */
    public int year = -1;
    public int month = -1;
    public int day = -1;

    public void restoreFromBundle(Bundle args) {
        if (args != null) {
            this.year = args.getInt("key_year", this.year);
            this.month = args.getInt("key_month", this.month);
            this.day = args.getInt("key_day", this.day);
        }
    }

    public Intent putToIntent(Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtra("key_year", this.year);
        intent.putExtra("key_month", this.month);
        intent.putExtra("key_day", this.day);
        return intent;
    }
}
