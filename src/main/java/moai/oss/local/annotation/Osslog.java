package moai.oss.local.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import moai.oss.local.OssPattern;
import moai.oss.local.ReportType;

/**
 * A log record's id, task id, joiner, boolean handling, output pattern and report type, read by
 * reflection from the OssDefine constant it marks.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Osslog {
    int logId();

    String taskId() default "";

    String joiner() default ",";

    boolean interpretBoolean() default true;

    OssPattern pattern() default OssPattern.DEFAULT;

    ReportType reportType() default ReportType.NORMAL;
}
