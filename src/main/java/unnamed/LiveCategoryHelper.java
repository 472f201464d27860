package unnamed;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/**
 * What a live's category (0 ordinary, 1 small class, 2 big class, 3 corporate training) allows
 * and shows. A boolean argument names whose room is asked: true the host's
 * ({@link LiveVideoEngine}), false the watcher's ({@link LiveAudienceRoomEngine}); an int
 * argument is the category itself.
 */
public final class LiveCategoryHelper {
    public static final int NORMAL = 0;
    public static final int SMALL_CLASS = 1;
    public static final int BIG_CLASS = 2;
    public static final int CORP_TRAIN = 3;

    private LiveCategoryHelper() {
    }

    /** The category of the host's (true) or the watcher's (false) current living; 0 without one. */
    public static int category(boolean host) {
        GroupliveCgi.LivingConfig config = (host ? LiveVideoEngine.getInstance() : LiveAudienceRoomEngine.getInstance()).getLivingConfig();
        return config == null ? NORMAL : config.liveCategory;
    }

    public static boolean isEducationCategory(int category) {
        return category == SMALL_CLASS || category == BIG_CLASS;
    }

    public static boolean isTrainCategory(int category) {
        return category == CORP_TRAIN;
    }

    // ---- small class
    public static boolean isSmallClass(boolean host) {
        return category(host) == SMALL_CLASS;
    }

    public static boolean isInteractiveLive(boolean host) {
        return isSmallClass(host);
    }

    // ---- class (small or big)
    public static boolean isEducation(boolean host) {
        return isEducationCategory(category(host));
    }

    public static boolean isEduLive(boolean host) {
        return isEducation(host);
    }

    public static boolean isEduCategory(boolean host) {
        return isEducation(host);
    }

    public static boolean isCourse(boolean host) {
        return isEducation(host);
    }

    public static boolean isCourse(int category) {
        return isEducationCategory(category);
    }

    public static boolean isCourseCategory(int category) {
        return isEducationCategory(category);
    }

    /** A schedule's live type follows its sales setup (updateLiveType): the type row has no choice of its own to open. */
    public static void selectLivingType() {
    }

    public static boolean isCourseLive(boolean host) {
        return isEducation(host);
    }

    public static boolean isTeaching(boolean host) {
        return isEducation(host);
    }

    public static boolean isTeachingLive(boolean host) {
        return isEducation(host);
    }

    public static boolean isClassLive(boolean host) {
        return isEducation(host);
    }

    public static boolean isCourseClass(boolean host) {
        return isEducation(host);
    }

    public static boolean isSchoolLive(boolean host) {
        return isEducation(host);
    }

    public static boolean isStudentLive(boolean host) {
        return isEducation(host);
    }

    public static boolean isStudentCategory(boolean host) {
        return isEducation(host);
    }

    public static boolean isEduLiveCategory(int category) {
        return isEducationCategory(category);
    }

    public static boolean isAudienceEduCategory(int category) {
        return isEducationCategory(category);
    }

    // ---- corporate training
    public static boolean isTraining(boolean host) {
        return isTrainCategory(category(host));
    }

    public static boolean isTrainLive(boolean host) {
        return isTraining(host);
    }

    public static boolean isTrainingLive(boolean host) {
        return isTraining(host);
    }

    public static boolean isCorpTrain(boolean host) {
        return isTraining(host);
    }

    public static boolean isTrainMode(boolean host) {
        return isTraining(host);
    }

    public static boolean isTrain(int category) {
        return isTrainCategory(category);
    }

    public static boolean isCourseOrTrain(boolean host) {
        int c = category(host);
        return isEducationCategory(c) || isTrainCategory(c);
    }

    // ---- what the category allows
    /** Sign-in tasks belong to classes and trainings. */
    public static boolean isSignInEnabled(int category) {
        return isEducationCategory(category) || isTrainCategory(category);
    }

    public static boolean isSignInEnabled() {
        return isSignInEnabled(category(true));
    }

    /** A small class is all on the mic: no comment list, no separate mic link, no replay, no share. */
    public static boolean isCommentsEnabled(boolean host) {
        return !isSmallClass(host);
    }

    public static boolean isLinkMicHidden(boolean host) {
        return isSmallClass(host);
    }

    public static boolean needBarrageMargin(boolean host) {
        return isSmallClass(host);
    }

    public static boolean isRecordForbidden(boolean host) {
        return isSmallClass(host);
    }

    public static boolean isShareEnabled() {
        return !isSmallClass(true);
    }

    /** Class lives are shared with the class, not posted to chats. */
    public static boolean isChatShareHidden(boolean host) {
        return isEducation(host);
    }

    /** Big classes and trainings keep a replay unless the host turns it off. */
    public static boolean isDefaultBackupOn() {
        return category(true) != NORMAL && !isRecordForbidden(true);
    }

    /** Once the host's living runs its category can't change. */
    public static boolean isLiveTypeLocked() {
        return LiveVideoEngine.getInstance().isLiveCreated();
    }

    /** Whether the category picker offers the class categories. */
    public static boolean getCategoryOptions() {
        return true;
    }

    public static boolean isCorpTrainEnabled() {
        return true;
    }

    // ---- the living's ability flags (bit 0: mic links)
    public static boolean hasAbility(long abilityFlag) {
        return abilityFlag > 0;
    }

    public static boolean isMicControlEnabled(long abilityFlag) {
        return (abilityFlag & 1) != 0;
    }

    public static boolean isLinkMicEnabled(long abilityFlag) {
        return (abilityFlag & 1) != 0;
    }
}
