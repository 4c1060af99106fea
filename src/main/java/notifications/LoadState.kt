package notifications

/**
 * State of the history's load-more control: a page is loading, more pages can be asked for, or the
 * last page has arrived.
 */
enum class LoadState {
    LOADING,
    SHOW_MORE,
    NOT_SHOW_MORE
}
