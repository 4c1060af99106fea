package app.suspend

import android.content.Context
import app.media.BindingAdapters
import app.polls.PollsApi
import app.prefs2.PreferencesStore
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.PollType
import common.result.Result
import common.result.Error
import common.result.Success

/**
 * Every call builds its endpoint by appending a path resource to the base API URL, and every
 * failure is returned as Error instead of being thrown.
 */
class PollsRepository constructor(
    private val context: Context,
    private val pollsApi: PollsApi,
    val settingsPreferences: PreferencesStore
) {
    suspend fun getFilteredPolls(): Result<List<PollDataItem>> {
        return try {
            // The response is awaited before filtering, so any exception it raises ends up
            // in Error.
            val response = pollsApi.getPollData(
                BindingAdapters.getUrlApi(context, R.string.url_api).plus(context.getString(R.string.api_poll_data))
            ).await()
            // Only polls whose type is known to the app are kept
            Success(response.filter { pollData ->
                pollData.typePoll in PollType.values().map { it.id }
            })
        } catch (e: Exception) {
            // Any exception, network or parsing, becomes Error, so callers never need their
            // own try/catch.
            Error(e)
        }
    }


    /**
     * Succeeds with Unit once Q() returns without throwing; the response body is discarded.
     */
    suspend fun answerPoll(poll: ParamsAnswerPoll): Result<kotlin.Unit> {
        return try {
            pollsApi.answerPoll(
                BindingAdapters.getUrlApi(context, R.string.url_api).plus(context.getString(R.string.api_answer_poll)),
                poll
            ).await()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * The flag is wrapped in ParamsChangeWantPolls and sent as the request body.
     */
    suspend fun changeWantPolls(value: Boolean): Result<kotlin.Unit> {
        return try {
            pollsApi.changeWantPoll(
                BindingAdapters.getUrlApi(context, R.string.url_api).plus(context.getString(R.string.api_change_want_poll)),
                ParamsChangeWantPolls(value)
            ).await()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * pollTemplate is formatted into the api_remove_poll string as its argument, so that resource
     * must contain a format placeholder.
     */
    suspend fun removePoll(pollTemplate: String): Result<Unit> {
        return try {
            pollsApi.resetPoll(
                BindingAdapters.getUrlApi(context, R.string.url_api).plus(
                    context.getString(
                        R.string.api_remove_poll,
                        pollTemplate
                    )
                )
            ).await()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
