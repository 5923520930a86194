/*
 * Gathers extension helpers on Context, Activity and Fragment, plus a few top-level functions, for
 * navigation, permission and location-settings checks, system-bar styling, analytics logging,
 * sharing, and network, service and locale queries. Location flows from getLatLong, which suspends
 * on the fused location provider, into haversine, which checkIfUserInZone uses to test a 100-meter
 * radius. getRemoteConfigValues fetches Firebase Remote Config and copies values into the mutable
 * fields of RemoteConfigConstants, RemoteConfigConstantsNewKeys, Constants and AdmobInterstitial,
 * so callers should read those fields only after the listener's onSuccess. saveBitmapToFile and
 * shareBitmap share a single cache file that each share overwrites.
 */
package com.example.gpstracker.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleService
import androidx.navigation.fragment.findNavController
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobInterstitial
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt


/**
 * Passes the destination or action id and optional arguments to the NavController found from this
 * fragment; the navigation library throws if the fragment is not hosted inside a NavHost.
 */
fun Fragment.navigate(action: Int, bundle: Bundle? = null) {
    findNavController().navigate(action, bundle)
}


/**
 * Calls the callback synchronously and exactly once: false only when both fine and coarse location
 * are denied, so a user who granted only approximate location still gets true.
 */
fun Context.checkLocationPermission(allowed: (Boolean) -> Unit) {
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        allowed(false)
    } else {
        allowed(true)
    }
}

fun Activity.transparentStatusBar(
    content: View,
    transparent: Boolean,
    bottom: Boolean,
    top: Boolean
) {
    // With transparent set, content is drawn edge to edge and the listener pads the given view by
    // the system-bar insets on the chosen sides. For example, top true, bottom false, a 24 px
    // status bar and a 48 px navigation bar give padding (0, 24, 0, 0).
    if (transparent) {
        // Make the edges of the app content available below the status bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Set status bar colour as transparent
        window.statusBarColor = Color.TRANSPARENT
        // Listen for insets changes
        ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                0,
                if (top) systemInsets.top else 0,
                0,
                if (bottom) systemInsets.bottom else 0
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    } else {
        // The opaque branch restores normal fitting and clears the padding the listener may have
        // set earlier; the listener itself stays attached to the view.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = getColor(R.color.clear_sky_blue)
        content.setPadding(0, 0, 0, 0)
    }
}

/**
 * Logs the event name with an empty parameter bundle, so the event carries only what Firebase
 * Analytics attaches by default.
 */
fun Context.analytics(event: String) {
    Log.d("checkEvent", "analytics: $event")
    val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }
    val bundle = Bundle()
    firebaseAnalytics.logEvent(event, bundle)
}

/**
 * Logs a standard screen_view event instead of a custom one, using the given string as both the
 * screen name and the screen class.
 */
fun Context.postEventWithFirebaseParams(event:String ){
    Log.d("checkEvent", "analytics: $event")

    val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }
    val params = Bundle()
    params.putString(FirebaseAnalytics.Param.SCREEN_NAME, event)
    params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, event)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

}

fun Context.shareText(text: String) {
    try {
        // Plain-text share through the system chooser; trimIndent strips the common leading
        // indentation and blank first and last lines from the text before it is sent.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT, text.trimIndent()

        )
        startActivity(Intent.createChooser(intent, "Key"))

    } catch (e: Exception) {
        // Any failure, such as no app handling the chooser, is swallowed with no message to the
        // user.
        e.toString()
    }
}

