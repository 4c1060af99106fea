package app.account

/**
 * Outcome of comparing the installed version with the one stored in VersionPrefs at app start
 * (AppStartViewModel.navigationEvent).
 */
sealed class CheckReleaseResult {
    /** Same version as last start: nothing to show. */
    object SameVersion : CheckReleaseResult()

    /** The app was updated since the stored version; [versionName] is the installed one. */
    data class NewRelease(val versionName: String) : CheckReleaseResult()
}
