package ui

/**
 * Where a picture chosen for a workout template or profile comes from: a photo just taken with the
 * camera (already in the pictures directory) or one picked from the gallery (copied first).
 */
enum class ImageSource {
    TakePhotoAction,
    ChoosePhotoGalleryAction
}
