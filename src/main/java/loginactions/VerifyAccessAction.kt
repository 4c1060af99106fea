package loginactions

/**
 * What the two-factor access setup screen does next: CONFIGURE goes on to configure the second
 * factor, SKIP leaves it for later and continues into the app.
 */
enum class VerifyAccessAction {
    CONFIGURE,
    SKIP
}
