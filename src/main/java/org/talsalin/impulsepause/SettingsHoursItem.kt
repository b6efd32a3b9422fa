package org.talsalin.impulsepause

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal class SettingsHoursItem(
    private val store: Store,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Choices are in hours, so one week is 168 = 7 × 24.
            for ((h, label) in listOf(24 to "1 day", 48 to "2 days", 72 to "3 days", 168 to "1 week")) {
                // A chip is selected only on an exact match, so any other stored hours value
                // leaves all four unselected.
                Chip(
                    text = label,
                    selected = store.hours == h,
                    selectedColor = accent,
                    onClick = { store.changeHours(h) },
                )
            }
        }
    }
}
