// Stand-in for the Branch SDK (an attribution and analytics service).
package io.branch.referral;

public class BranchError {
  private final String message;

  public BranchError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
