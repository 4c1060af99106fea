package api;

import java.util.List;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.services.BookServiceRequest;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;
import com.zalnerix.common.entities.api.services.CategoryServiceDto;
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto;
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The services calls; every one takes the absolute URL ServicesRepositoryImpl builds. Booking and
 * cancelling answer the raw response, whose code and error body the repository reads.
 */
public interface ServicesApi {

    @GET
    Deferred<List<CategoryServiceDto>> getCategories(@Url String url);

    @GET
    Deferred<ServiceScheduleListDto> getServiceSchedule(@Url String url);

    @GET
    Deferred<List<ServiceIntoCategoryDto>> getServicesInCategory(@Url String url);

    @POST
    Deferred<Response<Object>> bookService(@Url String url, @Body BookServiceRequest body);

    @POST
    Deferred<Response<Object>> cancelBooking(@Url String url, @Body CancelBookedRequest body);
}
