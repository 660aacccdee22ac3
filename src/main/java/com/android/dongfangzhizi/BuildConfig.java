package com.android.dongfangzhizi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.dongfangzhizi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "develop_";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.1.1";
  public static final String SCHOOL_ID = "YOUR_SCHOOL_ID";
}
