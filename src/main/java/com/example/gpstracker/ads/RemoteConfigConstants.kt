/*
 * Holds process-wide ad and feature settings in one Kotlin object: the string constants are lookup
 * keys, and the mutable properties hold the values in effect. An object has one instance per
 * process, so any code that assigns one of these vars changes what every later reader sees. The
 * values live only in memory, so they go back to the defaults written here when the process ends.
 * Until something assigns a var, any code that reads it gets the literal shown.
 */
package com.example.gpstracker.ads

object RemoteConfigConstants {

    /**
     * Key constants are compile-time constants inlined at each use site, so changing one of these
     * strings requires recompiling every user. Lookups match the string value, not the constant's
     * name.
     */
    const val second_splash_on = "second_splash_on"
    const val splashStartBtnAd = "SplashStartBtnAd"

    /**
     * These session flags have no matching key constant here. They start false and change only
     * where other code assigns them.
     */
    var isIntersitialADShown = false
    var isAppOpenShown = false
    var isPreloadingAds = false
    /**
     * This default applies until it is replaced. The unit of the number is not given by this file.
     */
    var splashWaitTimer: Long = 12L
    /**
     * Stored as text in "#rrggbb" form, so a caller must parse it before using it as a color.
     */
    var languageCtaColor: String = "#ff0000"
    /**
     * The value differs from the constant name in case ("Key" vs "key"), so a lookup must use the
     * constant, not a retyped name.
     */
    const val isTrackingInfoNativekey = "isTrackingInfoNativeKey"
    const val isMyZoneNativekey = "isMyZoneNativeKey"
    const val isTrackingInfoBtnInterkey = "isTrackingInfoBtnInterKey"
    const val isExitNativekey = "isExitNativeKey"
    const val isDisplayNameBannerkey = "isDisplayNameBannerkey"

    /**
     * The stored key is "intersitial_Counter_Main", not the constant's name.
     * intersitialCounterConfig below starts at 0 and intersCounter starts at 1; they are separate
     * fields.
     */
    const val intersitial_Counter = "intersitial_Counter_Main"
    var intersitialCounterConfig: Int = 0
    /**
     * Separate from isAppOpenShown above; setting one leaves the other unchanged.
     */
    var is_app_open_shown = false

    var secondSessionLang = true
    var isMainShareCodeNative = false
    var exitScreenNative = true

    /**
     * These are Ints rather than Booleans, so callers compare them against numbers. Both start at
     * 2.
     */
    var getSplashStartBtnAd = 2
    var getFullScreenNativeAds = 2
    var isSplashIntersOne = false
    var isSplashBannerOne = false
    var isSplashBannerTwo = false
    var isSecond_splash_on = false

    var isLangScrInFirstSession: Boolean = true
    var isPremiumScrInFirstSession: Boolean = true
    var isMainScrNativeAd: Boolean = true
    var zoneItemAlertsBanner: Boolean = true
    var isLangInterOnHome: Boolean = true
    var isYearlySubscriptions: Boolean = false
    var allowMainInter: Boolean = true
    var showOnboardingScreen: Boolean = true
    var onlyNativeAllow: Boolean = false
    var isCreateZoneNative: Boolean = false
    var isInterOnAddUserToGroup: Boolean = true
    var allGroupBottomAd = 1
    var getMemberListBottomAd = 1
    var isBottomNativeMapType: Boolean = true
    var allowOnBackInter: Boolean = true
    var addUserOnTrackingListInter: Boolean = true
    var isInterOnRealTimeTrackingAddUser: Boolean = true
    var openDirectHome: Boolean = true
    var isKeepTrackOfContinue: Boolean = true
    var isKeepTrackOfSkip: Boolean = true
    var isLangNative: Boolean = true
    var isLangScrForEachSession: Boolean = true
    var isNativeOnGuideScr: Boolean = true
    var isInterOnAddUsrBack: Boolean = true
    var isTrackingUserListNative: Boolean = false
    var isAlertHistoryNative: Boolean = false
    /**
     * This is an Int, unlike isTrackingInfoBtnInter below, so any key read into it must yield a
     * number.
     */
    var isTrackingInfoNative = 1
    var isTrackingInfoBtnInter: Boolean = true
    var isAddUserNative: Boolean = true
    var isDisplayNameBanner: Boolean = true
    var getNearbyPlaceAd = 1
    var isDisplayNameNative: Boolean = true
    var isSplashNative: Boolean = true
    var isSecondSplashNative: Boolean = true
    var inInterOnCreateZone: Boolean = true
    var isNativeOnAdUserDialog: Boolean = true
    var isInterZoneAlertBack: Boolean = true
    /**
     * Long defaults: getMainAd starts at 2 and getALlScreensAd at 1.
     */
    var getMainAd: Long = 2
    var getALlScreensAd: Long = 1
    var isExitNative: Boolean = true
    var doNotShow_appopenAd = false
    /**
     * is_Preload_Ads_Allowed is the key text, while isPreloadAdsAllowed further down holds the
     * value and starts false.
     */
    const val is_Preload_Ads_Allowed = "is_Preload_Ads_Allowed"
    var isEnableOnboardingNative = false
    var isMyZoneNative: Boolean = true
    var isInterstitialFirstClick: Boolean = false
    var isPremiumShownInSession = false

