package com.zero.common;

/** Application build configuration. */
public final class BuildConfig {
  /** Whether or not you are in debug. */
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  /**
   * package name.
   */
  public static final String APPLICATION_ID = "com.zero.common";
  /**
   * build type.
   */
  public static final String BUILD_TYPE = "release";
  /**
   * build flavor.
   */
  public static final String FLAVOR = "";
  /**
   * The version code.
   */
  public static final int VERSION_CODE = 1405;
  /**
   * The version name.
   */
  public static final String VERSION_NAME = "1.4.0.5.2";
}
