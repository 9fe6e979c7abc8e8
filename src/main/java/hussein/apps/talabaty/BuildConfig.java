package hussein.apps.talabaty;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.orders";
  public static final String BUILD_TYPE = "release";
  public static final String ENVIRONMENT = "PRODUCTION";
  public static final String baseUrl = "https://shop.example/api/V2/";
  public static final int VERSION_CODE = 208;
  public static final String VERSION_NAME = "16.7";
}
