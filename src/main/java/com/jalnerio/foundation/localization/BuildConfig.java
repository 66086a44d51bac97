package com.jalnerio.foundation.localization;

import java.util.Arrays;
import java.util.List;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnerio.foundation.localization";
  public static final String BUILD_TYPE = "release";
  public static final List<String> APP_LOCALES = Arrays.asList("fr", "fr_BE", "it", "de", "de_AT", "es", "nl", "fi", "pt", "en", "en_IE", "en_GB", "el", "sk_SK");
}
