/*
 * Declares one contract that exposes many boolean switches, configuration values of String, int
 * and long type, and a few operations on byte ranges, strings, an HTTP connection, a Context or an
 * Activity. It holds no state and gives no default behaviour, so every answer comes from the
 * implementing class. The getters take no arguments, so their results cannot depend on any input
 * the caller supplies. The exceptions are isTextAccepted, getConfigIntForContext and the methods
 * that take data to act on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Every method is abstract with no default body, so adding one here forces every implementing
 * class to supply it.
 */
public interface FeatureFlags {
    /** The contact picker's timing logs: off in this build. */
    boolean enableTimingLog = false;
    /** The new contact detail page (its view model's) instead of ContactDetailActivity: off in this build. */
    ActivityRequestCodes.DebugValue<Boolean> NEW_CONTACT_DETAIL = new ActivityRequestCodes.DebugValue<>(false);
    /** A debug switch that turns the foldable-device check off: off in this build. */
    ActivityRequestCodes.DebugValue<Boolean> DEBUG_DISABLE_FOLDABLE = new ActivityRequestCodes.DebugValue<>(false);

    boolean isFeatureOneEnabled();

    String getConfigTextOne();

    String getConfigTextTwo();

    String getConfigTextThree();

    boolean isFeatureTwoEnabled();

    boolean isFeatureThreeEnabled();

    int getConfigIntOne();

    boolean isFeatureFourEnabled();

    boolean isFeatureFiveEnabled();

    /**
     * The parameters come in the same order as System.arraycopy: source, source offset, target,
     * target offset, length. What is done with the bytes, and how an out-of-range offset or length
     * is handled, is left to the implementation.
     */
    void processBytes(byte[] source, int sourceOffset, byte[] target, int targetOffset, int length);

    boolean isFeatureSixEnabled();

    boolean isFeatureSevenEnabled();

    int getConfigIntTwo();

    boolean isFeatureEightEnabled();

    int getConfigIntThree();

    boolean isFeatureNineEnabled();

    String getConfigTextFour();

    long getConfigLongOne();

    boolean isFeatureTenEnabled();

    boolean isFeatureElevenEnabled();

    boolean isFeatureTwelveEnabled();

    boolean isFeatureThirteenEnabled();

    boolean isFeatureFourteenEnabled();

    String getConfigTextFive();

    boolean isFeatureFifteenEnabled();

    String getConfigTextSix();

    int getConfigIntFour();

    /**
     * Takes nothing and returns nothing, so any outcome shows only through side effects of the
     * implementation.
     */
    void runTaskOne();

    boolean isFeatureSixteenEnabled();

    boolean isFeatureSeventeenEnabled();

    boolean isFeatureEighteenEnabled();

    boolean isFeatureNineteenEnabled();

    boolean isFeatureTwentyEnabled();

    boolean isFeatureTwentyOneEnabled();

    boolean isFeatureTwentyTwoEnabled();

    boolean isFeatureTwentyThreeEnabled();

    boolean isFeatureTwentyFourEnabled();

    boolean isFeatureTwentyFiveEnabled();

    boolean isFeatureTwentySixEnabled();

    boolean isFeatureTwentySevenEnabled();

    boolean isFeatureTwentyEightEnabled();

    boolean isFeatureTwentyNineEnabled();

    boolean isFeatureThirtyEnabled();

    /**
     * Maps one String to another; this contract does not say whether null input is accepted or
     * what comes back for an empty string.
     */
    String convertTextOne(String text);

    boolean isFeatureThirtyOneEnabled();

    boolean isFeatureThirtyTwoEnabled();

    boolean isFeatureThirtyThreeEnabled();

    boolean isFeatureThirtyFourEnabled();

    boolean isFeatureThirtyFiveEnabled();

    boolean isFeatureThirtySixEnabled();

    String getConfigTextSeven();

    boolean isFeatureThirtySevenEnabled();

    boolean isFeatureThirtyEightEnabled();

    int getConfigIntFive();

    int getConfigIntSix();

    String getConfigTextEight();

    boolean isFeatureThirtyNineEnabled();

    boolean isFeatureFortyEnabled();

    boolean isFeatureFortyOneEnabled();

    boolean isFeatureFortyTwoEnabled();

    long getConfigLongTwo();

    boolean isFeatureFortyThreeEnabled();

    boolean isFeatureFortyFourEnabled();

    boolean isFeatureFortyFiveEnabled();

    boolean isFeatureFortySixEnabled();

    long getConfigLongThree();

    String getConfigTextNine();

    boolean isFeatureFortySevenEnabled();

    boolean isFeatureFortyEightEnabled();

    boolean isFeatureFortyNineEnabled();

    boolean isFeatureFiftyEnabled();

    boolean isFeatureFiftyOneEnabled();

    boolean isFeatureFiftyTwoEnabled();

    String getConfigTextTen();

    String getConfigTextEleven();

    long getConfigLongFour();

    boolean isFeatureFiftyThreeEnabled();

    boolean isFeatureFiftyFourEnabled();

    boolean isFeatureFiftyFiveEnabled();

    String getConfigTextTwelve();

