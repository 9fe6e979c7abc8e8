// Stand-in for the Branch SDK (an attribution and analytics service): events are only logged.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {
  private final String eventName;
  private final Map<String, String> customData = new LinkedHashMap<>();

  public BranchEvent(String eventName) {
    this.eventName = eventName;
  }

  public BranchEvent addCustomDataProperty(String key, String value) {
    customData.put(key, value);
    return this;
  }

  public boolean logEvent(Context context) {
    Log.d("Branch", eventName + " " + customData);
    return true;
  }
}
