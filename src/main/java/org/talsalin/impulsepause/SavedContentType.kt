package org.talsalin.impulsepause

internal class SavedContentType(
    private val contentType: (Wish) -> Any?,
    private val items: List<Wish>,
) : (Int) -> Any? {
    /**
     * Whatever contentType returns for that wish is passed on, including null.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
