package com.jalnerio.thirdparties.appsflyer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnerio.thirdparties.appsflyer";
  public static final String BUILD_TYPE = "release";
  public static final String APPS_FLYER_SHARE_LINK_TEMPLATE_ID = "YOUR_TEMPLATE_ID";
}
