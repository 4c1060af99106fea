package videocall

/** Opens the list of the member's calls. */
object ShowCallsAction : CallAction()
