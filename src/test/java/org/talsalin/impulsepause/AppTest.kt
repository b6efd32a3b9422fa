/*
 * Drives the real activity under Robolectric through the Compose test rule by typing, clicking and
 * checking visible text. It shares the "store" preferences file with the app, so a test can seed
 * wishes before launch or build a Store directly. The tests cover the empty start, adding and
 * persisting across recreation, deciding ready wishes, and the countdown arithmetic.
 */
package org.talsalin.impulsepause

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE, the same file and mode MainActivity opens.
     */
    private val prefs = app.getSharedPreferences("store", 0)

    private fun start() = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName))

    private fun show(text: String) = rule.onNodeWithText(text).assertExists()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun add(name: String, price: String) {
        rule.onNodeWithText("What do you want?").performTextInput(name)
        rule.onNodeWithText("Price").performTextInput(price)
        click("Park it")
    }

    @Test
    fun opensOnTheEmptyWishlistWithLabelAndTheme() {
        start().onActivity {
            assertEquals("Impulse Pause", it.title)
            assertEquals(R.style.Theme_ImpulsePause, it.packageManager.getActivityInfo(it.componentName, 0).themeResource)
        }
        show("Nothing waiting. Next time you feel the urge to buy, add it here first.")
        show("•  " + QUESTIONS[0])
    }

    @Test
    fun addsWishesButNotABlankNameAndKeepsThemAndTheSettingsForANewActivity() {
        val scenario = start()
        add("Lamp", "40")
        add("Boots", "89.5")
        // The blank name is rejected, so only two wishes exist afterwards.
        add(" ", "5")
        rule.onAllNodesWithText("48 h 0 min left").assertCountEquals(2)
        click("Settings")
        click("1 week")
        click("€")
        // Recreation builds a new Store from preferences, so the wishes, the 168-hour wait and the
        // € sign must all survive.
        scenario.recreate()
        show("Lamp")
        show("€89.50")
        rule.onAllNodesWithText("168 h 0 min left").assertCountEquals(2)
        rule.onNodeWithText("€5.00").assertDoesNotExist()
    }

    @Test
    fun readyWishesGoToTheirSavedLists() {
        // Both wishes are added at time 0, so their waits are long over and each shows its
        // decision buttons; commit writes synchronously before launch.
        prefs.edit().putString("wishes", """[[1,"Lamp",5,0,null,0],[2,"Boots",7.5,0,null,0]]""").commit()
        start()
        rule.onAllNodesWithText("Let it go")[0].performClick()
        click("I bought it")
        click("Saved")
        show("Kept this month: $5.00")
        show("Lamp  $5.00")
        show("All time: $5.00 not spent on 1 things.")
        show("Boots  $7.50")
    }

    @Test
    fun leftMsCountsDownAsTheClockMoves() {
        val s = Store(prefs)
        s.add("Lamp", 40.0)
        // add set added and now to the same instant, so one hour later 47 of the default 48 hours
        // remain.
        s.now += 3_600_000L
        assertEquals(47 * 3_600_000L, s.leftMs(s.waiting[0]))
    }
}
