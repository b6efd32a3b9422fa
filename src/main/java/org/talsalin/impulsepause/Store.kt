/*
 * Keeps the wishlist, the wait hours and the money sign as Compose state and mirrors every change
 * into SharedPreferences. The constructor loads everything back, so a new Store on the same
 * preferences sees what an earlier one saved. Each mutator updates state and then calls save,
 * which rewrites all three keys.
 */
package org.talsalin.impulsepause

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.json.JSONArray

val SIGNS = listOf("$", "€", "£", "¥")

/** A parked purchase; [bought] is null while it waits. */
data class Wish(val id: Long, val name: String, val price: Double, val added: Long, val bought: Boolean? = null, val decided: Long = 0)

/** The wishes and settings as Compose state, kept in [prefs]; a wish is saved as an array. */
class Store(private val prefs: SharedPreferences) {
    var hours by mutableIntStateOf(prefs.getInt("hours", 48))
        private set
    var sign by mutableStateOf(prefs.getString("sign", SIGNS[0])!!)
        private set
    var now by mutableLongStateOf(System.currentTimeMillis())
    private val wishes = mutableStateListOf<Wish>()

    init {
        val a = JSONArray(prefs.getString("wishes", "[]"))
        for (i in 0 until a.length()) with(a.getJSONArray(i)) {
            // Slots are id, name, price, added, bought-or-null and decided, in the order save
            // writes them.
            wishes += Wish(getLong(0), getString(1), getDouble(2), getLong(3), if (isNull(4)) null else getBoolean(4), getLong(5))
        }
    }

    val waiting get() = wishes.filter { it.bought == null }
    val letGo get() = wishes.filter { it.bought == false }
    val bought get() = wishes.filter { it.bought == true }

    // Deadline is added plus hours in ms, clamped at 0: with 48 hours, one hour after adding gives
    // 172,800,000 - 3,600,000 = 169,200,000.
    fun leftMs(w: Wish) = maxOf(0L, w.added + hours * 3_600_000L - now)

    fun money(amount: Double) = sign + "%.2f".format(amount)

    fun add(name: String, price: Double) {
        now = System.currentTimeMillis()
        // Ids are one above the current largest, starting at 1 for an empty list.
        wishes += Wish((wishes.maxOfOrNull { it.id } ?: 0) + 1, name, price, now)
        save()
    }

    fun decide(w: Wish, bought: Boolean) {
        // indexOf relies on data-class equality, so w must match a stored wish in every field.
        wishes[wishes.indexOf(w)] = w.copy(bought = bought, decided = System.currentTimeMillis())
        save()
    }

    fun changeHours(h: Int) {
        hours = h
        save()
    }

    fun changeSign(s: String) {
        sign = s
        save()
    }

    private fun save() {
        val a = JSONArray(wishes.map { JSONArray(listOf(it.id, it.name, it.price, it.added, it.bought, it.decided)) })
        prefs.edit().putInt("hours", hours).putString("sign", sign).putString("wishes", a.toString()).apply()
    }
}
