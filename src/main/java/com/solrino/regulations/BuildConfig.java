package com.solrino.regulations;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solrino.regulations";
  public static final String BUILD_TYPE = "release";
  public static final String IAB_PUBLIC_KEY = "YOUR_IAB_PUBLIC_KEY";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.1.0";
}
