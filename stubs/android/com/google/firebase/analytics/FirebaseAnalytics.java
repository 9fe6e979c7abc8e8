// Stand-in for Firebase Analytics (an analytics service): events and the user id are only logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  private FirebaseAnalytics() {}

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void setUserId(String id) {
    Log.d("FirebaseAnalytics", "user id " + id);
  }

  public void logEvent(String name, Bundle params) {
    Log.d("FirebaseAnalytics", name + " " + params);
  }
}
