package com.brarifen.habibulquran;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.brarifen.habibulquran";
   public static final String AUTH_API_URL = "https://auth-api.example/";
   public static final String AUTH_CLIENT_ID = "YOUR_AUTH_CLIENT_ID";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String HIJAIYAH_PREDICT_API_URL = "https://letter-predict.example/";
   public static final String MURROTAL_API = "https://cdn.alquran.cloud/media/audio/ayah/ar.alafasy/";
   public static final String PRAYER_TIME_API_URL = "https://api.aladhan.com/v1/";
   public static final String QURAN_API_URL = "https://content-api.example/";
   public static final String TADARUS_PREDICT_API_URL = "https://recite-predict.example/";
   public static final String USER_API_URL = "https://user-api.example";
   public static final int VERSION_CODE = 3;
   public static final String VERSION_NAME = "1.0.2";

   public BuildConfig() {
   }
}