    /**
     * A predicate on a caller-supplied string, unlike the flag getters, whose answers do not
     * depend on any argument.
     */
    boolean isTextAccepted(String text);

    boolean isFeatureFiftySixEnabled();

    /**
     * Has exactly the same parameter list as processBytes, so the two are told apart only by name
     * and by what their implementations do.
     */
    void handleBytes(byte[] source, int sourceOffset, byte[] target, int targetOffset, int length);

    String getConfigTextThirteen();

    String getConfigTextFourteen();

    /**
     * These getters keep descriptive names rather than numbered ones; use them as written.
     */
    boolean isCloudServiceOpenOutContact();

    boolean isProfileExist();

    boolean isSaasLogin();

    boolean isSupportWW160ApplyNewDevice();

    boolean isSupportWW160ShowRealName();

    boolean isSupportWw170BottomTabConfig();

    long getConfigLongFive();

    boolean isFeatureFiftySevenEnabled();

    boolean isFeatureFiftyEightEnabled();

    boolean isFeatureFiftyNineEnabled();

    boolean isFeatureSixtyEnabled();

    boolean isFeatureSixtyOneEnabled();

    boolean isFeatureSixtyTwoEnabled();

    int getConfigIntSeven();

    boolean isFeatureSixtyThreeEnabled();

    int getConfigIntEight();

    boolean isFeatureSixtyFourEnabled();

    boolean isFeatureSixtyFiveEnabled();

    long getConfigLongSix();

    boolean isFeatureSixtySixEnabled();

    boolean isFeatureSixtySevenEnabled();

    int getConfigIntNine();

    boolean isFeatureSixtyEightEnabled();

    String getConfigTextFifteen();

    boolean isFeatureSixtyNineEnabled();

    /**
     * Receives the connection together with its URL, so an implementation can act differently per
     * URL. It returns nothing, so any change must be applied to the passed connection itself.
     */
    void configureConnection(HttpURLConnection connection, URL url);

    boolean isFeatureSeventyEnabled();

    void runTaskTwo();

    int getConfigIntTen();

    boolean isFeatureSeventyOneEnabled();

    /**
     * This is the only config getter that takes a Context, so its value may differ by context
     * rather than being fixed.
     */
    int getConfigIntForContext(Context context);

    String getConfigTextSixteen();

    boolean isFeatureSeventyTwoEnabled();

    boolean isFeatureSeventyThreeEnabled();

    boolean isFeatureSeventyFourEnabled();

    String getConfigTextSeventeen();

    /**
     * Takes an Activity, a long id and an int and returns void; any effect comes from the
     * implementation.
     */
    void setRelativeMessageID(Activity activity, long messageId, int value);

    boolean isFeatureSeventyFiveEnabled();

    String convertTextTwo(String text);

    int getConfigIntEleven();

    int getConfigIntTwelve();

    boolean isFeatureSeventySixEnabled();

    boolean isFeatureSeventySevenEnabled();

    boolean isFeatureSeventyEightEnabled();

    boolean isFeatureSeventyNineEnabled();

    String getConfigTextEighteen();

    String convertTextThree(String text);

    boolean isFeatureEightyEnabled();

    boolean isFeatureEightyOneEnabled();

    int getConfigIntThirteen();

    String getConfigTextNineteen();

    boolean isFeatureEightyTwoEnabled();

    String getConfigTextTwenty();

    boolean isFeatureEightyThreeEnabled();

    String getConfigTextTwentyOne();

    boolean isFeatureEightyFourEnabled();

    boolean isFeatureEightyFiveEnabled();

    boolean isFeatureEightySixEnabled();

    /** A build switch read through getValue(). */
    final class Switch {
        private final boolean value;

        public Switch(boolean value) {
            this.value = value;
        }

        public Boolean getValue() {
            return value;
        }

        public Boolean get() {
            return value;
        }
    }

    /** Screens follow fold and hinge changes of the window layout; off in this build. */
    Switch WINDOW_LAYOUT = new Switch(false);

    /** File previews run in the web engine's own process (the XFile preview screen); off: they run in the app's. */
    Switch xwebProcessPreview = new Switch(false);

    /** The XFile reader is turned off below Android 6; it is not. */
    Switch xfileDisabledBelowM = new Switch(false);

    /** The colleague board (bbs) and its conversation are on in this build. */
    boolean colleagueBbsEnabled = true;

    /** The conversation list shows the colleague board's news as a red point. */
    boolean redPointEnabled = true;

    /** Files go up through the ww file upload route rather than the FTN one. */
    boolean useWwFileUpload = true;

    /** File transfers log their timings. */
    boolean performanceLogEnabled = false;

    /** Disk files shown in the image viewer offer comments; off: this build has no disk comment page. */
    boolean diskCommentEnabled = false;

    /** A disk picture forwarded from the image viewer goes as a plain file message (20) rather than as a disk file message (221); off. */
    boolean forwardAsFileMessage = false;

    /** A disk file forwarded from the file preview is built as a disk file message directly (IQyDisk.buildCloudDiskMessageItem's flag), unless restricted; on. */
    boolean cloudDiskDirectForward = true;
}
