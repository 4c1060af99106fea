/*
 * Draws the closing item of a poll list. It holds a full-width button whose click runs
 * SubmitPollAction or StarPollSubmitAction, a text button that passes the poll's idPoll to onEdit,
 * a footer and a spacer. The kind is fixed by the public constructor that is used, and it picks
 * either the custom poll layout or the star rating layout. The two layouts differ in submit
 * action, enabling rule, padding and strings. pollState and staticData are loosely typed and cast
 * in drawItem, so both must match the kind.
 */
package app.poll

import actions.SubmitPollAction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.diary.poll.CustomPollState
import app.diary.poll.PollHandler
import app.diary.poll.StarPollState
import buttons.PollActionButton
import com.zalnerix.common.entities.api.polls.PollDataItem
import controls.PollTextButton
import handlers.StarPollSubmitAction
import spacers.PollFooter

/**
 * The primary constructor is private, so kind is paired with a matching staticData only through
 * the two constructors below.
 */
class PollResultsItem private constructor(
    private val kind: Int,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val pollState: State<*>,
    private val staticData: Any,
    private val onVote: (String?) -> Unit,
    private val item: PollDataItem,
    private val onEdit: (String?) -> Unit
) {
    /**
     * Custom poll form: kind 0 with the PollHandler as staticData, and pollState must hold a
     * CustomPollState.
     */
    constructor(backgroundColor: Long, contentColor: Long, pollState: State<*>, handler: PollHandler, onVote: (String?) -> Unit, onEdit: (String?) -> Unit, item: PollDataItem) : this(0, backgroundColor, contentColor, pollState, handler, onVote, item, onEdit)
    /**
     * Star poll form: kind 1, with capturedRef passed on unchanged to StarPollSubmitAction, and
     * pollState must hold a StarPollState.
     */
    constructor(backgroundColor: Long, contentColor: Long, pollState: State<*>, onVote: (String?) -> Unit, item: PollDataItem, capturedRef: Any, onEdit: (String?) -> Unit) : this(1, backgroundColor, contentColor, pollState, capturedRef, onVote, item, onEdit)

    // kind 0 closes a custom poll, any other kind closes a star rating poll
    @Composable
    fun drawItem(lazyItemScope: LazyItemScope) {
        if (kind == 0) {
            // Submit is enabled only when no question has a null answer. For example, answers [a,
            // null] keep it disabled. An empty poll enables it, because none is true on an empty
            // list.
            PollActionButton(
                modifier = Modifier.fillMaxWidth(1f).padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 32.dp),
                text = stringResource(2131953491),
                onClick = SubmitPollAction(staticData as PollHandler, onVote),
                enabled = (pollState.value as CustomPollState).customPoll.none { it.answer == null },
                backgroundColor = backgroundColor,
                contentColor = contentColor
            )
            // Editing is always enabled and gets only the poll id.
            PollTextButton(
                modifier = Modifier.fillMaxWidth(1f).padding(start = 16.dp, end = 16.dp, bottom = 42.dp),
                text = stringResource(2131953547),
                enabled = true,
                color = backgroundColor,
                onClick = { onEdit(item.idPoll) }
            )
            PollFooter()
            Spacer(Modifier.height(12.dp))
        } else {
            // Submit is enabled once starSelected is above 0, so a starSelected of 0 keeps it
            // disabled.
            PollActionButton(
                modifier = Modifier.fillMaxWidth(1f).padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
                text = stringResource(2131953490),
                onClick = StarPollSubmitAction(onVote, item, staticData, pollState, 9),
                enabled = (pollState.value as StarPollState).starSelected > 0,
                backgroundColor = backgroundColor,
                contentColor = contentColor
            )
            PollTextButton(
                modifier = Modifier.fillMaxWidth(1f).padding(start = 16.dp, end = 16.dp, bottom = 28.dp),
                text = stringResource(2131951777),
                enabled = true,
                color = backgroundColor,
                onClick = { onEdit(item.idPoll) }
            )
            PollFooter()
            Spacer(Modifier.height(12.dp))
        }
    }
}
