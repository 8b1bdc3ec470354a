/*
 * Holds fixed constants for the umeng library module's build: release type, no flavor, debugging
 * off, version code -1 and an empty version name.
 */
package com.bradabex.hongbao.umeng;

public final class UmengBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bradabex.hongbao.umeng";
  @Deprecated
  public static final String APPLICATION_ID = "com.bradabex.hongbao.umeng";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
