/*
 * Draws one wishlist entry in a lazy list: invoke looks up the wish by index, gets its remaining
 * wait from the store, and passes readiness and the full period to the panel content.
 */
package org.talsalin.impulsepause

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class WishlistItem(
    private val items: List<Wish>,
    private val store: Store,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val w = items[index]
        val left = store.leftMs(w)
        // Full waiting period in milliseconds
        val total = store.hours * 3_600_000L
        // A wish counts as ready only when leftMs returns exactly zero.
        val ready = left == 0L
        Panel(padding = 14.dp) {
            WishPanelContent(ready, left, w, store, total)
        }
    }
}
