/*
 * Keeps app-wide settings in mutable static fields; only INSTANCE is set here, so the others stay
 * null, or 0 for versionCode, until assigned.
 */
package app.config9;

public final class AppConfig {
   public static final AppConfig INSTANCE;
   public static String buildType;
   public static Environment2 environment;
   public static Platform platform;
   public static int versionCode;
   public static String versionName;
   public static String deviceName;
   public static String applicationId;
   public static String apiBaseUrl;
   public static String websiteUrl;

   static {
      INSTANCE = new AppConfig();
   }
}