    var isPermissionScreenNative: Boolean = false
    var isPreloadAdsAllowed = false
    var intersCounter = 1
    var getGuideOptionScreenAd = 2
    var getLocationReminderAd = 2

    var isOnboardingSkipInters = false
    var isPremiumInEverySession = false
    var isPremium = false
    var forcesShow_appopenAd = false
    var isShareCodeNative = false

    // Remote config keys

    const val ADD_USER_NATIVE = "ADD_USER_NATIVE"
    /**
     * Uppercase key set. Each constant's value mostly equals its name; the exceptions are noted
     * below.
     */
    const val ADS_ON_ALL_SCREENS = "ADS_ON_ALL_SCREENS"
    const val ALERT_HISTORY_NATIVE = "ALERT_HISTORY_NATIVE"
    const val ALL_GROUP_LIST_BOTTOM = "ALL_GROUP_LIST_BOTTOM"
    const val CREATE_ZONE_NATIVE = "CREATE_ZONE_NATIVE"
    const val DIRECT_HOME_SCR = "DIRECT_HOME_SCR"
    const val DISPLAY_NAME_NATIVE = "DISPLAY_NAME_NATIVE"
    const val EXIT_NATIVE = "EXIT_NATIVE"
    const val HOME_SCR_LANG_INTER = "HOME_SCR_LANG_INTER"

    /**
     * Both counter keys carry a "_V129" suffix in their value, as do MAIN_INTERS,
     * PREMIUM_SCR_FIRST_SESSION and SHOW_ONBOARDING. The suffix is part of the key and must match
     * exactly.
     */
    const val INTERS_COUNTER = "INTERS_COUNTER_V129"
    const val INTERS_COUNTER_FIRST_SESSION = "INTERS_COUNTER_FIRST_SESSION_V129"

    const val INTERS_FIRST_CLICK = "INTERS_FIRST_CLICK"
    const val INTERS_FIRST_CLICK_FIRST_SESSION = "INTERS_FIRST_CLICK_FIRST_SESSION"
    /**
     * INTER_ADD_USR_BACK and INTER_ON_ADD_USR_BACK are two distinct keys with different values.
     */
    const val INTER_ADD_USR_BACK = "INTER_ADD_USR_BACK"
    const val INTER_AD_TIMER = "INTER_AD_TIMER"
    const val INTER_BACKWARD = "INTER_BACKWARD"
    const val INTER_ON_ADD_USER_TRACKING_LIST = "INTER_ON_ADD_USER_TRACKING_LIST"
    const val INTER_ON_ADD_USR_BACK = "INTER_ON_ADD_USR_BACK"
    const val INTER_ON_ADD_USR_GROUP = "INTER_ON_ADD_USR_GROUP"
    const val INTER_ON_CREATE_ZONE = "INTER_ON_CREATE_ZONE"
    const val INTER_RT_ADD_USER = "INTER_RT_ADD_USER"
    const val INTER_ZONE_ALERT_BACK = "INTER_ZONE_ALERT_BACK"
    const val IS_PREMIUM = "IS_PREMIUM"


