package injection

import definition.Definition
import org.koin.core.module.Module
import qualifier.Qualifiers
import tvi.webrtc.a_2
import usecase.VideoRepository
import app.classes.viewmodel.VideoListViewModel
import app.classes.viewmodel.VirtualViewModel

object InjectionModule : (Module) -> Unit {
    /**
     * Registers the three types under the root qualifier. Each definition has a null qualifier and
     * passes 2 as its last argument.
     */
    override fun invoke(module: Module) {
        val root = Qualifiers.root
        a_2.t(
            Definition(
                root,
                VideoRepository::class,
                null,
                FactoryDefinitions.repositoryFactory,
                2
            ),
            module
        )
        a_2.t(
            Definition(
                root,
                VirtualViewModel::class,
                null,
                FactoryDefinitions.viewModelFactory,
                2
            ),
            module
        )
        a_2.t(
            Definition(
                root,
                VideoListViewModel::class,
                null,
                FactoryDefinitions.presenterFactory,
                2
            ),
            module
        )
    }
}
