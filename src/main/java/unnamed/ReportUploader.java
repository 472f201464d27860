/*
 * Hands a business report (its JSON) on for upload. There is no report server here, so each report
 * goes to the mail module's log.
 */
package unnamed;

import com.tencent.qqmail.utilities.log.QMLog;

public final class ReportUploader {
    public static final ReportUploader instance = new ReportUploader();

    private ReportUploader() {
    }

    public void upload(String data) {
        QMLog.i("ReportUploader", data);
    }
}
