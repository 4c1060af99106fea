package app.coroutine

import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import common.result.Result

/**
 * The services calls (categories, their services and schedules, booking and cancelling); every
 * call answers Success or Error instead of throwing. ServicesRepositoryImpl talks to the backend.
 */
interface ServicesRepository {
    suspend fun getCategories(): Result<*>

    suspend fun getServiceSchedule(serviceId: String, categoryId: String): Result<*>

    suspend fun getServicesInCategory(categoryId: String): Result<*>

    suspend fun bookService(departmentId: String, body: BookServiceRequest): Result<*>

    suspend fun cancelBooking(departmentId: String, body: CancelBookedRequest): Result<*>
}
