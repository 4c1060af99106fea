/*
 * Runs the stored action when flag is true for case 0 or any unlisted case, and when flag is false
 * for cases 1 to 3.
 */
package app.compose.content2

class ConditionalAction(
    val flag: Boolean,
    val action: (() -> Unit)?,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() = run()

    fun run() {
        when (caseIndex) {
            0 -> if (flag) {
                action!!.invoke()
            }

            1,
            2,
            3 -> if (!flag) {
                action!!.invoke()
            }

            else -> if (flag) {
                // Only in this branch is a null action ignored instead of throwing.
                action?.invoke()
            }
        }
    }
}
