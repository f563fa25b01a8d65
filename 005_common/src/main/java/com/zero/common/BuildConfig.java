package com.zero.common;

public final class BuildConfig {

    /**
     * 是否是调试包
     */
    public static final boolean DEBUG = false;
    /**
     * 构建 flavor 名称
     */
    public static final String FLAVOR = "";
    /**
     * library的包name
     */
    public static final String APPLICATION_ID = "com.zero.common";
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 1406;
    /**
     * 版本名
     */
    public static final String VERSION_NAME = "1.4.0.5.6";
}
