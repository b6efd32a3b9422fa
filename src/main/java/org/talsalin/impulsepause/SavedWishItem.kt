package org.talsalin.impulsepause

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SavedWishItem(
    private val items: List<Wish>,
    private val store: Store,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must stay within items' bounds.
        val item = items[index]
        Decided(store, item)
    }
}
