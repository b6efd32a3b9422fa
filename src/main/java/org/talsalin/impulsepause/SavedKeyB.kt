package org.talsalin.impulsepause

internal class SavedKeyB(
    private val key: (Wish) -> Any,
    private val items: List<Wish>,
) : (Int) -> Any {
    /**
     * Resolves the key through items; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
