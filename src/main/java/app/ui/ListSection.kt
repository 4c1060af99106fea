package app.ui

import app.R

/**
 * Body sectors an exercise list can be narrowed to. The first entry (every sector) stays on top of
 * the sub-filter list; the others are sorted by their translated title.
 */
enum class ListSection(val id: Int, val titleRes: Int, @JvmField val title: String) {
    ALL_BODY_SECTOR(-1, R.string.all_body_sector, "all_body_sector"),
}
