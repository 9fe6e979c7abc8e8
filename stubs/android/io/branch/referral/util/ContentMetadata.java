// Stand-in for the Branch SDK (an attribution and analytics service).
package io.branch.referral.util;

import org.json.JSONObject;

public class ContentMetadata {
  public JSONObject convertToJson() {
    return new JSONObject();
  }
}
