package app.common

// Written for app.jallabex.ActionDispatcher (case 13): the first commit names it and holds no file for it.
/**
 * A way into the centre that the QR tabs offer. Face recognition opens the check-in; any other
 * option is kept as the member's choice (HomeViewModel.saveAccessOption).
 */
enum class AccessOption {
    FACE_RECOGNITION
}
