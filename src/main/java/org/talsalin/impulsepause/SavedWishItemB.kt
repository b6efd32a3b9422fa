package org.talsalin.impulsepause

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SavedWishItemB(
    private val items: List<Wish>,
    private val store: Store,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list supplies the index, so items must cover every position it asks for.
        val item = items[index]
        Decided(store, item)
    }
}
