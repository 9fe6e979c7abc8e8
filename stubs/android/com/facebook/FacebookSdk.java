// Stand-in for the Facebook SDK (a sign-in and analytics service).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
  private FacebookSdk() {}

  /** The running application, as the real SDK keeps it from its start-up provider. */
  public static Context getApplicationContext() {
    try {
      return (Context) Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
