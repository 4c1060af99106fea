package app.weight.graph

/**
 * The body composition values the pro weight screen charts, in the order its status list is built:
 * BMI, body fat, muscle mass, visceral fat, water.
 */
enum class WeightGraphItem {
    IMC,
    BODY_FAT,
    MUSCLE,
    VISCERAL_FAT,
    WATER,
}
