package org.talsalin.impulsepause

/**
 * Returns null for any wish, so every item gets the same value.
 */
internal object SavedNoKeyB : (Wish) -> Any? {
    override fun invoke(item: Wish): Any? = null
}
