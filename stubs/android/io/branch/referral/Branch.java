// Stand-in for the Branch SDK (an attribution and analytics service): sessions open with no
// referring link, and identities are only logged.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import org.json.JSONObject;

public final class Branch {
  private static final Branch INSTANCE = new Branch();

  private Branch() {}

  public static Branch getAutoInstance(Context context) {
    return INSTANCE;
  }

  public static Branch getInstance() {
    return INSTANCE;
  }

  public void setIdentity(String userIdentity) {
    Log.d("Branch", "identity " + userIdentity);
  }

  public static InitSessionBuilder sessionBuilder(Activity activity) {
    return new InitSessionBuilder();
  }

  public interface BranchReferralInitListener {
    void onInitFinished(JSONObject referringParams, BranchError error);
  }

  public interface BranchUniversalReferralInitListener {
    void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties,
        BranchError error);
  }

  public static final class InitSessionBuilder {
    private BranchReferralInitListener referralListener;
    private BranchUniversalReferralInitListener universalListener;

    public InitSessionBuilder withCallback(BranchUniversalReferralInitListener listener) {
      universalListener = listener;
      return this;
    }

    public InitSessionBuilder withCallback(BranchReferralInitListener listener) {
      referralListener = listener;
      return this;
    }

    /**
     * The URI is ignored, unlike Branch, which takes the opening link from it.
     */
    public InitSessionBuilder withData(Uri uri) {
      return this;
    }

    /**
     * Listeners run at once, before init returns; Branch calls them later, when its session
     * request ends.
     */
    public void init() {
      if (universalListener != null) universalListener.onInitFinished(null, null, null);
      if (referralListener != null) referralListener.onInitFinished(new JSONObject(), null);
    }

    public void reInit() {
      init();
    }
  }
}
