package app.editimage

/**
 * Shape the crop screen fixes for an image: the round profile picture, a square image, a workout
 * banner at 16:9 or 16:8, or a workout image of any ratio. Parcels carry it by name.
 */
enum class CropShape {
    PROFILE_TYPE_SHAPE,
    IMAGE_SQUARE_SHAPE,
    WORKOUT_PANORAMIC_SHAPE,
    WORKOUT_PANORAMIC_SHAPE_16_8,
    WORKOUT_FREE_SHAPE
}
