package unnamed;

import android.content.res.Resources;

import cn.crec.wxwork.R;

/**
 * Texts that read differently by the live's category: the class wording is the string given; a
 * corporate training uses the string of the same name with "_train" where one is declared. A
 * boolean argument names whose room is asked (true the host's), an int argument is the category
 * (see {@link LiveCategoryHelper}).
 */
public final class CategoryTextHelper {
    private CategoryTextHelper() {
    }

    public static String getText(int category, int resId) {
        if (LiveCategoryHelper.isTrainCategory(category)) {
            Resources res = ResUtil.getResources();
            int train = res.getIdentifier(res.getResourceEntryName(resId) + "_train", "string", res.getResourcePackageName(resId));
            if (train != 0) return res.getString(train);
        }
        return ResUtil.getString(resId);
    }

    public static String getText(boolean host, int resId) {
        return getText(LiveCategoryHelper.category(host), resId);
    }

    public static String getCategoryString(boolean host, int resId) {
        return getText(host, resId);
    }

    public static String getCategoryString(int category, int resId) {
        return getText(category, resId);
    }

    public static String getCategoryText(int category, int resId) {
        return getText(category, resId);
    }

    public static String getTitle(int category, int resId) {
        return getText(category, resId);
    }

    public static String getLabel(int category, int resId) {
        return getText(category, resId);
    }

    public static String getDurationLabel(boolean host, int resId) {
        return getText(host, resId);
    }

    public static String getCountLabel(boolean host, int resId) {
        return getText(host, resId);
    }

    public static String formatDurationLabel(boolean host, int resId) {
        return getText(host, resId);
    }

    public static String formatStudentLabel(boolean host, int resId) {
        return getText(host, resId);
    }

    /** "student", "trainee" or "audience". */
    public static String getStudentName(boolean host) {
        int c = LiveCategoryHelper.category(host);
        return ResUtil.getString(LiveCategoryHelper.isTrainCategory(c) ? R.string.cloud_live_category_trainee
                : LiveCategoryHelper.isEducationCategory(c) ? R.string.cloud_live_category_student : R.string.cloud_live_category_audience);
    }

    /** "class", "training" or "live". */
    public static String categoryName(boolean host) {
        int c = LiveCategoryHelper.category(host);
        return ResUtil.getString(LiveCategoryHelper.isTrainCategory(c) ? R.string.cloud_live_category_training
                : LiveCategoryHelper.isEducationCategory(c) ? R.string.cloud_live_category_class : R.string.cloud_live_category_live);
    }

    public static String getSignInName(boolean host) {
        return categoryName(host);
    }
}
