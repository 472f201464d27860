package moai.oss.local.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import moai.oss.local.ReportType;

/**
 * A counter statistic's stat key, item name and report type, read by reflection from the
 * KvDefine constant it marks.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Kvlog {
    int statKey();

    String itemName();

    boolean fixed() default true;

    boolean merge() default true;

    ReportType reportType() default ReportType.NORMAL;
}
