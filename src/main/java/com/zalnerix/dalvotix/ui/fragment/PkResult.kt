// Stands for PkResult, which no file held: the state DalvoTixDetailsFragment observes.
package com.zalnerix.dalvotix.ui.fragment

/** What an action of the on-demand details screen came to: its data, a failure's message, or loading. */
sealed class PkResult {
    data class Success(val data: Any?) : PkResult()

    /** [message] is shown as it is; [isMessageKeyResId] tells whether it names a string resource. */
    data class Failure(val isMessageKeyResId: Boolean, val message: String?) : PkResult()

    data class Loading(val isLoading: Boolean) : PkResult()
}
