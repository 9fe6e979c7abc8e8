// Stand-in for the Facebook SDK (a sign-in and analytics service).
package com.facebook;

public interface CallbackManager {
  class Factory {
    public static CallbackManager create() {
      return new CallbackManager() {};
    }
  }
}
