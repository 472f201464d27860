/*
 * Implements ITuringPrivacyPolicy while only storing the Context it was constructed with.
 */
package unnamed;

import android.content.Context;

import com.tencent.turingfd.sdk.base.ITuringPrivacyPolicy;

public final class TuringPrivacyPolicyImpl implements ITuringPrivacyPolicy {
    public final Context context;

    public TuringPrivacyPolicyImpl(Context context) {
        this.context = context;
    }
}
