package videocall

/**
 * Screen of a one-to-one call; the call manager asks it to show the connection error.
 */
interface VideoCallListener {
    fun showErrorDialog()
}
