/*
 * Fetches service categories, schedules and category listings, and books or cancels service slots
 * through ServicesApi. Every outcome comes back as a Result instead of being thrown. Each method
 * builds its endpoint by appending a formatted string resource to the environment base URL taken
 * from the Context, awaits the API call and wraps the payload in Success. The two write calls
 * count only HTTP 200 as success. Otherwise they try to turn the error body into its first server
 * error, and a failed parse, a missing body or any other exception becomes Error.
 */
package app.coroutine

import android.content.Context
import api.ServicesApi
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException
import app.media.getBaseUrl

class ServicesRepositoryImpl(
    private val context: Context,
    private val servicesApi: ServicesApi,
) : ServicesRepository {

    override suspend fun getCategories(): Result<*> {
        return try {
            // The resource string is appended with plain concatenation and no separator, so any
            // path delimiter has to come from the base URL or the resource itself.
            val url =
                context.getBaseUrl(R.string.environment) + context.resources.getString(R.string.services_category)
            val response = servicesApi.getCategories(url).await()
            Success(response)
        } catch (e: Exception) {
            Error<Any?>(e)
        }
    }

    override suspend fun getServiceSchedule(serviceId: String, categoryId: String): Result<*> {
        return try {
            // getString fills the resource's placeholders from the arguments in order, serviceId
            // first and categoryId second. Swapping them sends each id in the other's slot.
            val url = context.getBaseUrl(R.string.environment) + context.resources.getString(
                R.string.services_schedule,
                serviceId,
                categoryId
            )
            val serviceSchedule = servicesApi.getServiceSchedule(url).await()
            Success(serviceSchedule)
        } catch (e: Exception) {
            Error<Any?>(e)
        }
    }

    override suspend fun getServicesInCategory(categoryId: String): Result<*> {
        return try {
            val url =
                context.getBaseUrl(R.string.environment) + context.resources.getString(R.string.services_by_categories, categoryId)
            val serviceInCategory = servicesApi.getServicesInCategory(url).await()
            Success(serviceInCategory)
        } catch (e: Exception) {
            Error<Any?>(e)
        }
    }

    override suspend fun bookService(
        departmentId: String,
        body: BookServiceRequest
    ): Result<*> {
        // The catch clauses are tried in order, so the HttpException handler must stay ahead of
        // the general Exception one to get the server's error body.
        try {
            val url =
                context.getBaseUrl(R.string.environment) + context.resources.getString(
                    R.string.book_service,
                    departmentId
                )
            val response = servicesApi.bookService(url, body).await()
            // Only exactly 200 counts as success, and the Success carries the code rather than a
            // body. A 201 or 204 falls through, and because Retrofit gives no error body for
            // successful responses, it ends as Error(Exception()).
            if (response.code() == 200) {
                return Success(response.code())
            }
            // errorBody.string() consumes the body once. It is decoded as BookingArrayException,
            // only errors[0] is kept, and a new Throwable is passed with it. An empty errors list,
            // malformed JSON or a null result from an empty body throws, and the inner catch
            // returns that exception as Error.
            return response.errorBody()?.let { errorBody ->
                try {
                    Error<Any?>(
                        Gson().fromJson(
                            errorBody.string(),
                            BookingArrayException::class.java
                        ).errors[0],
                        Throwable()
                    )
                } catch (e: Exception) {
                    Error<Any?>(e)
                }
            } ?: Error<Any?>(Exception())
        } catch (httpException: HttpException) {
            // Reached when await throws HttpException. The body is read from the exception's
            // response, and the exception itself is passed in place of a fresh Throwable.
            httpException.response()?.errorBody()?.let { errorBody ->
                return try {
                    Error<Any?>(
                        Gson().fromJson(
                            errorBody.string(),
                            BookingArrayException::class.java
                        ).errors[0],
                        httpException
                    )
                } catch (e: Exception) {
                    Error<Any?>(e)
                }
            }
            // No response or no error body on the HttpException yields a bare Exception with no
            // server message.
            return Error<Any?>(Exception())
        } catch (e: Exception) {
            // Any other failure, including resource lookup or network errors, is returned as Error
            // rather than rethrown.
            return Error<Any?>(e)
        }
    }

    /**
     * Same flow as bookService, except that error bodies are decoded as ErrorArray instead of
     * BookingArrayException.
     */
    override suspend fun cancelBooking(
        departmentId: String,
        body: CancelBookedRequest
    ): Result<*> {
        try {
            val url =
                context.getBaseUrl(R.string.environment) + context.resources.getString(
                    R.string.cancel_service_booked,
                    departmentId
                )
            val response = servicesApi.cancelBooking(url, body).await()
            if (response.code() == 200) {
                return Success(response.code())
            }
            return response.errorBody()?.let { errorBody ->
                try {
                    // Only the first entry of ErrorArray.errors is kept. An empty list throws here
                    // and is returned by the inner catch.
                    Error<Any?>(
                        Gson().fromJson(
                            errorBody.string(),
                            ErrorArray::class.java
                        ).errors[0],
                        Throwable()
                    )
                } catch (e: Exception) {
                    Error<Any?>(e)
                }
            } ?: Error<Any?>(Exception())
        } catch (httpException: HttpException) {
            httpException.response()?.errorBody()?.let { errorBody ->
                return try {
                    Error<Any?>(
                        Gson().fromJson(
                            errorBody.string(),
                            ErrorArray::class.java
                        ).errors[0],
                        httpException
                    )
                } catch (e: Exception) {
                    Error<Any?>(e)
                }
            }
            // As in bookService, a missing response or error body leaves only a bare Exception.
            return Error<Any?>(Exception())
        } catch (e: Exception) {
            return Error<Any?>(e)
        }
    }
}
