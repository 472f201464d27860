/*
 * Holds one replaceable, process-wide DebugHelper behind static methods, plus static debug flags.
 * Every static method forwards to the helper installed last, which is NoOpDebugHelper by default.
 */
package com.tencent.wework.common.utils;

public class DebugHelperProxy {

    /**
     * Public and static, so it can also be assigned directly, which has the same effect as
     * setHelper.
     */
    public static DebugHelper helper = new NoOpDebugHelper();

    public static DebugHelper getHelper() {
        return helper;
    }

    public static void resetHelper() {
        helper.reset();
    }

    public static boolean isEnabled() {
        return helper.isEnabled();
    }

    public static boolean isOverridden() {
        return helper.isOverridden();
    }

    public static void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public static void setHelper(DebugHelper helper) {
        DebugHelperProxy.helper = helper;
    }

    public static class DebugFlag {
        public static boolean enabled;
        /**
         * Null means no override. NoOpDebugHelper never reads it.
         */
        public static Boolean enabledOverride;
        /**
         * Stored as an ordinal, so reordering or inserting enum constants changes what stored
         * values mean. 0 is Default.
         */
        public static int specialEnterpriseType = SpecialEnterpriseType.Default.ordinal();
        public static long lastCheckTime = 0;
        /** Outside release builds, overrides whether the corp counts as verified for chat-app interflow; null for none. */
        public static Boolean verifiedCorpForWechatInterflow;

        public DebugFlag() {
        }

        public enum SpecialEnterpriseType {
            Default,
            OpenApiMode,
            OpenRtxMode,
            BindCorpQYH,
            Open3rdApiMode,
            BindCorpMail
        }
    }

    public interface DebugHelper {
        boolean isEnabled();

        boolean isOverridden();

        void reset();

        void setEnabled(boolean enabled);
    }

    /**
     * isEnabled reads DebugFlag.enabled, and setEnabled ignores its argument. With this helper,
     * the enabled state changes only when DebugFlag.enabled is written directly.
     */
    public static final class NoOpDebugHelper implements DebugHelper {

        public NoOpDebugHelper() {
        }

        @Override // com.tencent.wework.common.utils.DebugHelperProxy.DebugHelper
        public void reset() {
        }

        @Override // com.tencent.wework.common.utils.DebugHelperProxy.DebugHelper
        public boolean isEnabled() {
            return DebugFlag.enabled;
        }

        @Override // com.tencent.wework.common.utils.DebugHelperProxy.DebugHelper
        public void setEnabled(boolean enabled) {
        }

        @Override // com.tencent.wework.common.utils.DebugHelperProxy.DebugHelper
        public boolean isOverridden() {
            return false;
        }
    }
}
