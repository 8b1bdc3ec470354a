package com.elririo.sdklibrary;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.elririo.sdklibrary";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 6;
  public static final String versionName = "1.2.0";
  public static final String baseUrl = "https://h5.adwall.example";
}
