/*
 * Follows MainActivity's first-run path: the language screen, the onboarding pager, and then
 * either the premium screen or home, plus the display-name and security-code screens. The starting
 * destination and outcome depend on the SharedPref values DATA_COLLECTED, SELECTED_LANG and
 * IS_PREMIUM, which each test sets before building the activity. setUp resets Constants.recreated,
 * LanguagesFragment.isFromSetting and the RemoteConfigConstants flags, because they are static and
 * keep one test's changes for the next. The helpers find the language list once it shows rows,
 * bring a language's row into view, and jump straight to a destination through the NavHostFragment
 * in frame_layout.
 */
package com.example.gpstracker.onboarding

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.currentDestination
import com.example.gpstracker.freshApp
import com.example.gpstracker.tap
import com.example.gpstracker.ui.languages.LanguagesFragment
import com.example.gpstracker.ui.languages.adapter.LanguagesAdapter
import com.example.gpstracker.ui.languages.model.Languages
import com.example.gpstracker.utils.Constants
import com.example.gpstracker.utils.SharedPref
import com.example.gpstracker.waitUntil
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Before
    fun setUp() {
        freshApp()
        // With recreated false, startup goes to the language screen even for a returning user, as
        // the first test asserts.
        Constants.recreated = false
        LanguagesFragment.isFromSetting = false
        // The remote-config defaults these flows follow, in case an earlier test changed them.
        RemoteConfigConstants.isLangScrInFirstSession = true
        RemoteConfigConstants.showOnboardingScreen = true
        RemoteConfigConstants.isPremiumScrInFirstSession = true
        RemoteConfigConstants.isOnboardingSkipInters = false
        RemoteConfigConstants.secondSessionLang = true
        RemoteConfigConstants.isPremiumInEverySession = false
    }

    /** The language list once its ad has failed: the rows are shown. */
    private fun Activity.languageList(): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        // Both checks are needed: the list can be laid out with rows while still hidden, or be
        // visible before any row exists.
        waitUntil { list.visibility == View.VISIBLE && list.childCount > 0 }
        return list
    }

    private fun RecyclerView.row(code: String): View {
        // The position comes from the adapter's currentList, so it follows the list's data order.
        val position = (adapter as LanguagesAdapter).currentList.indexOfFirst { it.languageCode == code }
        scrollToPosition(position)
        // Only rows near the viewport are bound, so the test scrolls first and then waits for that
        // position's holder.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Jumps to a destination by id without going through the screens before it.
     */
    private fun Activity.navigate(id: Int) =
        (supportFragmentManager().findFragmentById(R.id.frame_layout) as NavHostFragment).navController.navigate(id)

    /**
     * Throws ClassCastException unless the activity is a MainActivity.
     */
    private fun Activity.supportFragmentManager() = (this as MainActivity).supportFragmentManager

    @Test
    fun aReturningUserAppliesALanguageAndTheRecreatedActivityUsesIt() {
        // A returning user with "fr" stored; recreated is still false, so the language screen
        // shows first.
        SharedPref.putBoolean("DATA_COLLECTED", true)
        SharedPref.putString("SELECTED_LANG", "fr")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = controller.get()
        assertEquals(R.id.languagesFragment, first.currentDestination())
        val list = first.languageList()
        val shown = (list.adapter as LanguagesAdapter).currentList
        // Every language from Languages.getLanguages is listed in the same order, and only the
        // stored one is marked selected.
        assertEquals(Languages.getLanguages().map { it.languageCode }, shown.map { it.languageCode })
        assertEquals(listOf("fr"), shown.filter { it.isSelected }.map { it.languageCode })

        list.row("de").tap()
        first.findViewById<View>(R.id.iv_apply).tap()
        // After the activity is recreated, the controller hands back a new instance.
        waitUntil { controller.get() !== first }

        val recreated = controller.get()
        assertNotSame(first, recreated)
        // The default "en" applies only when no language is stored, so reading "de" proves the
        // choice was saved.
        assertEquals("de", SharedPref.getString("SELECTED_LANG", "en"))
        assertEquals("de", recreated.resources.configuration.locales[0].language)
        // The recreated activity goes straight to home rather than back to the language screen.
        assertEquals(R.id.homeFragment, recreated.currentDestination())
    }

    @Test
    fun theFirstSessionWalksTheOnboardingPagesToThePremiumScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.languagesFragment, main.currentDestination())
        main.languageList().row("es").tap()
        main.findViewById<View>(R.id.iv_apply).tap()
        // Asserted right after the tap with no wait, so the store, the locale change on this same
        // instance, and the move to onboarding all happen within the click.
        assertEquals("es", SharedPref.getString("SELECTED_LANG", "en"))
        assertEquals("es", main.resources.configuration.locales[0].language)
        assertEquals(R.id.viewPagerOnboardingFragment, main.currentDestination())
        // The pager's views appear only after the onboarding fragment has attached them.
        waitUntil { main.findViewById<View>(R.id.view_pager) != null }

        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        val next = main.findViewById<TextView>(R.id.btn_next)
        next.tap()
        next.tap()
        // Two taps move the pager from 0 through 1 to 2, its last page, where the button reads
        // finish.
        waitUntil { pager.currentItem == 2 }
        assertEquals(main.getString(R.string.finish), next.text.toString())
        next.tap()

        // The third tap finishes onboarding. A user who is not premium, with
        // isPremiumScrInFirstSession true, is taken to the premium screen.
        assertEquals(R.id.subscriptionLifetimeFragment, main.currentDestination())
        // DATA_COLLECTED stays false on this path until later.
        assertFalse(SharedPref.getBoolean("DATA_COLLECTED"))
    }

    @Test
    fun aPremiumUserFinishingTheOnboardingGoesHomeWithDataCollected() {
        SharedPref.putBoolean("IS_PREMIUM", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Called only to wait for the rows; apply is tapped with no language row chosen.
        main.languageList()
        main.findViewById<View>(R.id.iv_apply).tap()
        waitUntil { main.findViewById<View>(R.id.view_pager) != null }
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        val next = main.findViewById<View>(R.id.btn_next)
        // Two of the three taps move the pager to page 2 and the third finishes, so currentItem
        // stays 2.
        repeat(3) { next.tap() }

        assertEquals(2, pager.currentItem)
        assertEquals(R.id.homeFragment, main.currentDestination())
        assertTrue(SharedPref.getBoolean("DATA_COLLECTED"))
    }

    @Test
    fun theDisplayNameIsRefusedWhenEmptyAndStoredAndSentOtherwiseAndTheCodeScreenKeepsTheStoredCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The security key is stored at startup, before any screen reaches for it.
        waitUntil { SharedPref.getString("SECURITY_KEY", "").isNotEmpty() }
        val code = SharedPref.getString("SECURITY_KEY", "")
        main.navigate(R.id.enterDisplayNameFragment)
        waitUntil { main.findViewById<View>(R.id.et_user_name) != null }
        val name = main.findViewById<EditText>(R.id.et_user_name)
        val start = main.findViewById<View>(R.id.btn_start_now)

        // Clearing the field and starting gives the enter_name toast.
        main.findViewById<View>(R.id.iv_clear_text).tap()
        start.tap()
        assertEquals(main.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast())
        // Three spaces take another path, the name_can_not_be_empty toast, and the screen does not
        // change.
        name.setText("   ")
        start.tap()
        assertEquals(main.getString(R.string.name_can_not_be_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.enterDisplayNameFragment, main.currentDestination())

        name.setText("Alice")
        start.tap()
        assertEquals("Alice", SharedPref.getString("USER_NAME", ""))
        // The name is written under new_users, in the child named by the stored code.
        val stored = FirebaseDatabase.getInstance().reference.child("new_users").child(code).child("username")
        // The task's result is read straight away; getResult throws on a task that has not
        // completed.
        assertEquals("Alice", stored.get().result.value)
        assertEquals(R.id.generateSecurityCodeFragment, main.currentDestination())
        // The code screen shows the code the start stored, and keeps it.
        waitUntil { main.findViewById<TextView>(R.id.tv_security_code)?.text.toString() == code }
        // The code screen shows the stored key and leaves it unchanged.
        assertEquals(code, SharedPref.getString("SECURITY_KEY", ""))
    }
}
