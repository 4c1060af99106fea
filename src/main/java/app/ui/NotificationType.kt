package app.ui

/**
 * Kinds of push message, by the "type" of the message's data (NotificationParser.parseType).
 * FirebaseControlMessagingService shows CHAT as a chat message and WORKOUT as an event of the
 * running workout (its notification carries type "9"), and the seven other kinds as a general
 * notification; NORMAL, the "1" a message without a type gets, is the one general kind whose name
 * the code keeps (ChatNotification and WorkoutNotification name it), the others go by their codes.
 */
enum class NotificationType(val code: String) {
    NORMAL("1"),
    CHAT("2"),
    TYPE_3("3"),
    TYPE_4("4"),
    TYPE_5("5"),
    TYPE_6("6"),
    TYPE_7("7"),
    TYPE_8("8"),
    WORKOUT("9")
}
