package org.obrovo.msapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.obrovo.msapp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.0";
  public static final int VERSION_CODE = 10;
}
