// Stand-in for the Facebook SDK's app events (an analytics service): events are only logged.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
  private AppEventsLogger() {}

  public static AppEventsLogger newLogger(Context context) {
    return new AppEventsLogger();
  }

  public static void setUserID(String userID) {
    Log.d("AppEventsLogger", "user id " + userID);
  }

  public void logEvent(String eventName, Bundle parameters) {
    Log.d("AppEventsLogger", eventName + " " + parameters);
  }
}
