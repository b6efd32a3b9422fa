package org.talsalin.impulsepause

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class SavedSummaryItem(
    private val store: Store,
    private val skipped: List<Wish>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // An empty skipped list gives 0.0 and "0 things". For example, prices 5.0 and 7.5 give
        // 12.5 over 2.
        val total = skipped.fold(0.0) { acc, w -> acc + w.price }
        // Currency formatting comes from store.money.
        Text(
            text = "All time: " + store.money(total) + " not spent on " + skipped.size + " things.",
            color = green,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
