/*
 * Registers the app's repositories and view models into a Koin Module when this function is
 * invoked. Every definition sits in the root scope, is keyed by the class given to its
 * BeanDefinition, and has no extra qualifier. The first three repositories are single-instance
 * definitions that may be queued for creation at startup; every later definition is a factory that
 * builds a fresh object on each lookup. Each BeanDefinition carries a DefinitionFactory constant
 * whose index picks the constructor, so the class named here and the constant passed must be kept
 * in step.
 */
@file:OptIn(KoinInternalApi::class)

package app.settings2

import app.chat.BaseChatViewModel
import app.chat.SettingsAwareViewModel
import app.chat.ChatBaseViewModel
import app.chat.CustomAppViewModel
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
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import videocall.CallStatusPoller
import org.koin.core.qualifier.named

/**
 * The arity is handed to Lambda; INSTANCE passes 1, matching the single Module parameter that
 * invoke takes.
 */
class AppModule(arity: Int) : Function1<Module, Unit>, Lambda<Unit>(arity) {

    /**
     * Changes the passed module in place, so calling it twice on one module registers the same
     * keys again.
     */
    override fun invoke(module: Module) {
        // "_root_" is the qualifier Koin uses for its root scope, so these definitions resolve
        // from the root scope. The null third argument of each BeanDefinition means no qualifier,
        // so lookups go by type alone.
        val rootQualifier = named("_root_")

        // REPOSITORIES - singletons
        val chatAuthRepository = SingleInstanceFactory(
            BeanDefinition(rootQualifier, ChatAuthRepository::class, null, DefinitionFactory.CHAT_AUTH_REPOSITORY, Kind.Singleton)
        )
        // indexPrimaryType stores the factory under a key made of primary type, qualifier and
        // scope. No secondary types are indexed, so a lookup must ask for exactly
        // ChatAuthRepository.
        module.indexPrimaryType(chatAuthRepository)
        // The module's createdAtStart flag is read once through an internal property, which needs
        // the suppression, and is reused for all three singletons.
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        val createdAtStart = module._createdAtStart
        // When the flag is false, each singleton is built on its first lookup instead of at
        // startup.
        if (createdAtStart) {
            // Koin creates eager instances while the application starts, so a failing constructor
            // or a missing dependency surfaces then rather than at first use.
            module.eagerInstances.add(chatAuthRepository)
        }
        // Keyed under app.account.usecase.ChatRepository, a different key from the
        // app.chat2.ChatRepository factory below; the full names keep the two apart.
        val userChatRepository = SingleInstanceFactory(
            BeanDefinition(rootQualifier, app.account.usecase.ChatRepository::class, null, DefinitionFactory.USER_CHAT_REPOSITORY, Kind.Singleton)
        )
        module.indexPrimaryType(userChatRepository)
        if (createdAtStart) {
            module.eagerInstances.add(userChatRepository)
        }
        // One ChatPrefs per Koin application, shared by every dependent that resolves it.
        val chatPrefs = SingleInstanceFactory(
            BeanDefinition(rootQualifier, ChatPrefs::class, null, DefinitionFactory.CHAT_PREFS, Kind.Singleton)
        )
        module.indexPrimaryType(chatPrefs)
        if (createdAtStart) {
            module.eagerInstances.add(chatPrefs)
        }

        // REPOSITORIES - factories
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, app.chat2.ChatRepository::class, null, DefinitionFactory.CHAT_REPOSITORY, Kind.Factory), module
        )
        // Factories give every requester its own repository, so no state is shared between them
        // through Koin.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, VideoCallRepository::class, null, DefinitionFactory.VIDEO_CALL_REPOSITORY, Kind.Factory), module
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, ScheduledVideoCallRepository::class, null, DefinitionFactory.SCHEDULED_VIDEO_CALL_REPOSITORY, Kind.Factory), module
        )

        // VIEW MODELS
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, MyChatListViewModel::class, null, DefinitionFactory.MY_CHAT_LIST_VIEW_MODEL, Kind.Factory), module
        )
        // Index 19 reads a String conversation id at parameter position 0, so lookups of
        // app.video.ChatViewModel must pass it.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, app.video.ChatViewModel::class, null, DefinitionFactory.VIDEO_CHAT_VIEW_MODEL, Kind.Factory), module
        )
        // STAFF_LIST_VIEW_MODEL is index 20, which reaches the else branch and expects a List at
        // parameter position 0.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, app.video.NewChatViewModel::class, null, DefinitionFactory.STAFF_LIST_VIEW_MODEL, Kind.Factory), module
        )
        // Each lookup gets a new CallStatusPoller, so pollers are not shared between callers.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, CallStatusPoller::class, null, DefinitionFactory.CALL_STATUS_POLLER, Kind.Factory), module
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, HandlerHolder::class, null, DefinitionFactory.HANDLER_HOLDER, Kind.Factory), module
        )
        // videocall.VideoCallViewModel and app.video.VideoCallViewModel further down are separate
        // keys with separate factories, indexes 2 and 7.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, videocall.VideoCallViewModel::class, null, DefinitionFactory.VIDEO_CALL_SCREEN_VIEW_MODEL, Kind.Factory), module
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, CallRepository::class, null, DefinitionFactory.CALL_REPOSITORY, Kind.Factory), module
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, ClassesViewModel::class, null, DefinitionFactory.CLASSES_VIEW_MODEL, Kind.Factory), module
        )
        // DashboardViewModel is indexed directly as a FactoryInstanceFactory instead of going
        // through tvi.webrtc.OutlinedCode.registerFactory. It is never added to eagerInstances.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(rootQualifier, DashboardViewModel::class, null, DefinitionFactory.DASHBOARD_VIEW_MODEL, Kind.Factory)
            )
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, LoginViewModel::class, null, DefinitionFactory.LOGIN_VIEW_MODEL, Kind.Factory), module
        )
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, app.video.VideoCallViewModel::class, null, DefinitionFactory.VIDEO_CALL_VIEW_MODEL, Kind.Factory), module
        )
        // Lookups by SettingsAwareViewModel receive what index 8 builds, a ConversationsViewModel.
        // Asking for ConversationsViewModel by its own class finds no definition in this module.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, SettingsAwareViewModel::class, null, DefinitionFactory.CONVERSATIONS_VIEW_MODEL, Kind.Factory), module
        )
        // Lookups by CustomAppViewModel receive what index 9 builds, a
        // ProfessionalCategoriesViewModel.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, CustomAppViewModel::class, null, DefinitionFactory.PROFESSIONAL_CATEGORIES_VIEW_MODEL, Kind.Factory), module
        )
        // Lookups by ChatBaseViewModel receive what index 11 builds, an app.chat.NewChatViewModel,
        // and may pass a ProfessionalCategory at position 0.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, ChatBaseViewModel::class, null, DefinitionFactory.NEW_CHAT_VIEW_MODEL, Kind.Factory), module
        )
        // Lookups by BaseChatViewModel receive what index 12 builds, an app.chat.ChatViewModel,
        // and must pass two Strings in order.
        tvi.webrtc.OutlinedCode.registerFactory(
            BeanDefinition(rootQualifier, BaseChatViewModel::class, null, DefinitionFactory.CHAT_VIEW_MODEL, Kind.Factory), module
        )
    }

    companion object {
        /**
         * Holds no state of its own, so one shared instance serves every use.
         */
        val INSTANCE = AppModule(1)
    }

}
