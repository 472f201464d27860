/*
 * Adapts the framework's Logger interface onto slf4j loggers, one wrapper per logger name, cached
 * by getLogger. Each debug, info, warn and error call goes to slf4j and is also mirrored to
 * Logger2 under the tag "ShadowLog". Trace calls go only to slf4j. PluginManager installs this
 * factory in its static initializer, before any plugin loader is created.
 */
package com.tencent.shadow.test.none_dynamic.host;

import com.tencent.shadow.core.common.ILoggerFactory;
import com.tencent.shadow.core.common.Logger;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.Logger2;

public class SLoggerFactory implements ILoggerFactory {

    /**
     * An inner class, so each instance keeps a reference to its factory. The is*Enabled methods
     * ask only slf4j, while the Logger2 mirror below runs whatever level slf4j reports.
     */
    public class SLogger implements com.tencent.shadow.core.common.Logger {

        /**
         * One shared tag for every mirrored message, whatever the slf4j logger name.
         */
        private static final String TAG = "ShadowLog";

        private org.slf4j.Logger mLogger;

        public SLogger(org.slf4j.Logger logger) {
            this.mLogger = logger;
        }

        @Override
        public String getName() {
            return mLogger.getName();
        }

        @Override
        public boolean isTraceEnabled() {
            return mLogger.isTraceEnabled();
        }

        /**
         * Trace output goes to slf4j only; no Logger2 mirror exists at this level.
         */
        @Override
        public void trace(String msg) {
            mLogger.trace(msg);
        }

        @Override
        public void trace(String format, Object arg) {
            mLogger.trace(format, arg);
        }

        @Override
        public void trace(String format, Object arg1, Object arg2) {
            mLogger.trace(format, arg1, arg2);
        }

        @Override
        public void trace(String format, Object... argArray) {
            mLogger.trace(format, argArray);
        }

        @Override
        public void trace(String msg, Throwable t) {
            mLogger.trace(msg, t);
        }

        @Override
        public boolean isDebugEnabled() {
            return mLogger.isDebugEnabled();
        }

        /**
         * The mirror logs the message as a labelled value next to the slf4j call; it does not
         * check isDebugEnabled first.
         */
        @Override
        public void debug(String msg) {
            mLogger.debug(msg);
            Logger2.d(TAG, "msg:", msg);
        }

        @Override
        public void debug(String format, Object arg) {
            // The mirror logs the format string and the argument as separate labelled values, so
            // any placeholders are not filled in on the Logger2 side.
            mLogger.debug(format, arg);
            Logger2.d(TAG, "format:", format, "arg:", arg);
        }

        @Override
        public void debug(String format, Object arg1, Object arg2) {
            mLogger.debug(format, arg1, arg2);
            Logger2.d(TAG, "format:", format, "arg1:", arg1, "arg2:", arg2);
        }

        @Override
        public void debug(String format, Object... argArray) {
            mLogger.debug(format, argArray);
            // Because other values precede it, argArray reaches Logger2's parameters as one array
            // element, not spread into separate arguments.
            Logger2.d(TAG, "format:", format, "arguments:", argArray);
        }

        @Override
        public void debug(String msg, Throwable t) {
            mLogger.debug(msg, t);
            // The throwable is passed to Logger2 as one more value beside the message.
            Logger2.d(TAG, "msg:", msg, "throwable:", t);
        }

        @Override
        public boolean isInfoEnabled() {
            return mLogger.isInfoEnabled();
        }

        @Override
        public void info(String msg) {
            mLogger.info(msg);
            Logger2.i(TAG, "msg:", msg);
        }

        @Override
        public void info(String format, Object arg) {
            mLogger.info(format, arg);
            Logger2.i(TAG, "format:", format, "arg:", arg);
        }

        @Override
        public void info(String format, Object arg1, Object arg2) {
            mLogger.info(format, arg1, arg2);
            Logger2.i(TAG, "format:", format, "arg1:", arg1, "arg2:", arg2);
        }

        @Override
        public void info(String format, Object... argArray) {
            mLogger.info(format, argArray);
            Logger2.i(TAG, "format:", format, "arguments:", argArray);
        }

        @Override
        public void info(String msg, Throwable t) {
            mLogger.info(msg, t);
            Logger2.i(TAG, "msg:", msg, "throwable:", t);
        }

        @Override
        public boolean isWarnEnabled() {
            return mLogger.isWarnEnabled();
        }

        @Override
        public void warn(String msg) {
            mLogger.warn(msg);
            Logger2.w(TAG, "msg:", msg);
        }

        @Override
        public void warn(String format, Object arg) {
            mLogger.warn(format, arg);
            Logger2.w(TAG, "format:", format, "arg:", arg);
        }

        /**
         * The varargs overload sits before the two-argument one here, unlike the other levels;
         * Java still picks the fixed two-argument overload when one applies.
         */
        @Override
        public void warn(String format, Object... argArray) {
            mLogger.warn(format, argArray);
            Logger2.w(TAG, "format:", format, "arguments:", argArray);
        }

        @Override
        public void warn(String format, Object arg1, Object arg2) {
            mLogger.warn(format, arg1, arg2);
            Logger2.w(TAG, "format:", format, "arg1:", arg1, "arg2:", arg2);
        }

        @Override
        public void warn(String msg, Throwable t) {
            mLogger.warn(msg, t);
            Logger2.w(TAG, "msg:", msg, "throwable:", t);
        }

        @Override
        public boolean isErrorEnabled() {
            return mLogger.isErrorEnabled();
        }

        @Override
        public void error(String msg) {
            mLogger.error(msg);
            Logger2.e(TAG, "msg:", msg);
        }

        @Override
        public void error(String format, Object arg) {
            mLogger.error(format, arg);
            Logger2.e(TAG, "format:", format, "arg:", arg);
        }

        @Override
        public void error(String format, Object arg1, Object arg2) {
            mLogger.error(format, arg1, arg2);
            Logger2.e(TAG, "format:", format, "arg1:", arg1, "arg2:", arg2);
        }

        @Override
        public void error(String format, Object... argArray) {
            mLogger.error(format, argArray);
            Logger2.e(TAG, "format:", format, "arguments:", argArray);
        }

        @Override
        public void error(String msg, Throwable t) {
            mLogger.error(msg, t);
            // Error calls mirror through Logger2.e, matching the slf4j level, as each level maps
            // to the matching Logger2 method.
            Logger2.e(TAG, "msg:", msg, "throwable:", t);
        }
    }

    /**
     * Keyed by logger name; each entry wraps the slf4j logger obtained for that name.
     */
    private ConcurrentHashMap<String, Logger> mLoggers = new ConcurrentHashMap<>();

    @Override
    public Logger getLogger(String name) {
        // The first request for a name creates the slf4j logger and its wrapper; later requests
        // reuse the cached wrapper.
        if (mLoggers.get(name) == null) {
            org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(name);
            mLoggers.put(name, new SLogger(logger));
        }
        return mLoggers.get(name);
    }
}
