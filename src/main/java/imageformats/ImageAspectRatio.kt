package imageformats

/**
 * Width-to-height ratio a remote image is laid out with; FREE_ASPECT keeps the size the modifier
 * gives, ASPECT_25_10 is a 2.5 : 1 banner.
 */
enum class ImageAspectRatio(val ratio: Float?) {
    FREE_ASPECT(null),
    ASPECT_25_10(2.5f)
}
