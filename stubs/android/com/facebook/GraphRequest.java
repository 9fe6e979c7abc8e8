// Stand-in for the Facebook SDK (a sign-in and analytics service): there is no Graph API here,
// so a request completes with no user.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {
  private final GraphJSONObjectCallback callback;
  private Bundle parameters = new Bundle();

  private GraphRequest(GraphJSONObjectCallback callback) {
    this.callback = callback;
  }

  public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    return new GraphRequest(callback);
  }

  public void setParameters(Bundle parameters) {
    this.parameters = parameters;
  }

  public void executeAsync() {
    if (callback != null) callback.onCompleted(null, new GraphResponse());
  }

  public interface GraphJSONObjectCallback {
    void onCompleted(JSONObject object, GraphResponse response);
  }
}
