/*
 * Renders a three-screen wishlist app in Compose. A chip row switches between the wish form with
 * its waiting list, the decided lists, and the settings, and each screen is a LazyColumn. All
 * screens read and change one Store, whose Compose state recomposes them when wishes or settings
 * change. While the Wishlist screen is shown, it ticks the store clock once a second so the
 * countdowns move, and WishPanelContent turns a wish's remaining time into a countdown or the two
 * decision buttons.
 */
package org.talsalin.impulsepause

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Shared palette; soft is also the default for kickers, secondary text and panel borders.
 */
val soft = Color(0xFF6E645B)
val accent = Color(0xFFC8553D)
val blush = Color(0xFFF6E0D8)
val ink = Color(0xFF2B2420)
val green = Color(0xFF2E7D4F)

private val gap = Arrangement.spacedBy(12.dp)

/**
 * Shown as bulleted lines in the questions panel under the wishlist; the app test checks the first
 * entry.
 */
val QUESTIONS = listOf("Do I need it, or just want it now?", "Do I own something that does the job?")

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new Store is built on every onCreate, so a recreated activity reloads its wishes and
        // settings from the same preferences file.
        val store = Store(getSharedPreferences("store", MODE_PRIVATE))
        setContent {
            // Plain remember, so a recreated activity starts again on Wishlist; any value other
            // than the first two strings falls to Settings.
            var screen by remember { mutableStateOf("Wishlist") }
            Column(Modifier.padding(16.dp)) {
                Row(horizontalArrangement = gap) {
                    for (s in listOf("Wishlist", "Saved", "Settings")) Chip(s, screen == s, ink) { screen = s }
                }
                when (screen) {
                    "Wishlist" -> Wishlist(store)
                    "Saved" -> Saved(store)
                    else -> Settings(store)
                }
            }
        }
    }
}

@Composable
private fun Wishlist(store: Store) {
    // Keyed on store, the loop runs only while this screen is composed and is cancelled when
    // another screen is chosen.
    LaunchedEffect(store) {
        while (true) {
            store.now = System.currentTimeMillis()
            delay(1000)
        }
    }
    var name by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    // Filters the store's state list, so adding or deciding a wish recomposes this screen.
    val waiting = store.waiting
    LazyColumn(verticalArrangement = gap) {
        item { Heading("Wishlist", "Park it, then wait") }
        item {
            Panel {
                OutlinedTextField(name, { name = it }, label = { Text("What do you want?") })
                OutlinedTextField(price, { price = it }, label = { Text("Price") })
                Button({
                    // An empty or non-numeric price gives null and the click does nothing; the
                    // fields clear only after a successful add.
                    val p = price.toDoubleOrNull()
                    if (name.isNotBlank() && p != null) {
                        store.add(name.trim(), p)
                        name = ""
                        price = ""
                    }
                }) { Text("Park it") }
            }
        }
        if (waiting.isEmpty()) item(content = Parts.emptyWishlist)
        items(waiting.size) { WishlistItem(waiting, store)(this, it) }
        item(content = Parts.questionsPanel)
    }
}

@Composable
private fun Saved(store: Store) {
    val letGo = store.letGo
    val bought = store.bought
    LazyColumn(verticalArrangement = gap) {
        item(content = Parts.savedHeading)
        item { SavedBannerItem(store)(this) }
        item(content = Parts.letGoKicker)
        items(letGo.size, SavedKey({ it.id }, letGo), SavedContentType(SavedNoKey, letGo)) { SavedWishItem(letGo, store)(this, it) }
        item { SavedSummaryItem(store, letGo)(this) }
        item(content = Parts.boughtKicker)
        items(bought.size, SavedKeyB({ it.id }, bought), SavedContentTypeB(SavedNoKeyB, bought)) { SavedWishItemB(bought, store)(this, it) }
        item(content = Parts.savedFoot)
    }
}

@Composable
private fun Settings(store: Store) {
    LazyColumn(verticalArrangement = gap) {
        item(content = Parts.settingsHeading)
        item { SettingsHoursItem(store)(this) }
        item(content = Parts.hoursHint)
        item(content = Parts.signKicker)
        item {
            Row(horizontalArrangement = gap) {
                for (s in SIGNS) Chip(s, store.sign == s, green) { store.changeSign(s) }
            }
        }
        item(content = Parts.settingsFoot)
    }
}

@Composable
fun Kicker(text: String, color: Color = soft, modifier: Modifier = Modifier) =
    Text(text, modifier, color, fontSize = 12.sp, fontWeight = FontWeight.Bold)

@Composable
fun Panel(color: Color = Color.White, bordered: Boolean = true, padding: Dp = 16.dp, content: @Composable ColumnScope.() -> Unit) {
    // Background, then border, then padding, so the border sits on the outer edge and the content
    // is inset within it.
    val border = if (bordered) Modifier.border(1.dp, soft) else Modifier
    Column(Modifier.fillMaxWidth().background(color).then(border).padding(padding), content = content)
}

@Composable
fun Heading(title: String, subtitle: String) = Column {
    Text(title, color = ink, fontSize = 26.sp, fontWeight = FontWeight.Bold)
    Text(subtitle, color = soft)
}

@Composable
fun Foot() = Text(stringResource(R.string.app_name), color = soft, fontSize = 12.sp)

@Composable
fun Chip(text: String, selected: Boolean, selectedColor: Color, onClick: () -> Unit) =
    FilterChip(selected, onClick, { Text(text, color = if (selected) selectedColor else ink) })

/** What letting go kept in this calendar month. */
@Composable
fun SavedBanner(store: Store) {
    // Formats millis as year then two-digit month; comparing these strings keeps only wishes let
    // go in the current calendar month.
    val month = "%tY%<tm".format(System.currentTimeMillis())
    val kept = store.letGo.filter { "%tY%<tm".format(it.decided) == month }.sumOf { it.price }
    Text("Kept this month: " + store.money(kept), color = green, fontSize = 20.sp)
}

@Composable
fun Decided(store: Store, w: Wish) = Text(w.name + "  " + store.money(w.price), color = ink)

@Composable
fun WishPanelContent(ready: Boolean, left: Long, w: Wish, store: Store, total: Long) {
    Text(w.name, color = ink, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    Text(store.money(w.price), color = soft)
    // Fraction of the wait still remaining: 1 right after adding, falling to 0 when ready.
    LinearProgressIndicator({ left.toFloat() / total }, color = accent)
    if (!ready) {
        // Rounds up to whole minutes: 90,000 ms gives (90,000 + 59,999) / 60,000 = 2, shown as "0
        // h 2 min left"; a full 48-hour wait of 172,800,000 ms gives 2880, shown as "48 h 0 min
        // left".
        val min = (left + 59_999) / 60_000
        Text("${min / 60} h ${min % 60} min left", color = soft)
    } else {
        Row(horizontalArrangement = gap) {
            // decide replaces the wish in the store, moving it out of waiting into the bought or
            // let-go list.
            Button({ store.decide(w, true) }) { Text("I bought it") }
            Button({ store.decide(w, false) }) { Text("Let it go") }
        }
    }
}