fun Context.copyTextToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is a fixed string; only the text itself is what other apps paste.
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(this, getString(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
}

/**
 * Writes the bitmap as a lossless PNG to a fixed name in the cache directory, so each call
 * replaces the previous image. Only an IOException is turned into null.
 */
fun Context.saveBitmapToFile(bitmap: Bitmap): Uri? {
    val file = File(this.cacheDir, "shared_image.png")
    return try {
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }
        // The authority is the package name plus ".fileprovider"; FileProvider needs a provider
        // declared with exactly this authority whose paths cover the cache directory, or
        // getUriForFile throws.
        FileProvider.getUriForFile(this, "${this.packageName}.fileprovider", file)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * When saveBitmapToFile returns null the method does nothing at all, with no message shown.
 */
fun Context.shareBitmap(bitmap: Bitmap) {
    val uri = saveBitmapToFile(bitmap)
    if (uri != null) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
        }
        val packageManager = this.packageManager
        // Checks that at least one app accepts an image/png send before opening the chooser, so a
        // device with no such app gets a toast instead of an empty chooser.
        val resolvedActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolvedActivity != null) {
            val chooser = Intent.createChooser(intent, null)
            // The read-URI grant lets the receiving app open the content URI from the FileProvider
            // without needing file access of its own.
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            this.startActivity(chooser)
        } else {
            Toast.makeText(this, "No app available to share the image", Toast.LENGTH_SHORT).show()
        }
    }
}

fun Activity.privacyPolicy(){
    // Opens the policy page in any app that can view the URI; any exception, including no such
    // app, becomes a toast.
    try {
        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://policy.example/home")
        )
        startActivity(i)
    } catch (e: java.lang.Exception) {
        Toast.makeText(this, "Supported App not found", Toast.LENGTH_SHORT).show()
    }
}

fun Activity.feedback(){
    // ACTION_SENDTO with a mailto URI limits handlers to email apps, and the subject is the app
    // name followed by " Feedback".
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.setData(Uri.parse("mailto:support@contact.example"))
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        resources.getString(R.string.app_name) + " Feedback"
    )
    // Setting the package restricts the intent to a single mail app, so on devices without it
    // startActivity throws ActivityNotFoundException and the toast below is shown instead.
    emailIntent.setPackage("com.google.android.gm")
    try {
        startActivity(emailIntent)
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(this, "Gmail app is not installed.", Toast.LENGTH_SHORT).show()
    }
}

fun Context.shareApp(){
    try {
        // trimIndent removes the shared leading indentation and the blank first and last lines,
        // leaving the recommendation sentence, an empty line and the store link.
        val myApp = """
        Let me recommend you this application
        
        https://play.google.com/store/apps/details?id=com.sample.mapfinder
        """.trimIndent()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, myApp)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            myApp
        )
        // Shows the system chooser with the app name as subject; exceptions are caught and
        // ignored, as in shareText.
        startActivity(Intent.createChooser(shareIntent, "choose one"))
    } catch (e: Exception) {
        e.toString()
    }
}

/**
 * Suspends until the fused location provider returns a high-accuracy fix. It gives null when the
 * provider has no location, and await rethrows the task's exception if the request fails.
 */
suspend fun Context.getLatLong(): LatLng? {
    return withContext(Dispatchers.IO) {
        var latLng: LatLng? = null
        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this@getLatLong)

        val location = mFusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        ).await()

        location?.let {
            // Handle the location object
            latLng = LatLng(it.latitude, it.longitude)
        }

        latLng
    }
}

/**
 * Great-circle distance in meters between two coordinates. Example: points 0.001° of latitude
 * apart give dLat ≈ 1.745e-5 rad, a ≈ 7.6e-11 and c ≈ 1.745e-5, which times the radius is about
 * 111.2 m.
 */
fun haversine(location1: LatLng, location2: LatLng): Double {
    val R = 6371000.0 // Radius of the Earth in meters
    val dLat = Math.toRadians(location2.latitude - location1.latitude)
    val dLon = Math.toRadians(location2.longitude - location1.longitude)
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(location1.latitude)) * cos(Math.toRadians(location2.latitude)) *
            sin(dLon / 2) * sin(dLon / 2)
    // atan2 of sqrt(a) and sqrt(1 − a) gives the central angle and stays stable for nearly
    // identical points, where a is close to zero.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return R * c
}


// Check if the current user is inside the zone with a radius of 100 meters

/**
 * Checks whether the user is in the zone or not
 */
