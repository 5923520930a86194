/*
 * Opens the guide from home and checks that the two paged guides switch pages with their tab
 * buttons, and that the four single-page guides open and return to the guide menu. shownPage names
 * the page on show as the one child fragment that is resumed once the pager is idle. This works
 * because ViewPager2's FragmentStateAdapter holds pages that are off screen below the resumed
 * state. After each back tap, the test waits for guideOptionFragment and then settles before the
 * next tap, so the menu's rows exist.
 */
package com.example.gpstracker.guide

import androidx.viewpager2.widget.ViewPager2
import com.example.gpstracker.R
import com.example.gpstracker.activities.MainActivity
import com.example.gpstracker.freshApp
import com.example.gpstracker.currentDestination
import com.example.gpstracker.currentFragment
import com.example.gpstracker.home.openHome
import com.example.gpstracker.home.settle
import com.example.gpstracker.home.tapTo
import com.example.gpstracker.tap
import com.example.gpstracker.ui.guide.familylocator.addmetogroup.HowToJoinGroupFragment
import com.example.gpstracker.ui.guide.familylocator.creategroup.HowToCreateGroupFragment
import com.example.gpstracker.ui.guide.realtime.tobetrack.HowToBeTrackFragment
import com.example.gpstracker.ui.guide.realtime.trackuser.HowToTrackUserFragment
import com.example.gpstracker.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Before
    fun setUp() = freshApp()

    /** The page fragment the guide's pager shows once it settles: the one page it resumes. */
    private fun MainActivity.shownPage(): Class<*> {
        // The pages are child fragments of the guide fragment on show, so its child manager holds
        // them.
        val pages = currentFragment().childFragmentManager
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        // Both conditions are needed: while a switch is under way, the old page may still be the
        // resumed one, and single() below throws unless exactly one page is resumed.
        waitUntil { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && pages.fragments.count { it.isResumed } == 1 }
        return pages.fragments.single { it.isResumed }.javaClass
    }

    @Test
    fun guidePagersSwitchPagesWithTheirTabButtons() {
        val main = openHome()
        main.tapTo(R.id.cv_how_to_use, R.id.guideOptionFragment)

        // The real-time guide opens on the track-user page.
        main.tapTo(R.id.cl_real_time_tracker, R.id.howToUserRealTimeTrackerFragment)
        assertEquals(HowToTrackUserFragment::class.java, main.shownPage())
        // Each button selects a fixed page, so both directions are checked, not just a toggle.
        main.findViewById<android.view.View>(R.id.btn_to_be_track).tap()
        assertEquals(HowToBeTrackFragment::class.java, main.shownPage())
        main.findViewById<android.view.View>(R.id.btn_track_user).tap()
        assertEquals(HowToTrackUserFragment::class.java, main.shownPage())

        main.findViewById<android.view.View>(R.id.iv_back).tap()
        waitUntil { main.currentDestination() == R.id.guideOptionFragment }
        settle()
        main.tapTo(R.id.cl_family_locator, R.id.howToUseFamilyLocatorFragment)
        // The family locator guide opens on the create-group page.
        assertEquals(HowToCreateGroupFragment::class.java, main.shownPage())
        main.findViewById<android.view.View>(R.id.btn_join_group).tap()
        assertEquals(HowToJoinGroupFragment::class.java, main.shownPage())
        main.findViewById<android.view.View>(R.id.btn_create_group).tap()
        assertEquals(HowToCreateGroupFragment::class.java, main.shownPage())

        main.findViewById<android.view.View>(R.id.iv_back).tap()
        waitUntil { main.currentDestination() == R.id.guideOptionFragment }
        settle()
        // These guides have no pager, so only opening each one and backing out is checked.
        val otherPages = listOf(
            R.id.cl_share_my_location to R.id.howToShareLocationFragment,
            R.id.cl_get_security_code to R.id.howToGetSecurityCodeFragment,
            R.id.cl_how_to_add_friend to R.id.howToAddFriendFragment,
            R.id.cl_how_to_create_zone to R.id.howToCreateZoneFragment,
        )
        for ((row, page) in otherPages) {
            main.tapTo(row, page)
            // The back icon is looked up anew for each page, because each guide has its own view.
            main.findViewById<android.view.View>(R.id.iv_back).tap()
            waitUntil { main.currentDestination() == R.id.guideOptionFragment }
            settle()
        }
    }
}
