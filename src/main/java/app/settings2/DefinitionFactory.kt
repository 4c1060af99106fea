/*
 * Builds each object Koin asks for, choosing the constructor by the index this instance holds and
 * filling each constructor argument from the scope by its declared type. A call receives the
 * requesting Scope and the parameters passed at lookup. Indexes 11, 12, 19 and 20 read those
 * parameters by position, and the other indexes ignore them. AppModule pairs each companion
 * constant with the class it is registered under, so adding an object needs a new branch, a new
 * constant and a registration together.
 */
package app.settings2

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.api2.ChatApi
import app.api2.ChatRoomApi
import app.api2.VideoCallApi
import app.chat.ConversationsViewModel
import app.chat.ProfessionalCategoriesViewModel
import app.chat2.ChatAuthRepository
import app.chat2.ScheduledVideoCallRepository
import app.chat2.VideoCallRepository
import app.prefs2.ChatPrefs
import app.video.CallRepository
import app.video.ClassesViewModel
import app.video.DashboardViewModel
import app.video.HandlerHolder
import app.video.LoginViewModel
import app.video.MyChatListViewModel
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import videocall.CallStatusPoller

// Koin definitions; the index selects which instance is built
class DefinitionFactory(val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Each scope.get() infers its type from the constructor parameter it fills; a type with no
     * definition makes creation fail when the object is requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only 0 to 19 have branches; every other index, 20 included, falls to else and builds
        // app.video.NewChatViewModel.
        return when (index) {
            0 -> CallStatusPoller(scope.get())
            1 -> HandlerHolder(scope.get())
            2 -> videocall.VideoCallViewModel(scope.get())
            3 -> CallRepository(scope.get())
            4 -> ClassesViewModel(scope.get(), scope.get())
            // Five dependencies are resolved one after another in constructor order, each by its
            // own parameter type.
            5 -> DashboardViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
            6 -> LoginViewModel(scope.get(), scope.get())
            7 -> app.video.VideoCallViewModel(
                scope.get(),
                scope.get()
            )
            8 -> ConversationsViewModel(
                scope.get(),
                scope.get(),
                scope.get()
            )
            9 -> ProfessionalCategoriesViewModel(
                scope.get(),
                scope.get()
            )
            // AppModule registers this as a singleton, so its two dependencies are resolved only
            // once.
            10 -> ChatAuthRepository(scope.get(), scope.get())
            11 -> {
                // Position 0 is read with a nullable type, so a caller may pass null explicitly.
                val category = params.elementAt<ProfessionalCategory?>(0, ProfessionalCategory::class)
                // A missing category or staff list falls back to an empty list
                val staff = category?.staff ?: emptyList()
                app.chat.NewChatViewModel(
                    staff,
                    scope.get(),
                    scope.get()
                )
            }
            12 -> {
                // Both values are Strings read by position, so swapped arguments still compile.
                // For example, parametersOf("c1", "s9") yields conversationId "c1" and staffChatId
                // "s9".
                val conversationId = params.elementAt<String>(0, String::class)
                val staffChatId = params.elementAt<String>(1, String::class)
                app.chat.ChatViewModel(
                    conversationId,
                    staffChatId,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            // Registered as a singleton under its own fully qualified class name.
            13 -> app.account.usecase.ChatRepository(
                scope.get(),
                scope.get(),
                scope.get()
            )
            14 -> ChatPrefs(scope.get())
            15 -> app.chat2.ChatRepository(
                scope.get(),
                scope.get(),
                scope.get()
            )
            16 -> VideoCallRepository(scope.get(), scope.get())
            17 -> ScheduledVideoCallRepository(scope.get(), scope.get())
            18 -> MyChatListViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
            19 -> {
                // The only lookup parameter here is the conversation id at position 0; the other
                // seven arguments come from the scope.
                val conversationId = params.elementAt<String>(0, String::class)
                app.video.ChatViewModel(
                    conversationId,
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            else -> app.video.NewChatViewModel(
                params.elementAt(0, List::class),
                scope.get(),
                scope.get()
            )
        }
    }

    companion object {
        /**
         * One constant per index from 0 to 20, and each definition that names a constant reuses
         * that object.
         */
        val CALL_STATUS_POLLER = DefinitionFactory(0)
        val HANDLER_HOLDER = DefinitionFactory(1)
        val VIDEO_CALL_SCREEN_VIEW_MODEL = DefinitionFactory(2)
        val CALL_REPOSITORY = DefinitionFactory(3)
        val CLASSES_VIEW_MODEL = DefinitionFactory(4)
        val DASHBOARD_VIEW_MODEL = DefinitionFactory(5)
        val LOGIN_VIEW_MODEL = DefinitionFactory(6)
        val VIDEO_CALL_VIEW_MODEL = DefinitionFactory(7)
        val CONVERSATIONS_VIEW_MODEL = DefinitionFactory(8)
        val PROFESSIONAL_CATEGORIES_VIEW_MODEL = DefinitionFactory(9)
        val CHAT_AUTH_REPOSITORY = DefinitionFactory(10)
        val NEW_CHAT_VIEW_MODEL = DefinitionFactory(11)
        val CHAT_VIEW_MODEL = DefinitionFactory(12)
        val USER_CHAT_REPOSITORY = DefinitionFactory(13)
        val CHAT_PREFS = DefinitionFactory(14)
        val CHAT_REPOSITORY = DefinitionFactory(15)
        val VIDEO_CALL_REPOSITORY = DefinitionFactory(16)
        val SCHEDULED_VIDEO_CALL_REPOSITORY = DefinitionFactory(17)
        val MY_CHAT_LIST_VIEW_MODEL = DefinitionFactory(18)
        val VIDEO_CHAT_VIEW_MODEL = DefinitionFactory(19)
        /**
         * Index 20 has no branch of its own and reaches the else branch, which reads position 0 as
         * a List without checking the element type.
         */
        val STAFF_LIST_VIEW_MODEL = DefinitionFactory(20)
    }

}
