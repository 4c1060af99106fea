/*
 * Routes one untyped argument to a screen according to the integer selector. invoke(Any?) casts
 * the argument to the type its value expects and starts an activity, with two exceptions: 0
 * restores a NavHostController from a saved Bundle and returns it, and 19 or any unlisted value
 * registers a Koin singleton on the given Module. Several selectors share a helper: 1, 15 and 18
 * use invoke(String), 2 and 13 use openSessionLogs, 3 and 14 use openExerciseDetails, and 4 and 9
 * use openCalendarDetails. An argument of the wrong type, or null, fails its cast with an
 * exception before any activity starts.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
import com.zalnerix.training.calendar.activity.RegisterLogsInCalendarActivity
import com.zalnerix.dalvotix.ui.activity.DalvoTixDetailsActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.RoutineActivity
import app.external.ExternalAppLambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.binds
import videocall.CallAction
import videocall.RoomAction
import app.workout2.CreateAction
import app.workout2.ProgramPreviewAction
import app.workout2.WorkoutAction
import app.workout2.WorkoutPreviewAction

// Each [value] selects which argument type is expected and which screen or module it leads to.
class ActivityNavigator(
  val context: Context,
  val value: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Value 1 opens a video's details, 15 opens the string as a link, and any other value
   * treats the string as a program id.
   */
  fun invoke(s: String) {
    // This is reached from invoke(Any?) with selector 1, 15 or 18. Since 18 has no case here, it
    // lands in the else branch and the string is used as a program id.
    when (value) {
      1 -> {
        val intent = Intent(context, DalvoTixDetailsActivity::class.java)
        intent.putExtra("idVideoKey", s)
        context.startActivity(intent)
      }

      15 -> {
        // The string is parsed as is and handed to whichever app handles ACTION_VIEW for that URI.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
      }

      else -> {
        val intent = Intent(context, ProgramsActivity::class.java)
        intent.putExtra("programId", s)
        context.startActivity(intent)
      }
    }
  }

  /**
   * Used by selectors 4 and 9. The log type is fixed at 14 here, unlike openExerciseDetails, which
   * derives it.
   */
  fun openCalendarDetails(bookedActivity: BookedActivity) {
    val intent = Intent(context, CalendarDetailsActivity::class.java)
    val extras = Bundle()
    extras.putInt("logType", 14)
    extras.putParcelable("bookedActivity", bookedActivity)
    intent.putExtras(extras)
    context.startActivity(intent)
  }

  fun openExerciseDetails(exercise: Exercise) {
    val intent = Intent(context, CalendarDetailsActivity::class.java)
    val extras = Bundle()
    val idTypeWorkout: Int = exercise.idTypeWorkout
    // Log type rule: 13 stays 13, 5 to 7 pass through unchanged, and everything else becomes 0.
    // For example, idTypeWorkout 6 gives 6, while 4 or 8 gives 0.
    val logType: Int
    if (idTypeWorkout == 13) {
      logType = 13
    } else if (idTypeWorkout <= 7 && 5 <= idTypeWorkout) {
      logType = exercise.idTypeWorkout
    } else {
      logType = 0
    }

    extras.putInt("logType", logType)
    extras.putParcelable("exercise", exercise)
    intent.putExtras(extras)
    context.startActivity(intent)
  }

  fun openSessionLogs(calendarLogs: CalendarLogs) {
    val session: Session? = calendarLogs.session
    // Without a session nothing is started and no error is raised, so the call returns silently.
    if (session != null) {
      val intent = Intent(context, CalendarDetailsActivity::class.java)
      val extras: Bundle = Bundle()
      // Unlike the other calendar helpers, this log type comes from the CalendarActivityType enum
      // rather than a literal.
      extras.putInt("logType", CalendarActivityType.WORKOUT_ROUTINE_SESSION.id)
      extras.putParcelable("session", session)
      extras.putString("urlImage", calendarLogs.urlSession)
      extras.putString("urlImageBackground", calendarLogs.urlSessionBackground)
      intent.putExtras(extras)
      context.startActivity(intent)
    }
  }

  /**
   * The suppression covers the casts of ExternalAppLambda to generic Koin Definition types in both
   * branches, since those casts cannot be checked at run time.
   */
  @Suppress("UNCHECKED_CAST")
  fun registerModule(module: Module) {
    when (value) {
      19 -> {
        // A singleton of the Application, also bound to Context and Application, so both types
        // resolve to the same instance.
        val definition = ExternalAppLambda(context, 3) as Definition<Application>
        module.single(definition = definition) binds arrayOf(Context::class, Application::class)
      }

      else -> {
        // Every other selector declares a singleton of type Context only, with no secondary
        // bindings, so Application is not bound by this definition.
        val definition = ExternalAppLambda(context, 4) as Definition<Context>
        module.single(definition = definition)
      }
    }
  }

  override fun invoke(it: Any?): Any? {
    when (this.value) {
      0 -> {
        // Builds the same controller as ActivityLauncher with value 0, then applies the saved
        // Bundle through restoreState and returns it. Every other selector returns Unit.
        val savedInstanceState: Bundle = it as Bundle
        val navController: NavController = NavHostController(context)
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.restoreState(savedInstanceState)
        return navController
      }
      1 -> this.invoke(it as String)
      2 -> this.openSessionLogs(it as CalendarLogs)
      3 -> this.openExerciseDetails(it as Exercise)
      4 -> this.openCalendarDetails(it as BookedActivity)
      5 -> {
        val accessToWorkout: AccessToWorkout = it as AccessToWorkout
        val intent = Intent(context, BookingWorkoutActivity::class.java)
        intent.putExtra("accessToWorkout", accessToWorkout)
        context.startActivity(intent)
      }
      6 -> {
        val loyaltyLinkInfo: LoyaltyInfoApp = it as LoyaltyInfoApp
        // Opens the loyalty app directly, else its store page (market, then web).
        try {
          // The token and API key go into the query of a custom-scheme URI. The BROWSABLE category
          // limits matches to activities that accept links.
          val uri: Uri = Uri.parse("fitclub://parameters?authentication_token=" + loyaltyLinkInfo.token + "&api_key=" + loyaltyLinkInfo.apiKey)
          val intent = Intent("android.intent.action.VIEW", uri)
          intent.addCategory("android.intent.category.BROWSABLE")
          context.startActivity(intent)
        } catch (e: Exception) {
          // Any failure of the deep link, not only a missing app, falls back to the market URI.
          // Only an ActivityNotFoundException from that falls further to the web store page, and a
          // failure there propagates.
          try {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + loyaltyLinkInfo.packageAndroid)))
          } catch (e1: ActivityNotFoundException) {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + loyaltyLinkInfo.packageAndroid)))
          }
        }
      }
      7 -> {
        val action: CallAction = it as CallAction
        // Any CallAction other than RoomAction is accepted but starts nothing.
        if (action is RoomAction) {
          val intent = Intent(context, VideoCallActivity::class.java)
          intent.putExtra("isOneToOne", true)
          intent.putExtra("roomId", action.roomId)
          intent.putExtra("roomToken", action.roomToken)
          context.startActivity(intent)
        }
      }
      8 -> {
        val conversation: ConversationActive = it as ConversationActive
        val intent = Intent(context, ConversationActivity::class.java)
        // The staff category is stored as an explicit null entry; bundleOf accepts null values.
        val extras = arrayOf(Pair("conversation", conversation), Pair("staffcategory", null))
        intent.putExtras(bundleOf(*extras))
        context.startActivity(intent)
      }
      9 -> this.openCalendarDetails(it as BookedActivity)
      10 -> {
        // Accepting any Number means a boxed Int or Long both work; an Int is widened to Long.
        val timeInMillis: Long = (it as Number).toLong()
        val intent = Intent(context, RegisterLogsInCalendarActivity::class.java)
        val extras: Bundle = Bundle()
        extras.putLong("timeInMillis", timeInMillis)
        intent.putExtras(extras)
        context.startActivity(intent)
      }
      11 -> {
        val args: HealthTestArguments = it as HealthTestArguments
        // The check is an identity comparison against the enum constant. Any other type opens
        // HealthTestActivity with the full arguments as a Parcelable.
        if (args.typeHealthTest === ProfileTabCustomizationType.WEIGING_HISTORY) {
          context.startActivity(Intent(context, WeightHistoryActivity::class.java))
        } else {
          val intent = Intent(context, HealthTestActivity::class.java)
          val extras: Bundle = Bundle()
          extras.putParcelable("healthTestArguments", args)
          intent.putExtras(extras)
          context.startActivity(intent)
        }
      }
      12 -> {
        // The Boolean is only type-checked and then ignored; a non-Boolean still throws here.
        it as Boolean
        context.startActivity(Intent(context, RegisterWeightActivity::class.java))
      }
      13 -> this.openSessionLogs(it as CalendarLogs)
      14 -> this.openExerciseDetails(it as Exercise)
      15 -> this.invoke(it as String)
      16 -> {
        val action: WorkoutAction = it as WorkoutAction
        // CreateAction is compared by equality and the two preview types by subtype. A
        // WorkoutAction matching none of the three starts nothing.
        if (action == CreateAction) {
          context.startActivity(Intent(context, CreateWorkoutActivity::class.java))
        } else if (action is WorkoutPreviewAction) {
          val intent = Intent(context, PreviewWorkoutTemplateActivity::class.java)
          val extras: Bundle = Bundle()
          extras.putParcelable("previewWorkoutData", action.previewWorkoutData)
          intent.putExtras(extras)
          context.startActivity(intent)
        } else if (action is ProgramPreviewAction) {
          val intent = Intent(context, PreviewProgramTemplateActivity::class.java)
          val extras: Bundle = Bundle()
          extras.putParcelable("previewProgramData", action.previewProgramData)
          intent.putExtras(extras)
          context.startActivity(intent)
        }
      }
      17 -> {
        // A Long argument is narrowed by toInt, so values beyond Int range wrap.
        val idRoutine: Int = (it as Number).toInt()
        val intent = Intent(context, RoutineActivity::class.java)
        intent.putExtra("ROUTINE_KEY", idRoutine)
        context.startActivity(intent)
      }
      18 -> this.invoke(it as String)
      // Value 19 and every value not listed above register a module, so an unexpected value
      // expects a Module argument.
      19 -> this.registerModule(it as Module)
      else -> this.registerModule(it as Module)
    }

    // Every selector but 0 returns Unit, including the cases that start nothing.
    return Unit
  }
}
