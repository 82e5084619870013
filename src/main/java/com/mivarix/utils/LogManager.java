/*
 * Wraps android.util.Log with tags of the form "callerClass/methodName", taken from the caller's
 * runtime class, and drops VERBOSE and DEBUG output. The convenience methods all go through the
 * two log overloads. Both of them apply the shouldBeLogged filter before choosing the Log level in
 * a switch. errorAndReport and the error variant that takes a Throwable also send a text summary
 * to Application's crash track manager, whatever the filter says. Every convenience method calls
 * caller.getClass(), so caller must not be null.
 */
package com.mivarix.utils;

import com.mivarix.Application;

public final class LogManager {

    /**
     * Levels rise in severity from 0 to 5; shouldBeLogged compares them numerically, so
     * renumbering them changes what is filtered out.
     */
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;
    public static final int WTF = 5;

    /**
     * Kept for call sites, but with the current filter nothing logged at VERBOSE, and likewise at
     * DEBUG below, ever reaches Logcat.
     */
    public static void verbose(Object caller, String methodName, String message, Throwable e) {
        log(VERBOSE, caller.getClass().getName(), methodName, message, e);
    }

    public static void debug(Object caller, String methodName, String message) {
        log(DEBUG, caller.getClass().getName(), methodName, message);
    }

    public static void debug(Object caller, String methodName, String message, Throwable e) {
        log(DEBUG, caller.getClass().getName(), methodName, message, e);
    }

    public static void info(Object caller, String methodName, String message) {
        log(INFO, caller.getClass().getName(), methodName, message);
    }

    public static void info(Object caller, String methodName, String message, Throwable e) {
        log(INFO, caller.getClass().getName(), methodName, message, e);
    }

    /**
     * Logs only; unlike errorAndReport and the Throwable variant, nothing is sent to the crash
     * tracker.
     */
    public static void error(Object caller, String methodName, String message) {
        log(ERROR, caller.getClass().getName(), methodName, message);
    }

    public static void errorAndReport(Object caller, String methodName, String message) {
        log(ERROR, caller.getClass().getName(), methodName, message);
        // The report is sent after logging. For method "load" and message "x" the text is
        // "LogManager.ERROR. methodName: load, message: x".
        Application.getCrashTrackManager().report("LogManager.ERROR. methodName: " + methodName
                + ", message: " + message);
    }

    public static void error(Object caller, String methodName, String message, Throwable e) {
        log(ERROR, caller.getClass().getName(), methodName, message, e);
        // The throwable is concatenated, so the report gets its toString() (class and message),
        // not the stack trace; a null e appears as "null".
        Application.getCrashTrackManager().report("LogManager.ERROR. methodName: " + methodName
                + ", message: " + message + ", throwable: " + e);
    }

    /**
     * String.valueOf turns a null message into "null". A type above WTF passes the filter but
     * matches no case, so nothing is written.
     */
    public static void log(int type, String className, String methodName, String message) {
        if (!shouldBeLogged(type)) {
            return;
        }

        String tag = generateTag(className, methodName);
        String msg = String.valueOf(message);
        switch (type) {
            case WTF:
                android.util.Log.wtf(tag, msg);
                break;
            case ERROR:
                android.util.Log.e(tag, msg);
                break;
            case WARN:
                android.util.Log.w(tag, msg);
                break;
            case INFO:
                android.util.Log.i(tag, msg);
                break;
            case DEBUG:
                android.util.Log.d(tag, msg);
                break;
            case VERBOSE:
                android.util.Log.v(tag, msg);
                break;
            default:
                break;
        }
    }

    /**
     * Same routing as the four-argument log, passing e on so Log prints its stack trace.
     */
    public static void log(int type, String className, String methodName,
                           String message, Throwable e) {
        if (!shouldBeLogged(type)) {
            return;
        }

        String tag = generateTag(className, methodName);
        String msg = String.valueOf(message);
        switch (type) {
            case WTF:
                android.util.Log.wtf(tag, msg, e);
                break;
            case ERROR:
                android.util.Log.e(tag, msg, e);
                break;
            case WARN:
                android.util.Log.w(tag, msg, e);
                break;
            case INFO:
                android.util.Log.i(tag, msg, e);
                break;
            case DEBUG:
                android.util.Log.d(tag, msg, e);
                break;
            case VERBOSE:
                android.util.Log.v(tag, msg, e);
                break;
            default:
                break;
        }
    }

    /**
     * For caller class com.mivarix.Foo and method "load" the tag is "com.mivarix.Foo/load".
     */
    private static String generateTag(String callerClass, String methodName) {
        return String.format("%s/%s", callerClass, methodName);
    }

    /**
     * Only types above DEBUG pass: 0 and 1 are dropped, 2 (INFO) through 5 (WTF) are logged, and
     * any negative value is dropped too.
     */
    private static boolean shouldBeLogged(int type) {
        return type > DEBUG;
    }
}
