package search

/**
 * Screen that hosts the professional search list; the list's holders keep it to reach the screen
 * when a professional is picked.
 */
interface SearchDelegate
