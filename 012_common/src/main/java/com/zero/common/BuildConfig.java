package com.zero.common;

/**
 * 配置Build
 */
final public class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String APPLICATION_ID = "com.zero.common";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "";
  public final static int VERSION_CODE = 20210507;
  public final static String VERSION_NAME = "2.2.5.0";
}
