/*
 * Two activity categories, each with a fixed int id and a title string resource.
 */
package com.zalnerix.common.entities.uimodel.activity

enum class ActivityType(val id: Int) {
    SPORTS(0),
    CLASSES(1);

    /** The type's name in the exercise filter's activity selector. */
    val titleRes: Int
        get() = when (this) {
            SPORTS -> com.zalnerix.common.R.string.sport
            CLASSES -> com.zalnerix.common.R.string.activities
        }

    companion object {
        fun getType(id: Int): ActivityType {
            // Throws NoSuchElementException for an unknown id such as 2.
            return entries.first { it.id == id }
        }
    }
}
