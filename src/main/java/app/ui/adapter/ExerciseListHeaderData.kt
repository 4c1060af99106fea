package app.ui.adapter

/**
 * What the header row of an exercise list shows: the toolbar title, the session's subtitle lines and
 * the main image with its background image.
 */
data class ExerciseListHeaderData(
    val titleToolbar: String?,
    val sessionSubtitle: String?,
    val titleHeaderSubtitle: String?,
    val mainImageUrl: String?,
    val mainImageBackgroundUrl: String?,
)
