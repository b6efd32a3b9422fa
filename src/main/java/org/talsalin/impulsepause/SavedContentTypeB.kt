package org.talsalin.impulsepause

internal class SavedContentTypeB(
    private val contentType: (Wish) -> Any?,
    private val items: List<Wish>,
) : (Int) -> Any? {
    /**
     * Reads the wish at index, and a null from contentType passes through.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
