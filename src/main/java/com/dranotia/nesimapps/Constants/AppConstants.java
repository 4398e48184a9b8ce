package com.dranotia.nesimapps.Constants;

/* Every application-wide constant can be found here */
public class AppConstants {
    // Report tag - Log related
    public static final String TAG = "Game2048";
    // AdMob App ID
    public static final String AdMobAppId = "YOUR_ADMOB_APP_ID";
    // AdMob Unit ID - Banner
    public static final String AdMobUnitId_Banner = "YOUR_ADMOB_BANNER_UNIT_ID";
}
