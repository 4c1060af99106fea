/*
 * Builds the objects behind the feature module's Koin definitions. A single callable class does
 * the work, and its index chooses which type to construct. Each instance is shared through a
 * companion field and handed to a bean definition, so Koin calls invoke with the resolving scope
 * and any caller parameters whenever that type is requested. Dependencies are looked up by class
 * only, with no qualifier. Each one therefore needs an unqualified definition that the given scope
 * can reach.
 */
package app.config2

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.api.BaseApi
import app.device.sync.FragmentViewModel
import app.device.sync.ProfileHeaderViewModel
import app.device.sync.ProfileWeightViewModel
import app.healthconnect.HealthConnectDataSource
import app.healthsync.AppSupportHelper
import app.healthsync.RegisterDeviceUseCase
import app.home3.CurrentWeightFetcher
import app.prefs2.LoginPrefs
import app.prefs2.PreferencesStore
import avatar.ChangeProfileAvatarApi
import org.koin.core.parameter.ParametersHolder
import profile.photo.ProfileImageUploader
import profile2.AvatarUpdater
import org.koin.core.scope.Scope
import fragment.BaseFragment

/**
 * The index is fixed at construction and is read again on every invoke. The field names in the
 * companion do not decide what gets built; only the index does.
 */
class DefinitionFactory(val index: Int) : (Scope, ParametersHolder) -> Any {
    companion object Companion {
        @JvmField
        val healthPermissionsFactory = DefinitionFactory(0)
        @JvmField
        val graphicsFactory = DefinitionFactory(1)
        @JvmField
        val dashboardViewModelFactory = DefinitionFactory(2)
        @JvmField
        val productViewModelFactory = DefinitionFactory(3)
        @JvmField
        val permissionsViewModelFactory = DefinitionFactory(4)
    }

    /**
     * Indices 0 to 3 map to fixed branches. Any other value, including the 4 held by the
     * companion, builds a FragmentViewModel from the first caller-supplied parameter, cast to
     * BaseFragment. That view model can only be built when the caller passes the fragment.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> {
            // The dependencies are resolved, but the helper is created without them
            scope.get(Context::class, null, null) as Context
            scope.get(BaseApi::class, null, null) as BaseApi
            scope.get(LoginPrefs::class, null, null) as LoginPrefs
            AppSupportHelper()
        }
        // Index 1 passes its four resolved dependencies straight into the AvatarUpdater
        // constructor, in the order they are looked up.
        1 -> AvatarUpdater(
            scope.get(Context::class, null, null) as Context, scope.get(PreferencesStore::class, null, null) as PreferencesStore,
            scope.get(ChangeProfileAvatarApi::class, null, null) as ChangeProfileAvatarApi, scope.get(ProfileImageUploader::class, null, null) as ProfileImageUploader,
        )
        // Index 2 needs the three repositories. They are looked up again on every call, because
        // the definitions using this class are registered as factories.
        2 -> ProfileHeaderViewModel(
            scope.get(SettingsRepository::class, null, null) as SettingsRepository, scope.get(LoginRepository::class, null, null) as LoginRepository,
            scope.get(
                CentersRepository::class, null, null,
            ) as CentersRepository,
        )
        // Index 3 resolves five dependencies. SettingsRepository is shared with index 2, so both
        // view models get whatever instance the scope holds for it.
        3 -> ProfileWeightViewModel(
            scope.get(Context::class, null, null) as Context,
            scope.get(CurrentWeightFetcher::class, null, null) as CurrentWeightFetcher,
            scope.get(RegisterDeviceUseCase::class, null, null) as RegisterDeviceUseCase,
            scope.get(SettingsRepository::class, null, null) as SettingsRepository,
            scope.get(HealthConnectDataSource::class, null, null) as HealthConnectDataSource,
        )
        else -> FragmentViewModel(
            parameters.elementAt(
                0,
                tvi.webrtc.OutlinedCode.definitionParameterClass(scope, "\$this\$viewModel", parameters, "<name for destructuring parameter 0>", BaseFragment::class.java),
            ) as BaseFragment,
        )
    }
}
