/*
 * Shared Robolectric helpers for the app's tests. freshApp resets the app's singletons between
 * tests. waitUntil drives the main looper while background threads finish. startFromSplash,
 * startNext and tap reproduce a user's start. The navHost-based extensions read where navigation
 * stands. playSavedDialogAnimation sends a visibility signal that Robolectric does not send.
 */
package com.example.gpstracker

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.activities.Splash
import org.robolectric.RuntimeEnvironment
import com.example.gpstracker.database.AppDatabase
import com.example.gpstracker.utils.NotificationHelper
import com.example.gpstracker.utils.SharedPref
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Puts the app's process-wide state back to a new install, as a fresh process would have it. */
fun freshApp() {
    // Opens a declared field for writing through reflection. The set(null, …) calls below work
    // only because these fields are static.
    fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
    // Cleared before initPref runs, so no preferences object from an earlier test is left in the
    // field.
    field(SharedPref::class.java, "sharedPref").set(null, null)
    SharedPref.initPref(RuntimeEnvironment.getApplication())
    // Drops the cached database instance so that the next getDatabase call builds a new one.
    field(AppDatabase::class.java, "INSTANCE").set(null, null)
    // Built now on this test's application, so that work left over from the last test, which
    // reaches for the database late, is not the one that builds it on that test's files.
    AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    // Loads com.google.firebase.database.DatabaseTree by name. It then nulls its static root and
    // empties its registrations list, so nothing from an earlier test remains there.
    val tree = Class.forName("com.google.firebase.database.DatabaseTree")
    field(tree, "root").set(null, null)
    (field(tree, "registrations").get(null) as MutableList<*>).clear()
    // This static flag survives between tests in one process, so it is reset by hand.
    NotificationHelper.notificationVisible = false
}

/** Runs the main looper (and its clock) while background work goes on, until [done] holds. */
fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
    // The deadline uses the real wall clock, not the looper's clock, so the limit is 20 real
    // seconds no matter how much time idleFor adds.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each pass advances the paused looper's clock by 100 ms and runs whatever became due. It
        // then sleeps 20 ms of real time so background threads can progress. For example, 5 passes
        // advance app time by 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Starts the activity the app last asked for, as the phone would. */
fun <T : Activity> startNext(activity: Activity, type: Class<T>): T {
    // nextStartedActivity removes the intent from the shadow's queue, so a second call sees the
    // next one. When nothing was started it is null, and reading component throws.
    val intent = shadowOf(activity).nextStartedActivity
    check(intent.component?.className == type.name) { "started ${intent.component}" }
    // setup runs create, start, post-create, resume and visible, so the returned activity is fully
    // shown.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The app's start as a person makes it: Splash, then its Get Started once shown; [beforeTap] runs just before the tap. */
fun startFromSplash(beforeTap: () -> Unit = {}): MainActivity {
    // Built directly, the way the launcher would start it.
    val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
    val getStarted = splash.findViewById<View>(R.id.tv_get_started)
    // Waits until the button is visible, so the tap never lands on a hidden view.
    waitUntil { getStarted.visibility == View.VISIBLE }
    beforeTap()
    getStarted.tap()
    // Waits for Splash to finish before reading which activity it started.
    waitUntil { splash.isFinishing }
    return startNext(splash, MainActivity::class.java)
}

/**
 * Assumes a FragmentActivity with a NavHostFragment in frame_layout; otherwise the casts throw.
 */
private fun Activity.navHost() =
    (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment

/**
 * Null until a navigation graph has been set.
 */
fun Activity.currentDestination(): Int? = navHost().navController.currentDestination?.id

/** The fragment of the destination shown. */
fun Activity.currentFragment(): androidx.fragment.app.Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

/** The view [id] once it is shown. */
fun <T : View> Activity.view(id: Int): T {
    // isShown also requires every ancestor to be visible and the view to be attached, not just the
    // view's own visibility.
    waitUntil { findViewById<View>(id)?.isShown == true }
    return findViewById(id)
}

/** A person's tap: not within the first half second of the clock, which the app's safe clicks drop. */
fun View.tap() {
    // Advances looper time by one second first, so even two taps in a row are 1 s apart.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
}

/**
 * A phone reports a shown dialog's visibility to its views, which starts the saved dialog's Lottie
 * animation (whose end the app waits on); Robolectric does not, so a test does.
 */
fun playSavedDialogAnimation() {
    // Waits for the latest dialog's animation view to have a drawable, then tells that drawable it
    // is visible. Passing restart as false keeps any progress the animation already has.
    waitUntil { ShadowDialog.getLatestDialog()?.findViewById<android.widget.ImageView>(R.id.animation)?.drawable != null }
    ShadowDialog.getLatestDialog().findViewById<android.widget.ImageView>(R.id.animation).drawable.setVisible(true, false)
}
