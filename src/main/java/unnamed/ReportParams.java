package unnamed;

import java.util.Map;

/**
 * The report keys of the admin dialogs and the choose-admin flow, as the feature that opens them names them: each step
 * is reported under its key (an empty key reports nothing), in the feature's scene (event id) with its extra values.
 */
public interface ReportParams {
    int scene();

    Map<String, String> reportMap();

    String legacyShowKey();

    String legacyPositiveKey();

    String adminNoticeShowKey();

    String chooseAdminShowKey();

    String chooseAdminPositiveKey();

    String chooseAdminNegativeKey();

    int eventId();

    Map<String, String> extraInfo();

    String noAdminKey();

    String dialogConfirmKey();

    String dialogCancelKey();

    String forwardConfirmKey();

    String forwardCancelKey();
}
