/*
 * Loads HTML templates from the app's assets as UTF-8 text and pulls named sections out of them.
 * Both whole files and extracted sections are cached in static maps that last for the process. A
 * section named X sits between the markers <!X!> and <!/X!>, and loadTemplateSection reads the
 * file through readAsset and returns the text strictly between them. The path constants name the
 * asset files that callers pass in.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class HtmlTemplate {
    public static String tag = "Template";

    public static String contentPath = "template/content.html";

    public static String weeklySummaryAdminPath = "localh5/weeklySummaryAdmin.html";
    public static String weeklySummaryLeaderPath = "localh5/weeklySummaryLeader.html";

    /**
     * 伙伴关系模板路径
     */
    public static String partnerPath = "memberAnalysis/partner/partner.html";

    public static String csMsgIntroPath = "memberAnalysis/introduction/csMsgIntro.html";

    public static String standardTablePath = "memberAnalysis/standardTable/standardTable.html";

    public static String customerServiceAnalysisPath = "customerServiceAnalysisView.html";

    public static String introductionPath = "memberAnalysis/introduction/introduction.html";

    public static String tableViewPath = "memberAnalysis/table/tableView.html";

    public static String cardAnalysisPath = "memberAnalysis/cardAnalysis/cardAnalysis.html";

    public static String groupChatAnalysisPath = "memberAnalysis/groupChat/analysis.html";

    public static String groupChatIntroductionPath = "memberAnalysis/groupChat/introduction.html";

    public static String grpMessageIntroPath = "grpMessageIntro.html";

    /**
     * Keyed by asset name. It holds text after the optional transform, so turning the switch on or
     * off later does not change files already read.
     */
    public static HashMap<String, String> assetCache = new HashMap<>();

    /**
     * Keyed by path and section joined with a comma, e.g. "a.html,head".
     */
    public static HashMap<String, String> sectionCache = new HashMap<>();

    public static String groupChatTableViewPath = "memberAnalysis/groupChat/tableView.html";

    /**
     * 读取一个asset文件，然后返回字符串内容给调用者
     */
    public static String readAsset(Context context, String assetName) {
        // Failed reads are not cached, so a missing asset is tried again on every call.
        if (assetCache.containsKey(assetName)) {
            return assetCache.get(assetName);
        }

        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(assetName);
            final int BUFFER_SIZE = 4096;
            byte[] buffer = new byte[BUFFER_SIZE];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int length = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = is.read(buffer)) > 0) {
                baos.write(buffer, 0, length);
            }

            String content = baos.toString("UTF-8");
            // The transform runs before caching, so callers only ever get transformed text while
            // the switch is on.
            if (FeatureSwitches.templateTransformEnabled.get().booleanValue()) {
                content = TemplateTransformer.transform(content);
            }
            assetCache.put(assetName, content);
            return content;
        } catch (Exception e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    /**
     * 得到一个section
     */
    public static String loadTemplateSection(Context context, String path, String section) {
        StringBuilder buffer = new StringBuilder();

        buffer.append(path);
        buffer.append(",");
        buffer.append(section);

        String key = buffer.toString();

        if (sectionCache.containsKey(key)) {
            return sectionCache.get(key);
        }

        String content = readAsset(context, path);
        // A null from readAsset is passed on as null and nothing is cached.
        if (content != null) {
            buffer.setLength(0);
            buffer.append("<!");
            buffer.append(section);
            buffer.append("!>");

            String sectionBegin = buffer.toString();

            buffer.setLength(0);
            buffer.append("<!/");
            buffer.append(section);
            buffer.append("!>");

            String sectionEnd = buffer.toString();

            int begin = content.indexOf(sectionBegin);
            // Both markers are found at their first occurrence. For content "<!head!>hi<!/head!>",
            // begin is 0 and end is 10, and the substring from 0+8 to 10 is "hi".
            int end = content.indexOf(sectionEnd);

            // A missing marker or an end marker before the begin marker throws, while a missing
            // file returns null.
            if (begin != -1 && end != -1 && end > begin) {
                String foundSection = content.substring(begin + sectionBegin.length(), end);

                sectionCache.put(key, foundSection);

                return foundSection;
            } else {
                AppLogger.error(tag, "can not find tempalte " + section);
                throw new RuntimeException("can not find template section for " + section);
            }
        } else {
            return null;
        }
    }
}
