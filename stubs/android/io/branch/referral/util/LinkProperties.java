// Stand-in for the Branch SDK (an attribution and analytics service).
package io.branch.referral.util;

import java.util.HashMap;

public class LinkProperties {
  private String channel;
  private final HashMap<String, String> controlParams = new HashMap<>();

  public String getChannel() {
    return channel;
  }

  public HashMap<String, String> getControlParams() {
    return controlParams;
  }
}
