package app.weight

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import common.result.Error
import common.result.Success
import coroutines3.WeightMeasurementsDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.shows
import testing.tap

/**
 * Pro (full body-composition) measurements: the weigh screen's pro details (WeightDetailsProFragment,
 * its WeightProViewModel as Koin builds it) opened with a reading as the weigh screen hands a full
 * body-composition scale's one (the scale itself can't be had here): the measures' statuses show, and the save
 * button sends the reading (NotifyResultAction through WeightMeasurementsRepository), which then is the centre's
 * latest, with the member's age and gender.
 */
@RunWith(RobolectricTestRunner::class)
class WeightProMeasurementsTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun proDetails(reading: WeightDataPro): Activity {
        logInDemoMember()
        keepCentreSettings()
        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.n2131362548) as NavHostFragment
        host.navController.navigate(R.id.weightDetailsProFragment, bundleOf("weightData" to reading))
        // The load step's statuses: the BMI's band (overweight, 25-30).
        assertTrue(shows(activity, activity.getString(R.string.n2131952922)))
        return activity
    }

    private fun centresLatest() = runBlocking {
        GlobalContext.get().get<WeightMeasurementsDataSource>().fetchWeightMeasurements(BackendServer.DEMO_CENTER_ID.toString())
    }

    @Test
    fun aSavedReadingIsTheCentresLatestOne() {
        val reading = WeightDataPro(
            weight = 80.5f, date = "2026-12-12T09:00:00", muscleMass = 34.5f, imc = 26.3f, visceralFat = 8f,
            basalMetabolism = 1750f, percentageWater = 54f, muscleKgTrunk = 25.5f, muscleKgLeftLeg = 9.5f,
            muscleKgRightLeg = 9.75f, muscleKgLeftArm = 3.25f, muscleKgRightArm = 3.5f, bodyFatPercentage = 21.5f,
            bodyFatKgTrunk = 9.5f, bodyFatKgLeftLeg = 3.25f, bodyFatKgRightLeg = 3.5f, bodyFatKgLeftArm = 1.25f,
            bodyFatKgRightArm = 1.5f, gender = 0, age = 0, height = 175
        )
        val activity = proDetails(reading)
        tap(activity, activity.getString(R.string.save))
        assertTrue(shows(activity, activity.getString(R.string.weight_pro_sent)))
        // What the app keeps of a reading (the scale's fat rate is both bodyFat and bodyFatPercentage);
        // gender and age are the member's (born 1990-05-17).
        val age = java.time.Period.between(java.time.LocalDate.of(1990, 5, 17), java.time.LocalDate.now()).years
        assertEquals(reading.copy(bodyFat = 21.5f, gender = 1, age = age), (centresLatest() as Success).data)
    }

    @Test
    fun aReadingTheCentreRefusesIsSaidSoAndNotKept() {
        // Muscle mass above the weight: 400/1001.
        val activity = proDetails(WeightDataPro(weight = 80.5f, date = "2026-12-12T09:00:00", muscleMass = 95f, imc = 26.3f, gender = 1, age = 36, height = 175))
        tap(activity, activity.getString(R.string.save))
        assertTrue(shows(activity, activity.getString(R.string.weight_pro_not_sent)))
        // The centre has no reading of the member: 404.
        assertEquals(404, ((centresLatest() as Error).exception as HttpException).code())
    }
}
