package org.talsalin.impulsepause

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy-list item body; it ignores its scope and only shows SavedBanner.
 */
internal class SavedBannerItem(
    private val store: Store,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        SavedBanner(store)
    }
}