fun checkIfUserInZone(userLocation: LatLng, zoneLatLng: LatLng): Boolean {
    // Inclusive test: a user exactly 100.0 m away counts as inside. For example, 0.0008° of
    // latitude (about 89 m) gives true, and 0.001° (about 111 m) gives false.
    val userInZone = haversine(userLocation, zoneLatLng) <= 100.0
    val distance = haversine(userLocation, zoneLatLng)
    Log.d("checkCurrentValue", "User Location: $userLocation, Zone Location: $zoneLatLng, Distance: $distance meters")
    return userInZone
}


/**
 * Compares the service's fully qualified class name against every running service the system
 * reports. On newer Android versions that list is limited to the caller's own services, which is
 * enough for checking this app's services.
 */
fun Context.isServiceRunning(serviceClass: Class<out LifecycleService>): Boolean {
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningServices = manager.getRunningServices(Integer.MAX_VALUE)
    for (service in runningServices) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}


/**
 * Returns false when there is no active network or its capabilities are unavailable. Otherwise
 * true if the network uses Wi-Fi, cellular or Ethernet transport; a VPN counts only together with
 * Wi-Fi or cellular, so a VPN-only transport gives false. It checks transport type only, not
 * whether the internet is actually reachable.
 */
fun Context.isInternetAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork ?: return false
    val connection = cm.getNetworkCapabilities(network) ?: return false
    return when {
        connection.hasTransport(TRANSPORT_WIFI) -> true
        connection.hasTransport(TRANSPORT_CELLULAR) -> true
        connection.hasTransport(TRANSPORT_ETHERNET) -> true
        connection.hasTransport(TRANSPORT_VPN) && connection.hasTransport(TRANSPORT_WIFI) -> true
        connection.hasTransport(TRANSPORT_VPN) && connection.hasTransport(TRANSPORT_CELLULAR) -> true
        else -> false
    }
}


fun Activity.onOpenSettings(goToSettingsRequest: ActivityResultLauncher<Intent>) {
    // Opens this app's own system details page, where permissions can be changed; the launcher's
    // callback runs when the user returns.
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    goToSettingsRequest.launch(intent)
}

fun Context.setLocale(lang: String) {
    // An empty string falls back to the device default locale; any other value is used as a
    // language tag, e.g. "fr" gives French.
    val myLocale = if (lang == "") Locale.getDefault() else Locale(lang)
    val res = resources
    val dm = res.displayMetrics
    val conf = res.configuration
    conf.setLocale(myLocale)
    // Changes this context's Resources configuration in place, so only strings loaded from these
    // resources after this call follow the new locale; views already inflated keep their text
    // until recreated.
    res.updateConfiguration(conf, dm)
}


fun Activity.checkLocationSettings(locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>?) {
    // Asks whether device settings allow high-accuracy location with updates every 10 000 ms; the
    // request is only used for the settings check and starts no location updates.
    val locationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
            .build()
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

    val client: SettingsClient = LocationServices.getSettingsClient(this)
    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

    // Nothing happens on success; the caller learns nothing back from this method in that case.
    task.addOnSuccessListener {
        // Location settings are satisfied, you can get location information
    }

    // Only a resolvable failure with RESOLUTION_REQUIRED shows the system dialog to turn location
    // on, through the caller's launcher, whose callback receives the user's choice. Other
    // failures, or a null launcher, end with no dialog.
    task.addOnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    exception.resolution?.intentSender?.let { intentSender ->
                        val request =
                            IntentSenderRequest.Builder(intentSender)
                                .build()
                        locationSettingsLauncher?.launch(request)
                    }
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

}

/**
 * On API 30 and above, only the navigation bar is hidden through the insets controller, and a
 * swipe shows it briefly. On older versions the legacy flags hide both the navigation and the
 * status bar in sticky immersive mode. Any exception is printed rather than thrown.
 */
