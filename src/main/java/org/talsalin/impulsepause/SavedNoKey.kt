package org.talsalin.impulsepause

/**
 * Maps every wish to null, so all items share one value.
 */
internal object SavedNoKey : (Wish) -> Any? {
    override fun invoke(item: Wish): Any? = null
}
