package unnamed;

import android.content.Intent;

/**
 * A phone number's country calling code ("+86") with its region, as the phone number line shows it and the
 * code picker hands it back (under the result's "country_code" and "country_region" extras). The default is
 * mainland China's, unless the device's region is one of the known ones.
 */
public class CountryCode {
    public static final String EXTRA_CODE = "country_code";
    public static final String EXTRA_REGION = "country_region";

    /** The codes the picker offers: region and calling code. */
    public static final String[][] KNOWN = {
            {"CN", "+86"}, {"HK", "+852"}, {"MO", "+853"}, {"TW", "+886"}, {"SG", "+65"}, {"MY", "+60"},
            {"JP", "+81"}, {"KR", "+82"}, {"US", "+1"}, {"GB", "+44"}, {"AU", "+61"},
    };

    public final String region;
    public final String code;

    public CountryCode(String region, String code) {
        this.region = region;
        this.code = code;
    }

    public static CountryCode getDefault() {
        String region = java.util.Locale.getDefault().getCountry();
        for (String[] known : KNOWN) {
            if (known[0].equals(region)) {
                return new CountryCode(known[0], known[1]);
            }
        }
        return new CountryCode(KNOWN[0][0], KNOWN[0][1]);
    }

    public Intent putIntent(Intent intent) {
        return intent.putExtra(EXTRA_CODE, code).putExtra(EXTRA_REGION, region);
    }

    /** The code a picker's result carries; the default when it carries none. */
    public static CountryCode fromIntent(Intent data) {
        String code = data == null ? null : data.getStringExtra(EXTRA_CODE);
        if (code == null) {
            return getDefault();
        }
        return new CountryCode(data.getStringExtra(EXTRA_REGION), code);
    }
}
