package org.talsalin.impulsepause

internal class SavedKey(
    private val key: (Wish) -> Any,
    private val items: List<Wish>,
) : (Int) -> Any {
    /**
     * Index must lie within items, or List access throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
