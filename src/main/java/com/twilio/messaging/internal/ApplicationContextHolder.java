/*
 * Holds one process-wide application context. It is set once by createInstance and read back
 * through getInstance, which throws until that has happened.
 */
package com.twilio.messaging.internal;

import android.content.Context;

/** Store of the application context for internal use */
public class ApplicationContextHolder {

  private static volatile ApplicationContextHolder sInstance;

  private final Context mApplicationContext;

  private ApplicationContextHolder(final Context context) {
    mApplicationContext = context;
  }

  /**
   * Only the first call takes effect, and later calls return early even if they pass another
   * context. The second check under the lock, together with the volatile sInstance, keeps racing
   * callers from creating two instances.
   */
  public static void createInstance(final Context context) {
    if (ApplicationContextHolder.sInstance != null) {
      return;
    }
    synchronized (ApplicationContextHolder.class) {
      if (ApplicationContextHolder.sInstance == null) {
        ApplicationContextHolder.sInstance =
            new ApplicationContextHolder(context.getApplicationContext());
      }
    }
  }

  public static ApplicationContextHolder getInstance() {
    if (ApplicationContextHolder.sInstance == null) {
      throw new IllegalStateException(
          "Call ApplicationContextHolder.createInstance() first");
    }
    return ApplicationContextHolder.sInstance;
  }

  public Context getApplicationContext() {
    return mApplicationContext;
  }
}
