package com.jalnerio.shared.components.deeplinks;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnerio.shared.components.deeplinks";
  public static final String BUILD_TYPE = "release";
  public static final String APPLINK_PATH_BUYBACK = "/..-../buyback/home";
}
