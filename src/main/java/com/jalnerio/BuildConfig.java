package com.jalnerio;

public final class BuildConfig {
    public static final String ALGOLIA_APP = "YOUR_ALGOLIA_APP_ID";
    public static final String API_BASE_URL = "https://www.shop.example";
    public static final String APPLICATION_ID = "com.jalnerio";
    public static final String BUILD_TYPE = "release";
    public static final String DATADOG_APP_ID = "YOUR_DATADOG_APP_ID";
    public static final String DATADOG_ENV = "prod";
    public static final String DATADOG_SERVICE_NAME = "mobile-app";
    public static final boolean DEBUG = false;
    public static final String ENVIRONMENT = "prod";
    public static final Boolean ENABLE_CRASH_REPORTING = Boolean.TRUE;
    public static final Boolean LAUNCHER_ENABLED = BuildConfig.ENABLE_CRASH_REPORTING;
    public static final String TALRERIA_FP_SERVER = "imgs.talreria.com";
    public static final String TALRERIA_ORG_ID = "YOUR_TALRERIA_ORG_ID";
    public static final int VERSION_CODE = 871;
    public static final String VERSION_NAME = "4.40";
    public static final String WEB_BASE_URL = "https://www.shop.example";
}