fun Activity.hideNavigationBar() {
    val window = this.window
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.let {
                val windowInsetsController = ViewCompat.getWindowInsetsController(it.decorView)
                windowInsetsController?.let { controller ->
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                    controller.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.makeNavigationBarTransparent() {
    val window = this.window
    // A navigation bar colour takes effect only when the window draws system bar backgrounds and
    // is not translucent, hence the flag changes before the colour is set.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.navigationBarColor = Color.TRANSPARENT

    // The layout flags let content extend behind the navigation bar while keeping layout stable as
    // bars appear and disappear; they replace any systemUiVisibility flags set earlier.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
}

/**
 * Fetches and activates Remote Config, then on success copies every value into shared static
 * fields before calling onSuccess; on failure only onFailed runs and those fields keep their
 * earlier values.
 */
fun getRemoteConfigValues(remoteConfigListener: RemoteConfigListener) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val configSettings = remoteConfigSettings {
        // Allows a new fetch from the server after 8 seconds; within that window fetchAndActivate
        // uses the cached values.
        minimumFetchIntervalInSeconds = 8L
    }

    remoteConfig.setConfigSettingsAsync(configSettings)
    // Read once before fetching; it selects between the regular keys and the first-session keys
    // for the interstitial settings below.
    val isDataCollected = SharedPref.getBoolean("DATA_COLLECTED")
    remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // Keys missing from Remote Config read as false, 0 or an empty string, so an unset key
            // turns its feature off or sets its count to zero.
            val realTimeInterval = remoteConfig.getLong("REAL_TIME_TRACKING_TIME")
            Constants.REQUEST_TIME = realTimeInterval
            RemoteConfigConstants.isSplashBannerOne =
                remoteConfig.getBoolean("SPLASH_ONE_BANNER")

            RemoteConfigConstants.isSplashIntersOne =
                remoteConfig.getBoolean("SPLASH_ONE_INTERS")

            RemoteConfigConstants.isSplashBannerTwo =
                remoteConfig.getBoolean("SPLASH_TWO_BANNER")

            RemoteConfigConstants.isEnableOnboardingNative =
                remoteConfig.getBoolean("ON_BOARDING_NATIVE")

            RemoteConfigConstants.isOnboardingSkipInters =
                remoteConfig.getBoolean("ON_BOARDING_SKIP_INTERS")

            RemoteConfigConstants.isPermissionScreenNative =
                remoteConfig.getBoolean("PERMISSION_SCREEN_NATIVE")

            RemoteConfigConstants.isShareCodeNative =
                remoteConfig.getBoolean("ON_BOARDING_SHARE_CODE_NATIVE")

            RemoteConfigConstants.getMainAd =
                remoteConfig.getLong("MAIN_SCREEN_AD")

            RemoteConfigConstants.getALlScreensAd =
                remoteConfig.getLong("ADS_ON_ALL_SCREENS")

            RemoteConfigConstants.isTrackingUserListNative =
                remoteConfig.getBoolean("TRACKING_USER_LIST_NATIVE")

            RemoteConfigConstants.isMainShareCodeNative =
                remoteConfig.getBoolean("MAIN_SHARE_CODE")

            RemoteConfigConstants.isCreateZoneNative =
                remoteConfig.getBoolean("CREATE_ZONE_NATIVE")

            RemoteConfigConstants.isAlertHistoryNative =
                remoteConfig.getBoolean("ALERT_HISTORY_NATIVE")

            // With DATA_COLLECTED true the regular key is read, and otherwise the first-session
            // key; the same rule picks the counter key just below.
            RemoteConfigConstants.isInterstitialFirstClick =
                remoteConfig.getBoolean(
                    if (isDataCollected) "INTERS_FIRST_CLICK"
                    else "INTERS_FIRST_CLICK_FIRST_SESSION"
                )

            RemoteConfigConstants.intersCounter =
                remoteConfig.getLong(
                    if (isDataCollected) "INTERS_COUNTER_V129"
                    else "INTERS_COUNTER_FIRST_SESSION_V129"
                ).toInt()

            RemoteConfigConstants.getSplashStartBtnAd =
                remoteConfig.getLong("SplashStartBtnAd").toInt()


            RemoteConfigConstants.isPreloadingAds =
                remoteConfig.getBoolean("PRE_LOAD_ADS")


            RemoteConfigConstants.isAddUserNative =
                remoteConfig.getBoolean("ADD_USER_NATIVE")


            RemoteConfigConstants.getFullScreenNativeAds =
                remoteConfig.getLong("ON_BOARDING_FULL_SCREEN_NATIVE").toInt()


            RemoteConfigConstants.isKeepTrackOfContinue =
                remoteConfig.getBoolean("KEEP_TRACK_CONTINUE_INTER")


            RemoteConfigConstants.isKeepTrackOfSkip =
                remoteConfig.getBoolean("KEEP_TRACK_SKIP_INTERS")


            RemoteConfigConstants.isLangNative =
                remoteConfig.getBoolean("LANG_NATIVE")


            RemoteConfigConstants.isDisplayNameNative =
                remoteConfig.getBoolean("DISPLAY_NAME_NATIVE")


            RemoteConfigConstants.isSplashNative =
                remoteConfig.getBoolean("SPLASH_NATIVE")


            RemoteConfigConstants.isSecondSplashNative =
                remoteConfig.getBoolean("SECOND_SPLASH_NATIVE")


            RemoteConfigConstants.inInterOnCreateZone =
                remoteConfig.getBoolean("INTER_ON_CREATE_ZONE")


            RemoteConfigConstants.isNativeOnAdUserDialog =
                remoteConfig.getBoolean("NATIVE_ON_AD_USER_DIA")


            RemoteConfigConstants.isTrackingInfoNative =
                remoteConfig.getLong("isTrackingInfoNativeKey").toInt()

            RemoteConfigConstants.isLangScrForEachSession =
                remoteConfig.getBoolean("LANG_SCR_FOR_EACH_SESSION")


            RemoteConfigConstants.isInterZoneAlertBack =
                remoteConfig.getBoolean("INTER_ZONE_ALERT_BACK")


            RemoteConfigConstants.isNativeOnGuideScr =
                remoteConfig.getBoolean("NATIVE_GUIDE_SCR")


            RemoteConfigConstants.openDirectHome =
                remoteConfig.getBoolean("DIRECT_HOME_SCR")


            RemoteConfigConstants.isInterOnAddUsrBack =
                remoteConfig.getBoolean("INTER_ON_ADD_USR_BACK")


            RemoteConfigConstants.getNearbyPlaceAd =
                remoteConfig.getLong("NEAR_BY_PLACE_AD").toInt()

            RemoteConfigConstants.isYearlySubscriptions =
                remoteConfig.getBoolean("YEARLY_SUBSCRIPTION")

            // Multiplied by 1000 before being handed to AdmobInterstitial, e.g. a remote value of
            // 30 is passed as 30000.
            val adTimeInterval =
                remoteConfig.getLong("INTER_AD_TIMER")

            AdmobInterstitial.setIntervalToShowAd(adTimeInterval * 1000)

            RemoteConfigConstants.addUserOnTrackingListInter =
                remoteConfig.getBoolean("INTER_ON_ADD_USER_TRACKING_LIST")


            RemoteConfigConstants.isInterOnRealTimeTrackingAddUser =
                remoteConfig.getBoolean("INTER_RT_ADD_USER")


            RemoteConfigConstants.isMyZoneNative =
                remoteConfig.getBoolean("isMyZoneNativeKey")




            RemoteConfigConstants.isTrackingInfoBtnInter =
                remoteConfig.getBoolean("isTrackingInfoBtnInterKey")



            RemoteConfigConstants.isSecond_splash_on =
                remoteConfig.getBoolean("second_splash_on")

            RemoteConfigConstants.isDisplayNameBanner =
                remoteConfig.getBoolean("isDisplayNameBannerkey")



            RemoteConfigConstants.isExitNative =
                remoteConfig.getBoolean("isExitNativeKey")



            RemoteConfigConstants.onlyNativeAllow =
                remoteConfig.getBoolean("ONLY_NATIVE_V_36")




            RemoteConfigConstants.getGuideOptionScreenAd =
                remoteConfig.getLong("MAIN_GUIDE_OPTION_SCR")
                    .toInt()



            RemoteConfigConstants.getLocationReminderAd =
                remoteConfig.getLong("LOCATION_REMINDER_AD")
                    .toInt()



            RemoteConfigConstants.isPreloadAdsAllowed =
                remoteConfig.getBoolean("is_Preload_Ads_Allowed")


            RemoteConfigConstants.intersitialCounterConfig =
                remoteConfig.getLong("intersitial_Counter_Main").toInt()


            // The only string value here; it is stored as given, and an unset key yields an empty
            // string.
            RemoteConfigConstants.languageCtaColor =
                remoteConfig.getString("LANG_AD_CTA_COLOR")


            RemoteConfigConstants.isPremiumScrInFirstSession =
                remoteConfig.getBoolean("SHOW_PREMIUM_FIST_SESSION_V129")



            RemoteConfigConstants.isLangScrInFirstSession =
                remoteConfig.getBoolean("LANG_SCR_FIRST_SESSION")


            RemoteConfigConstants.isMainScrNativeAd =
                remoteConfig.getBoolean("MAIN_SCR_NATIVE")


            RemoteConfigConstants.zoneItemAlertsBanner =
                remoteConfig.getBoolean("ZONE_ALT_SCR_C_BANNER")


            RemoteConfigConstants.isLangInterOnHome =
                remoteConfig.getBoolean("HOME_SCR_LANG_INTER")



            RemoteConfigConstants.allowMainInter =
                remoteConfig.getBoolean("MAIN_INTERS_V129")



            RemoteConfigConstants.allowOnBackInter =
                remoteConfig.getBoolean("INTER_BACKWARD")



            RemoteConfigConstants.isPremiumInEverySession =
                remoteConfig.getBoolean("PREMIUM_SCR_EVERY_SESSION")


            RemoteConfigConstants.showOnboardingScreen =
                remoteConfig.getBoolean("SHOW_ONBOARDING_V129")



            RemoteConfigConstants.isInterOnAddUserToGroup =
                remoteConfig.getBoolean("INTER_ON_ADD_USR_GROUP")


            RemoteConfigConstants.allGroupBottomAd =
                remoteConfig.getLong("ALL_GROUP_LIST_BOTTOM").toInt()



            RemoteConfigConstants.getMemberListBottomAd =
                remoteConfig.getLong("MEMBER_LIST_OF_GROUP_BOTTOM").toInt()



            RemoteConfigConstants.isBottomNativeMapType =
                remoteConfig.getBoolean("MAP_TYPE_NATIVE_BOTTOM")

            RemoteConfigConstantsNewKeys.getSplashNativeTop =
                remoteConfig.getBoolean("SPLASH_NATIVE_TOP")

            RemoteConfigConstantsNewKeys.getExploreNative =
                remoteConfig.getBoolean("EXPLORE_NATIVE")

            RemoteConfigConstantsNewKeys.preloadSkipOnboardingInter =
                remoteConfig.getBoolean("PRE_LOAD_SKIP_INTER")

            RemoteConfigConstantsNewKeys.batteryAlertNativeAd =
                remoteConfig.getBoolean("BATTERY_ALERT_NATIVE_AD")

            RemoteConfigConstantsNewKeys.nativeOnTrackingList =
                remoteConfig.getBoolean("TRACKING_LIST_NATIVE_BOTTOM")

            RemoteConfigConstants.secondSessionLang =
                remoteConfig.getBoolean("SECOND_SESSION_LANG")
            RemoteConfigConstants.exitScreenNative =
                remoteConfig.getBoolean("EXIT_NATIVE")

            RemoteConfigConstants.splashWaitTimer =
                remoteConfig.getLong("SPLASH_WAIT_TIMER")

            // Called only after every field above is assigned, so a listener reading any of them
            // sees the freshly activated values.
            remoteConfigListener.onSuccess()

        } else {
            remoteConfigListener.onFailed()
        }
    }
}

/**
 * The address at [latLng], looked up on the IO dispatcher as the lookup may block; a failed lookup,
 * e.g. offline, gives null.
 */
suspend fun Geocoder.addressesAt(latLng: LatLng): List<Address>? = withContext(Dispatchers.IO) {
    try {
        // Asks for at most one result, so a non-null list holds zero or one address; an empty list
        // means no address was found, unlike null, which means the lookup threw.
        getFromLocation(latLng.latitude, latLng.longitude, 1)
    } catch (_: Exception) {
        null
    }
}
