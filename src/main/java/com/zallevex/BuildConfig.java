package com.zallevex;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zallevex";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2022112400;
  public static final String VERSION_NAME = "1.2.27";
}
