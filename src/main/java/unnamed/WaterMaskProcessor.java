/*
 * Builds and caches the text lines used for watermarks from the current corporation's
 * configuration and the logged-in user. refreshTextMasks reads the configured display fields and
 * the optional custom wording, and turns each field into a WaterMask through buildMasks and
 * buildMask. It drops empty masks, falls back to the user's name and phone when nothing remains,
 * and arranges the result into rows of a two-level array. getTextMasks returns that cached array
 * and rebuilds it when the user id changes, when nothing is cached yet, or while needsRefresh is
 * set. The login and corp-name services are static and must be set through their setters before
 * any method that uses them runs.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class WaterMaskProcessor {
    public static CorpNameProvider corpNameService;
    /**
     * Snapshot of an earlier result, compared by deepToString to decide when needsRefresh can be
     * cleared.
     */
    public static CharSequence[][] lastTextMasks;
    public static UserSessionManager loginService;
    /**
     * The cached result; it stays null, or keeps its previous value, whenever a refresh returns
     * early or the configuration matches no layout.
     */
    public static CharSequence[][] textMasks;
    /**
     * Set by refreshTextMasks from getCurrentVid and compared by getTextMasks against
     * getLoginUserId; starts at 0.
     */
    public static long currentVid = 0;
    /**
     * Public and cleared only inside refreshTextMasks; while it stays true, every getTextMasks
     * call rebuilds.
     */
    public static boolean needsRefresh = false;

    /**
     * One watermark text; type holds the system field number when the text came from a system
     * field, and stays 0 for a custom field or the default mask.
     */
    public static class WaterMask {
        public CharSequence text;
        public int type = 0;

        @Override
        public String toString() {
            return "WaterMask{mask=" + ((Object) this.text) + ", type=" + this.type + '}';
        }
    }

    /**
     * Only field lists of length one to three produce masks; a null config, an empty list, or four
     * or more fields all give an empty list. Fields for which buildMask returns null are skipped,
     * so the result can be shorter than the field count.
     */
    @NonNull
    public static List<WaterMask> buildMasks(Corpinfo.ContactDispField contactDispField, Map<String, String> map) {
        ArrayList<WaterMask> masks = new ArrayList<>();
        if (contactDispField != null && contactDispField.fields != null && contactDispField.fields.length > 0) {
            if (contactDispField.fields.length == 1) {
                WaterMask mask1 = buildMask(contactDispField.fields[0], map);
                if (mask1 != null) {
                    masks.add(mask1);
                }
            } else if (contactDispField.fields.length == 2) {
                WaterMask mask1 = buildMask(contactDispField.fields[0], map);
                if (mask1 != null) {
                    masks.add(mask1);
                }
                WaterMask mask2 = buildMask(contactDispField.fields[1], map);
                if (mask2 != null) {
                    masks.add(mask2);
                }
            } else if (contactDispField.fields.length == 3) {
                WaterMask mask1 = buildMask(contactDispField.fields[0], map);
                if (mask1 != null) {
                    masks.add(mask1);
                }
                WaterMask mask2 = buildMask(contactDispField.fields[1], map);
                if (mask2 != null) {
                    masks.add(mask2);
                }
                WaterMask mask3 = buildMask(contactDispField.fields[2], map);
                if (mask3 != null) {
                    masks.add(mask3);
                }
            }
        }
        return masks;
    }

    /**
     * Joins the real name, or the formatted display name when the real name is empty, with the
     * formatted mobile phone. With no logged-in user, both parts come from empty strings.
     */
    public static String defaultUserMask() {
        String mobilePhone;
        String str;
        User loginUser = loginService.getLoginUser();
        if (loginUser != null) {
            String realName = loginUser.getRealName();
            if (TextUtils.isEmpty(realName)) {
                realName = StringUtil.formatDisplayName(loginUser.getDisplayName());
            }
            str = realName;
        } else {
            str = "";
        }
        if (loginService.getLoginUser() != null) {
            mobilePhone = loginService.getLoginUser().getMobilePhone();
        } else {
            mobilePhone = "";
        }
        return str + StringUtil.formatPhone(mobilePhone, 4);
    }

    /**
     * Returns an empty string for a null or empty map, but map.get can still return null for an
     * absent key; isValidMask later drops such masks.
     */
    public static String getFieldValue(String str, Map<String, String> map) {
        if (map != null && !map.isEmpty()) {
            AppLogger.d("WaterMaskProcesser", "getInfoByFieldId,fieldId=" + str + ",val=" + map.get(str));
            return map.get(str);
        }
        return "";
    }

    /**
     * Maps a system field type to a value of the logged-in user; unknown types and a missing user
     * both give an empty string. Type 1000 yields the corporation short name from corpNameService,
     * and type 1001 yields the current date.
     */
    public static String getSystemFieldValue(int fieldType) {
        User loginUser = loginService.getLoginUser();
        if (loginUser == null) {
            return "";
        }
        switch (fieldType) {
            case 1:
                return loginUser.getName();
            case 4:
                return loginUser.getInfo().emailAddr;
            case 5:
                return StringUtil.bytesToString(loginUser.getInfo().englishName);
            case 6:
                return StringUtil.formatPhone(loginUser.getMobilePhone(), 4).toString();
            case 7:
                return loginUser.getInfo().phone;
            case 19:
                return new String(loginUser.getInfo().extras.bizMail);
            case 1000:
                String briefCorpName = corpNameService.getExternalCorpShortName(loginUser,
                        corpNameService.getMaskedCorpShortName(loginUser), true);
                Log.i("WaterMaskProcesser", "getSystemByFields: briefCorpName: " + briefCorpName);
                return briefCorpName;
            case 1001:
                // The zone is fixed to GMT+08, so the date does not follow the device's zone; only
                // the locale comes from the device.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                return simpleDateFormat.format(new Date(System.currentTimeMillis()));
            default:
                return "";
        }
    }

    /**
     * The user-id check comes before the null check, so after a user change lastTextMasks is not
     * updated here. Only the empty-cache branch copies the fresh result into lastTextMasks,
     * setting the baseline for later change detection.
     */
    public static CharSequence[][] getTextMasks() {
        if (loginService.getLoginUserId() != currentVid) {
            refreshTextMasks();
        } else if (textMasks == null) {
            refreshTextMasks();
            lastTextMasks = textMasks;
        } else if (needsRefresh) {
            refreshTextMasks();
        }
        return textMasks;
    }

    /**
     * A non-empty fieldId takes precedence and looks up a custom field in the map, leaving type at
     * 0. Otherwise a positive fields value selects a system field. A null orderField, or one with
     * neither, gives null.
     */
    public static WaterMask buildMask(Corpinfo.ContactDispField.OrderField orderField, Map<String, String> map) {
        WaterMask waterMask = null;
        if (orderField != null) {
            if (orderField.fieldId != null && orderField.fieldId.length > 0) {
                waterMask = new WaterMask();
                waterMask.text = getFieldValue(StringUtil.bytesToString(orderField.fieldId), map);
            } else if (orderField.fields > 0) {
                waterMask = new WaterMask();
                waterMask.type = orderField.fields;
                waterMask.text = getSystemFieldValue(orderField.fields);
            }
        }
        return waterMask;
    }

    public static boolean isValidMask(@NonNull WaterMask waterMask) {
        return !TextUtils.isEmpty(waterMask.text);
    }

    public static Map<String, String> getUserFieldMap() {
        return loginService.getUserFieldMap();
    }

    public static void setCorpNameService(CorpNameProvider corpNameProvider) {
        corpNameService = corpNameProvider;
    }

    public static void setLoginService(UserSessionManager userSessionManager) {
        loginService = userSessionManager;
    }

    public static void refreshTextMasks() {
        // Without a corpInfo the method returns before touching currentVid or textMasks, so the
        // previous cache stays in place.
        Corpinfo.CorpConfig corpInfo = Application.getInstance().GetProfileManager().GetCurrentProfile().getCorpInfo();
        if (corpInfo == null) {
            AppLogger.v("WaterMaskProcesser", "updateTextWaterMarkSeq corpInfo==null");
            return;
        }
        currentVid = loginService.getCurrentVid();
        // An absent or empty wording array becomes null, which TextUtils.isEmpty below treats the
        // same as an empty string.
        String customWording = (corpInfo.watermarkingWording == null || corpInfo.watermarkingWording.length <= 0) ? null : StringUtil.bytesToString(corpInfo.watermarkingWording);
        Map<String, String> userFieldMap = getUserFieldMap();
        List<WaterMask> masks = buildMasks(corpInfo.watermarkDispfield, userFieldMap);
        AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq defaultWaterMasks=" + masks.toString() + ",watermarkingWording=" + customWording);
        Iterator<WaterMask> it = masks.iterator();
        // Removes masks whose text is null or empty, so a configured field with no value for this
        // user is not shown.
        while (it.hasNext()) {
            WaterMask next = it.next();
            if (!isValidMask(next)) {
                AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq 勾选的水印字段若无效，则去除不展示，type" + next.type);
                it.remove();
            }
        }
        // Guarantees at least one mask when there is no custom wording, so the zero-mask case
        // below can only occur with wording present.
        if (masks.size() <= 0 && TextUtils.isEmpty(customWording)) {
            WaterMask waterMask = new WaterMask();
            waterMask.text = defaultUserMask();
            masks.add(waterMask);
        }
        // Each branch lays out rows of texts. With masks A, B, C and wording W: one mask gives
        // {{A}}, two give {{A,A},{B,B}}, one with W gives {{A,W}}, two with W give {{A,W},{B,W}},
        // three give {{A},{B},{C}}, and W alone gives {{W}}.
        if (masks.size() == 1 && TextUtils.isEmpty(customWording)) {
            CharSequence[][] sequences = new CharSequence[1][];
            sequences[0] = new CharSequence[1];
            sequences[0][0] = masks.get(0).text;
            AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq 仅一种默认水印,seq=" + Arrays.deepToString(sequences));
            textMasks = sequences;
        } else if (masks.size() == 2 && TextUtils.isEmpty(customWording)) {
            CharSequence[][] sequences = (CharSequence[][]) Array.newInstance(CharSequence.class,2,2);
            sequences[0][0] = masks.get(0).text;
            sequences[0][1] = masks.get(0).text;
            sequences[1][0] = masks.get(1).text;
            sequences[1][1] = masks.get(1).text;
            AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq 两种默认水印,seq=" + Arrays.deepToString(sequences));
            textMasks = sequences;
        } else if (masks.size() == 1 && !TextUtils.isEmpty(customWording)) {
            CharSequence[][] sequences = new CharSequence[1][];
            sequences[0] = new CharSequence[2];
            sequences[0][0] = masks.get(0).text;
            sequences[0][1] = customWording;
            AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq 一种默认水印+自定义水印,seq=" + Arrays.deepToString(sequences));
            textMasks = sequences;
        } else if (masks.size() == 2 && !TextUtils.isEmpty(customWording)) {
            CharSequence[][] sequences = new CharSequence[2][];
            sequences[0] = new CharSequence[2];
            sequences[0][0] = masks.get(0).text;
            sequences[0][1] = customWording;
            sequences[1] = new CharSequence[2];
            sequences[1][0] = masks.get(1).text;
            sequences[1][1] = customWording;
            AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq 两种默认水印+自定义水印,seq=" + Arrays.deepToString(sequences));
            textMasks = sequences;
        } else if (masks.size() == 3 && TextUtils.isEmpty(customWording)) {
            CharSequence[][] sequences = (CharSequence[][]) Array.newInstance(CharSequence.class,3,1);
            sequences[0][0] = masks.get(0).text;
            sequences[1][0] = masks.get(1).text;
            sequences[2][0] = masks.get(2).text;
            AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq 三种默认水印,seq=" + Arrays.deepToString(sequences));
            textMasks = sequences;
        } else if (masks.size() == 0 && !TextUtils.isEmpty(customWording)) {
            CharSequence[][] sequences = new CharSequence[1][];
            sequences[0] = new CharSequence[1];
            sequences[0][0] = customWording;
            AppLogger.d("WaterMaskProcesser", "updateTextWaterMarkSeq 仅一种自定义水印,seq=" + Arrays.deepToString(sequences));
            textMasks = sequences;
        } else {
            // Three masks together with custom wording match no branch, so textMasks keeps its
            // previous value.
            AppLogger.v("WaterMaskProcesser", "updateTextWaterMarkSeq 下发内容不符合规则");
        }
        // needsRefresh is cleared only once the new result differs in text from lastTextMasks. If
        // the rebuild produces the same text, the flag stays set and the next getTextMasks call
        // rebuilds again.
        if (needsRefresh && !Arrays.deepToString(lastTextMasks).equals(Arrays.deepToString(textMasks))) {
            needsRefresh = false;
            lastTextMasks = textMasks;
        }
    }
}
