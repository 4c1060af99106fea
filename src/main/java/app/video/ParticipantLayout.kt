package app.video

/**
 * Layout of the group call screen; the screen switches on the ordinal: one featured remote with the
 * others listed, a pair, or a grid of four.
 */
enum class ParticipantLayout {
    TWO_OR_MORE_THAN_FOUR,
    GRID_OF_THREE_PARTICIPANT,
    GRID_OF_FOUR_PARTICIPANT
}
