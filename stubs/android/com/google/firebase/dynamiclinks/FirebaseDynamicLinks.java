// Stand-in for Firebase Dynamic Links (a link service): the intent's own URI is the deep link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  private FirebaseDynamicLinks() {}

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  /** Resolves to null when the intent carries no URI. */
  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    return Tasks.forResult(intent == null || intent.getData() == null
        ? null : new PendingDynamicLinkData(intent.getData()));
  }
}
