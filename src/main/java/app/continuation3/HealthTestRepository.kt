/*
 * Fetches a user's health test records from a remote service and wraps each outcome in a Result.
 * Every method follows the same path: it joins the health-test service base URL with a path string
 * resource formatted with its argument, awaits the matching HealthTestApi call, and returns
 * Success with the body or Error with whatever was thrown. getMeasurements also regroups its list
 * into a map before returning. The methods keep no state between calls, so they can run in any
 * order or concurrently.
 */
package app.continuation3

import android.content.Context
import app.api.HealthTestApi
import app.prefs2.InfoMessagePrefs
import app.ui.ScreenComposables
import app.media.getBaseUrl
import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import com.zalnerix.common.entities.api.healthtest.WeightHistory
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException

@Suppress("UnknownNullness")
class HealthTestRepository
/**
 * context supplies both the base URL and the path format strings, and healthTestApi performs every
 * request; no method here reads infoMessagePreferences.
 */
constructor(
    private val context: Context,
    @JvmField val infoMessagePreferences: InfoMessagePrefs, private val healthTestApi: HealthTestApi
) {
    // The map keeps insertion order, so keys follow the first appearance of each title id. For
    // example, items a1, b1, a2 whose body parts map to ids X and Y give {X: [a1, a2], Y: [b1]}.
    // An empty list from the service gives Success with an empty map.
    suspend fun getMeasurements(idUser: Int): Result<LinkedHashMap<Int, ArrayList<MeasurementsDataItem>>> {
        return try {
            // getString substitutes idUser into the path format, and the result is appended to the
            // base URL, so the path resource must fit directly after that base.
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetMeasurementsList, idUser)
            val getMeasurementList: ArrayList<MeasurementsDataItem> =
                healthTestApi.getMeasurementsList(url).await()
            val filteredMeasurements = getMeasurementList

            // Group the measurements by the string id of their body part
            val idsMeasurements = LinkedHashMap<Int, ArrayList<MeasurementsDataItem>>()
            for (indexMeasurement in filteredMeasurements) {
                // The key is the string id looked up from ScreenComposables.stringIds by bodyPart,
                // not bodyPart itself, so body parts that map to the same id share one list, and a
                // bodyPart with no entry goes under the generic measures title.
                val titleId = ScreenComposables.stringIds[indexMeasurement.bodyPart] ?: R.string.tv_title_measures
                // Once the key is known to be present, the safe call always finds a list. A first
                // occurrence starts a new one-item list instead.
                if (idsMeasurements.containsKey(titleId))
                    idsMeasurements[titleId]?.add(
                        indexMeasurement
                    )
                else
                    idsMeasurements[titleId] =
                        arrayListOf(indexMeasurement)
            }
            Success(idsMeasurements)
        } catch (e: HttpException) {
            // Both catch branches wrap the exception the same way, so callers get Error for HTTP
            // failures and for any other failure alike.
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Returns the body of the base download-test endpoint for idUser, with failures reported as
    // Error.
    suspend fun getDownloadTest(idUser: Int): Result<DownloadTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetDownloadTest, idUser)
            val getDownloadTestData: DownloadTestData =
                healthTestApi.getDownloadTestData(url).await()

            Success(getDownloadTestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Same shape as getDownloadTest, but with the third download path and the getDownloadTestDataThird
    // endpoint method.
    suspend fun getDownloadTestThird(idUser: Int): Result<DownloadTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetDownloadTestThird, idUser)
            val getDownloadTestData: DownloadTestData =
                healthTestApi.getDownloadTestDataThird(url).await()

            Success(getDownloadTestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Reads from the getDownloadTestDataSecond endpoint method with the latest-download path; the path
    // resource decides which data comes back.
    suspend fun getLatestDownloadTest(idUser: Int): Result<DownloadTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetLatestDownloadTest, idUser)
            val getLatestDownloadTestData: DownloadTestData =
                healthTestApi.getDownloadTestDataSecond(url).await()

            Success(getLatestDownloadTestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Flexibility results for idUser, built with the same URL pattern and error mapping as the
    // other getters.
    suspend fun getFlexibilityTest(idUser: Int): Result<FlexibilityTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetFlexibilityTest, idUser)
            val getFlexibilityTestData: FlexibilityTestData =
                healthTestApi.getFlexibilityTestData(url).await()

            Success(getFlexibilityTestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Reads the PAR-Q path through getParq11TestData. The resource name and the type name differ,
    // so a change to either must keep them paired.
    suspend fun getParQ11TestData(idUser: Int): Result<PARQ11TestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetParQTest, idUser)
            val getPARQ11TestData: PARQ11TestData = healthTestApi.getParq11TestData(url).await()
            Success(getPARQ11TestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Cooper test data for idUser, fetched and wrapped the same way as the others.
    suspend fun getCooperTestData(idUser: Int): Result<CooperTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetCooperTest, idUser)
            val getCooperTestData: CooperTestData = healthTestApi.getCooperTestData(url).await()

            Success(getCooperTestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // The local keeps the Cooper name but holds RockportTestData from the Rockport path and
    // endpoint.
    suspend fun getRockportTestData(idUser: Int): Result<RockportTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetRockportTest, idUser)
            val getCooperTestData: RockportTestData = healthTestApi.getRockportTestData(url).await()

            Success(getCooperTestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // VO2 results for idUser. The returned type is V02TestData, spelled with a zero.
    suspend fun getVo2TestData(idUser: Int): Result<V02TestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetVO2Test, idUser)
            val getVo2TestData: V02TestData = healthTestApi.getVo2TestData(url).await()

            Success(getVo2TestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Despite the CMJ name, this reads the strength-test path through getStrengthTestData and
    // returns StrengthTestData.
    suspend fun getCMJTestData(idUser: Int): Result<StrengthTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetStrengthTest, idUser)
            val getVo2TestData: StrengthTestData = healthTestApi.getStrengthTestData(url).await()

            Success(getVo2TestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // This is the only getter without a parameter. The weight-history path is read without format
    // arguments, so no user id goes into the URL.
    suspend fun getWeightHistory(): Result<WeightHistory> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlWeightHistory)
            val weightHistory: WeightHistory = healthTestApi.getWeightHistory(url).await()
            Success(weightHistory)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Blood pressure results for idUser, wrapped in Success or Error like the other getters.
    suspend fun getBloodPressureTest(idUser: Int): Result<BloodPressureTestData> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlGetBloodPressureTest, idUser)
            val bloodPressureTestData: BloodPressureTestData =
                healthTestApi.getBloodPressureTestData(url).await()
            Success(bloodPressureTestData)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    // Takes a String measure id, not a user id, and formats it into the delete path. Success(Unit)
    // means the server answered with a success status.
    suspend fun deleteTest(idMeasure: String): Result<Unit> {
        return try {
            val url = context.getBaseUrl(R.string.prefixServiceHealthTest) +
                    context.getString(R.string.urlDeleteTestData, idMeasure)
            // The call answers a Response, which does not throw on an error status: a failed
            // delete is thrown here, lands in the catch blocks and returns Error.
            val response = healthTestApi.deleteTestData(url).await()
            // isSuccessful covers codes 200 through 299, so a 404 or 500 becomes an HttpException
            // carrying that response's code and message.
            if (!response.isSuccessful) throw HttpException(response)
            Success(Unit)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
