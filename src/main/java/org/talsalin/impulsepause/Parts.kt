/*
 * Holds fixed pieces of screen content as composable lambda values, so screens can hand them to
 * lazy list items instead of writing them inline. Most take a LazyItemScope receiver. The
 * exception is questions, which takes a ColumnScope receiver and is nested inside questionsPanel.
 * No piece takes parameters or holds state; each shows only literal text and calls to shared
 * helpers.
 */
package org.talsalin.impulsepause

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Parts {
  /**
   * Text-only placeholder; like most pieces here it never uses its LazyItemScope receiver.
   */
  internal val emptyWishlist: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        Text("Nothing waiting. Next time you feel the urge to buy, add it here first.", color
            = soft, fontSize = 15.sp)
      }

  /**
   * Typed with a ColumnScope receiver so it can be passed as Panel's content in questionsPanel;
   * changing the receiver would break that call.
   */
  internal val questions: @Composable ColumnScope.() -> Unit =  @Composable
      fun ColumnScope.() {
        Kicker("Before you decide, ask yourself", accent)
        // Each QUESTIONS entry becomes its own bullet line with 6 dp above it, so an empty
        // QUESTIONS leaves only the kicker.
        QUESTIONS.forEach{Text("•  " + it, Modifier.padding(top = 6.dp), color = ink, fontSize = 14.sp)
        }
      }

  internal val questionsPanel: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        // Reuses questions as the panel body, so the question list always sits inside an unbordered
        // blush panel.
        Panel(color = blush, bordered = false, content = questions)
      }

  internal val savedHeading: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        Heading("Your decisions", "Saved")
      }

  internal val letGoKicker: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        Kicker("Let go", green)
      }

  internal val boughtKicker: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        // The 8 dp top padding sets this kicker apart from the rows above it, unlike the unpadded
        // let-go kicker.
        Kicker("Bought after waiting", accent, Modifier.padding(top = 8.dp))
      }

  internal val savedFoot: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        Foot()
      }

  internal val settingsHeading: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        Heading("Settings", "How long to wait")
      }

  internal val hoursHint: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        Text("Most impulse urges fade within a day or two. Big purchases deserve the full week.",
            color = soft, fontSize = 13.sp)
      }

  internal val signKicker: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        // Called without a color, so it relies on Kicker's default color argument.
        Kicker("Money sign")
      }

  /**
   * Identical to savedFoot but kept as a separate value.
   */
  internal val settingsFoot: @Composable LazyItemScope.() -> Unit =  @Composable
      fun LazyItemScope.() {
        Foot()
      }
}
