package com.jalnerio.thirdparties.amplitude;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnerio.thirdparties.amplitude";
  public static final String BUILD_TYPE = "release";
  public static final String AMPLITUDE_SDK_VERSION = "1.19.1";
}
