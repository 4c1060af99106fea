package app.ui

/**
 * Orders the shop can list products in; with none chosen the shop sorts by ascending price.
 */
enum class SortOrder {
    PRICE_ASCENDING,
    PRICE_DESCENDING,
    ALPHABETICAL,
    ALPHABETICAL_INVERSE
}