    const val KEEP_TRACK_CONTINUE_INTER = "KEEP_TRACK_CONTINUE_INTER"
    const val KEEP_TRACK_SKIP_INTERS = "KEEP_TRACK_SKIP_INTERS"
    const val LANG_AD_CTA_COLOR = "LANG_AD_CTA_COLOR"
    const val LANG_NATIVE = "LANG_NATIVE"
    const val LANG_SCR_FIRST_SESSION = "LANG_SCR_FIRST_SESSION"
    const val LANG_SCR_FOR_EACH_SESSION = "LANG_SCR_FOR_EACH_SESSION"
    const val LOCATION_REMINDER_AD = "LOCATION_REMINDER_AD"
    const val MAIN_GUIDE_OPTION_SCR = "MAIN_GUIDE_OPTION_SCR"
    const val MAIN_INTERS = "MAIN_INTERS_V129"
    const val MAIN_SCREEN_AD = "MAIN_SCREEN_AD"
    const val MAIN_SCR_NATIVE = "MAIN_SCR_NATIVE"
    const val MAIN_SHARE_CODE = "MAIN_SHARE_CODE"
    const val MAP_TYPE_NATIVE_BOTTOM = "MAP_TYPE_NATIVE_BOTTOM"
    const val MEMBER_LIST_OF_GROUP_BOTTOM = "MEMBER_LIST_OF_GROUP_BOTTOM"
    const val NATIVE_GUIDE_SCR = "NATIVE_GUIDE_SCR"
    const val NATIVE_ON_AD_USER_DIA = "NATIVE_ON_AD_USER_DIA"
    const val NEAR_BY_PLACE_AD = "NEAR_BY_PLACE_AD"
    const val ONLY_NATIVE_V_36 = "ONLY_NATIVE_V_36"
    const val ON_BOARDING_FULL_SCREEN_NATIVE = "ON_BOARDING_FULL_SCREEN_NATIVE"
    const val ON_BOARDING_NATIVE = "ON_BOARDING_NATIVE"
    const val ON_BOARDING_SHARE_CODE_NATIVE = "ON_BOARDING_SHARE_CODE_NATIVE"
    const val ON_BOARDING_SKIP_INTERS = "ON_BOARDING_SKIP_INTERS"
    const val PERMISSION_SCREEN_NATIVE = "PERMISSION_SCREEN_NATIVE"
    const val PREMIUM_SCR_EVERY_SESSION = "PREMIUM_SCR_EVERY_SESSION"
    /**
     * The value is "SHOW_PREMIUM_FIST_SESSION_V129", which differs from the constant name, so this
     * exact text is what gets looked up.
     */
    const val PREMIUM_SCR_FIRST_SESSION = "SHOW_PREMIUM_FIST_SESSION_V129"
    const val PRE_LOAD_ADS = "PRE_LOAD_ADS"


    const val SECOND_SESSION_LANG = "SECOND_SESSION_LANG"
    const val SECOND_SPLASH_NATIVE = "SECOND_SPLASH_NATIVE"


    const val SHOW_ONBOARDING = "SHOW_ONBOARDING_V129"

    const val SPLASH_NATIVE = "SPLASH_NATIVE"

    const val SPLASH_ONE_BANNER = "SPLASH_ONE_BANNER"
    const val SPLASH_ONE_INTERS = "SPLASH_ONE_INTERS"
    const val SPLASH_TWO_BANNER = "SPLASH_TWO_BANNER"
    const val SPLASH_WAIT_TIMER = "SPLASH_WAIT_TIMER"
    const val TRACKING_USER_LIST_NATIVE = "TRACKING_USER_LIST_NATIVE"
    const val YEARLY_SUBSCRIPTION = "YEARLY_SUBSCRIPTION"
    const val ZONE_ALT_SCR_C_BANNER = "ZONE_ALT_SCR_C_BANNER"


}
