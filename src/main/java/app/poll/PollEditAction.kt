/*
 * Routes a callback value into StaffFilter. With kind 0 the value is read as a star count; with
 * any other kind it is read as feedback text.
 */
package app.poll

import app.diary.poll.StaffFilter

class PollEditAction(private val field: StaffFilter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            field.selectStar((value as Number).toInt())
        } else {
            field.updateFeedback(value as String)
        }
    }
}
