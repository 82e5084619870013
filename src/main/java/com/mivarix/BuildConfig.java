package com.mivarix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mivarix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 281;
  public static final String VERSION_NAME = "8.38.0";
  // Fields from the variant
  public static final String DEFAULT_HOST = "https://workspace.example";
  public static final String CHAT_HOST_SUBDOMAIN = "xmpp.";
  public static final int DEFAULT_CHAT_PORT = 443;
  public static final String TYPE_HOST = "workspace.example";
  public static final int DATABASE_VERSION = 64;
  public static final boolean REGISTER_FIREBASE = true;
  public static final boolean REGISTER_ANALITYCS = true;
  public static final boolean IS_CUSTOM_HOST = false;
  public static final boolean LOG_HTTP_REQUESTS = false;
  public static final int VERSION_MINIMUM_TO_FORCE_UPDATE = 230;
}
