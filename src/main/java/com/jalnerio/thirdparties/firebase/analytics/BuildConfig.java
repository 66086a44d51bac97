package com.jalnerio.thirdparties.firebase.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnerio.thirdparties.firebase.analytics";
  public static final String BUILD_TYPE = "release";
  public static final String FIREBASE_SDK_VERSION = "22.1.2";
}
