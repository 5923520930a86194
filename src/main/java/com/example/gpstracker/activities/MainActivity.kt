/*
 * Hosts the app's single navigation graph and decides, once per creation, which screen opens
 * first. The choice uses a stored data-collected flag, remote-config switches and a stored premium
 * flag. On a first run it also builds a new user record in the background and sends it to
 * Firebase. Each creation schedules a 15-minute WorkManager sync and a one-minute repeating alarm
 * to TaskReceiver. A destination listener keeps the banner ad and bottom navigation in step with
 * the current screen, and hideBanner and showBanner let other code re-check that state.
 */
package com.example.gpstracker.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.example.gpstracker.R
import com.example.gpstracker.ads.AdmobBanner
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.alarmreciever.TaskReceiver
import com.example.gpstracker.databinding.ActivityMainBinding
import com.example.gpstracker.firebase.FirebaseUtils
import com.example.gpstracker.ui.home.HomeFragment
import com.example.gpstracker.ui.realtimetracker.sync.SyncWithFirebase
import com.example.gpstracker.utils.ConstantData
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.utils.hide
import com.example.gpstracker.utils.hideNavigationBar
import com.example.gpstracker.utils.setLocale
import com.example.gpstracker.utils.showBottomNav
import com.example.gpstracker.utils.visible
import com.example.gpstracker.utils.receiver.NetworkChangeReceiver
import com.google.android.gms.maps.model.LatLng
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    /**
     * Lazy, so the binding is inflated on first use in setContentView.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Kept as a field so onDestroy can unregister the same instance.
     */
    private var networkChangeReceiver:NetworkChangeReceiver ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied before setContentView so the views inflate with that
        // locale.
        val ln =  SharedPref.getString("SELECTED_LANG", "en")
        setLocale(ln)
        setContentView(binding.root)
        hideNavigationBar()
        // Dropping the insets listener and zeroing the padding stops the bottom bar from reserving
        // space for the navigation bar hidden just above.
        binding.bottomNavigation.setOnApplyWindowInsetsListener(null)
        binding.bottomNavigation.setPadding(0,0,0,0)
        networkChangeReceiver = NetworkChangeReceiver()
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        schedulePeriodicWork()
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every onCreate,
        // so setRepeating replaces the earlier alarm.
        val intent = Intent(this, TaskReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getSystemService(AlarmManager::class.java)
        // The alarm first fires now, then every 60000 ms, which is one minute, and wakes the
        // device. Since API 19 repeating alarms are inexact.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis(),
            60000,
            pendingIntent
        )
        // Splits first-run startup from returning-user startup, both for the user record and for
        // the start screen.
        val isUserDataCollected = SharedPref.getBoolean("DATA_COLLECTED")

        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        navController.navInflater.inflate(R.navigation.nav_graph)


        if(!isUserDataCollected){
            // Runs on the IO dispatcher because generateUniqueUserId blocks its thread until
            // Firebase answers.
            lifecycleScope.launch(Dispatchers.IO) {
                val uniqueId = generateUniqueUserId()
                SharedPref.putString("SECURITY_KEY",uniqueId.trim())
                        val deviceName = Build.MANUFACTURER + " " + Build.MODEL
                // The pin is picked at random and stored by resource entry name rather than by id.
                val pinUrl = ConstantData.usersPins.random().drawable
                val iconName = resources.getResourceEntryName(pinUrl)
                SharedPref.putString("USER_ICON",iconName.trim())
                val sharingStatus = SharedPref.getBoolean("ALLOW_MY_TRACKING",true)
                // The new user starts at location 0,0, with the sharing choice taken from
                // ALLOW_MY_TRACKING, defaulting to true.
                FirebaseUtils.addUser(uniqueId.trim(),deviceName,iconName,sharingStatus, LatLng(0.0,0.0),null)
            }
        }

            /**
             *
             * Screen Toggling with Remote Config
             *
             */
        if(RemoteConfigConstants.isPremiumShownInSession)  RemoteConfigConstants.isPremiumInEverySession = false

            // Returning users are checked in order: premium screen if shown every session and not
            // premium, then languages if secondSessionLang is on and Constants.recreated is false,
            // else home. Once premium was shown this session, the flag above is cleared, so it
            // goes to the next option.
            if (isUserDataCollected){
                if (RemoteConfigConstants.isPremiumInEverySession
                    && !SharedPref.getBoolean("IS_PREMIUM")){
                    navController.navigate(R.id.subscriptionLifetimeFragment)
                }
                else if(RemoteConfigConstants.secondSessionLang && !Constants.recreated){
                    navController.navigate(R.id.languagesFragment)
                }
                else
                    navController.navigate(R.id.homeFragment)
            }
            else{
                // First-run order is languages, onboarding, premium if not already premium, then
                // home.
                if (RemoteConfigConstants.isLangScrInFirstSession)
                    navController.navigate(R.id.languagesFragment)
                else if (RemoteConfigConstants.showOnboardingScreen)
                    navController.navigate(R.id.viewPagerOnboardingFragment)
                else if (RemoteConfigConstants.isPremiumScrInFirstSession &&
                    !SharedPref.getBoolean("IS_PREMIUM"))
                    navController.navigate(R.id.subscriptionLifetimeFragment)
                else
                    navController.navigate(R.id.homeFragment)
            }



        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.subscriptionLifetimeFragment || destination.id ==  R.id.viewPagerOnboardingFragment) {
                // Subscription and onboarding screens clear is_app_open_shown.
                RemoteConfigConstants.is_app_open_shown = false  // Set it to false for focused screens
            }
            // Only settings, second dashboard and home show the bottom nav. Every other screen
            // also empties and hides the banner.
            if(destination.id != R.id.settingsFragment &&
                destination.id != R.id.secondDashboardScreenFragment &&
                destination.id != R.id.homeFragment){
                binding.bannerAd.removeAllViews()
                binding.bannerAd.hide()
                showBottomNav(false)
            }else{
                if(destination.id == R.id.homeFragment){
                  // The home banner loads only when the remote value equals 1.
                  if(RemoteConfigConstants.getMainAd==1L){
                      binding.bannerAd.visible()
                      AdmobBanner.loadCollapsibleBannerAdForMain(this,binding.bannerAd,getString(R.string.home_screen_banner_id)) {
                          if (destination.id !=  R.id.homeFragment) {
                              binding.bannerAd.removeAllViews()
                              binding.bannerAd.hide()
                          }
                      }
                  }
                }
                else{
                    binding.bannerAd.removeAllViews()
                    binding.bannerAd.hide()
                }
                showBottomNav(true)

            }

        }

        // Wires the bottom bar to the same controller, so tapping an item navigates and the
        // listener above runs.
        binding.bottomNavigation.setupWithNavController(navController)

    }



    private fun schedulePeriodicWork() {
        // 15 minutes is WorkManager's shortest allowed period for periodic work.
        val workRequest = PeriodicWorkRequestBuilder<SyncWithFirebase>(15, TimeUnit.MINUTES).build()
        WorkManager.getInstance(this).enqueue(workRequest)
    }

    // Picks a random 8-digit id and asks Firebase to check it; tries again when the id is taken.
    private fun generateUniqueUserId():String {
        while (true) {
            // The range holds only eight-digit numbers, such as 48213907, drawn with SecureRandom.
            val firstRandomNumber = (10000000..99999999).random(SecureRandom().asKotlinRandom())
            val securityKey = firstRandomNumber.toString()
            // A latch of count 1 turns the async check into a blocking one. The callback sets
            // taken before countDown, so the value is visible once await returns.
            val latch = CountDownLatch(1)
            var taken = false
            FirebaseUtils.checkUser(securityKey) { status ->
                taken = status
                latch.countDown()
            }
            // Waits for the check to finish; a taken id picks a new one.
            latch.await()
            if (!taken) {
                return securityKey
            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.frame_layout) as? Fragment
        // The NavHostFragment's primary navigation fragment is the screen currently shown.
        return navHostFragment?.childFragmentManager?.primaryNavigationFragment
    }
    /**
     * Hides the banner on any screen except home, and only prints any exception.
     */
    fun hideBanner(){
        try {
            val currentFragment = getCurrentFragment()
            if (currentFragment !is HomeFragment) {
                binding.bannerAd.hide()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Shows the banner on home and hides it elsewhere, and only prints any exception.
     */
    fun showBanner(){
        try {
            val currentFragment = getCurrentFragment()
            if (currentFragment is HomeFragment ) {
                binding.bannerAd.visible()
            }else{
                binding.bannerAd.hide()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onPause() {
        super.onPause()
        // The banner is hidden while the activity is paused.
        if(binding.bannerAd.isVisible)
            binding.bannerAd.hide()
    }

    override fun onResume() {
        super.onResume()
        // On resume the banner is made visible whatever screen is showing.
        if(!binding.bannerAd.isVisible)
            binding.bannerAd.visible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is wrapped and the error ignored.
        try {
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver)
            }
        }catch (e:Exception){

        }

    }
}
