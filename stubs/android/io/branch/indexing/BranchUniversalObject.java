// Stand-in for the Branch SDK (an attribution and analytics service).
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {
  private String title;
  private String canonicalIdentifier;
  private final ContentMetadata contentMetadata = new ContentMetadata();

  public String getTitle() {
    return title;
  }

  public String getCanonicalIdentifier() {
    return canonicalIdentifier;
  }

  public ContentMetadata getContentMetadata() {
    return contentMetadata;
  }
}
