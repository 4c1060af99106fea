/*
 * Wraps three calls to the notifications API behind a Context that builds their URLs. Each URL is
 * a base string read through BindingAdapters followed by a resource path formatted with the call's
 * arguments. Each method waits for its call to finish and returns Success, or Error when an
 * Exception is caught, so failures come back as values and are not thrown.
 */
package app.notifications.data

import android.content.Context
import app.media.BindingAdapters
import app.notifications.api.NotificationsApi
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList
import common.result.Result
import common.result.Error
import common.result.Success

class NotificationsHistoryRepository(
    private val context: Context,
    private val notificationsHistoryApi: NotificationsApi
) {

    /**
     * Every Exception is returned as Error instead of thrown, so callers must check the
     * result.
     */
    suspend fun fetchNotificationsHistory(
        take: Int,
        page: Int
    ): Result<NotificationsHistoryList> = try {
        // The format arguments go in the order page then take, so the resource string's
        // placeholders must expect that order.
        val response = notificationsHistoryApi.getNotificationsHistory(
            "${BindingAdapters.readString(context, 2131953848)}${
                context.getString(2131951925, page, take)
            }"
        ).await()

        // The parsed list goes back unchanged; paging across results is left to the caller.
        Success(response)
    } catch (e: Exception) {
        Error(e)
    }

    suspend fun sendTestNotification(): Result<Unit> = try {
        // The path takes no format arguments, and the response body is dropped once the call
        // completes.
        notificationsHistoryApi.putNotification(
            "${BindingAdapters.readString(context, 2131953848)}${
                context.getString(2131951977)
            }"
        ).await()

        Success(Unit)
    } catch (e: Exception) {
        Error(e)
    }

    suspend fun markNotificationAsRead(
        notificationId: Int
    ): Result<Unit> = try {
        // The same base is joined here with plus instead of a template; the notification id is the
        // only format argument.
        notificationsHistoryApi.putNotificationStatus(
            BindingAdapters.readString(
                context, 2131953848
            ) +
                    context.getString(
                        2131951978,
                        notificationId
                    )
        ).await()

        Success(Unit)
    } catch (e: Exception) {
        Error(e)
    }
}
