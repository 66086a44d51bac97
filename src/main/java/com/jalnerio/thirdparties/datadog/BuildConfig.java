package com.jalnerio.thirdparties.datadog;

import java.util.Arrays;
import java.util.List;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.jalnerio.thirdparties.datadog";
  public static final String BUILD_TYPE = "release";
  public static final List<String> HOSTS = Arrays.asList("store-fr.example", "store-de.example", "store-at.example", "store-be.example", "store-es.example", "store.example", "store-fi.example", "store-gr.example", "store-ie.example", "store-it.example", "store-nl.example", "store-pt.example", "store-uk.example", "store-sk.example");
}
