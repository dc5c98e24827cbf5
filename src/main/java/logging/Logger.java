/*
 * Wraps android.util.Log: each method prefixes the tag with "TRuntime.", checks Log.isLoggable for
 * that level, and only then formats and writes. Suppressed levels therefore cost no formatting;
 * for example, tag "Net" is checked and logged as "TRuntime.Net". Warnings and errors go through
 * Sentry's Logcat adapter instead of Log directly.
 */
package logging;

import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

public final class Logger {

  public static void debug(String tag, String msg, Object arg0) {
    tag = tag(tag);
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, String.format(msg, arg0));
    }
  }

  public static void debugArgs(String tag, String msg, Object... args) {
    tag = tag(tag);
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, String.format(msg, args));
    }
  }

  public static void info(String tag, String msg, Object arg0) {
    tag = tag(tag);
    if (Log.isLoggable(tag, Log.INFO)) {
      Log.i(tag, String.format(msg, arg0));
    }
  }

  public static void error(String tag, String msg, Throwable e) {
    tag = tag(tag);
    if (Log.isLoggable(tag, Log.ERROR)) {
      // The message is passed unformatted here, unlike at the other levels.
      SentryLogcatAdapter.e(tag, msg, e);
    }
  }

  public static void warn(String tag, String msg, Object arg0) {
    tag = tag(tag);
    if (Log.isLoggable(tag, Log.WARN)) {
      SentryLogcatAdapter.w(tag, String.format(msg, arg0));
    }
  }

  private static String tag(String tag) {
    return "TRuntime." + tag;
  }

}
