/*
 * Drives the assistant card in the diary. bind fills the header title and first-step description
 * from string resources. refresh shows the loader, hides the header, subscribes observer to
 * progressEvent and starts AssistantProgressHandler in the view model's scope. bind must run
 * before refresh, because refresh reads the lateinit binding.
 */
package diary.components

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.chat.ui.DiaryObserver
import androidx.navigation.NavController
import app.home.InductionAssistantViewModel
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import com.zalnerix.diary.databinding.ComponentYourAssistantBinding
import diary.action.DiaryComponentListener
import androidx.lifecycle.viewModelScope
import app.home.AssistantProgressHandler
import kotlinx.coroutines.launch

class AssistantComponent(
    internal val lifecycle: LifecycleOwner,
    private val navController: NavController,
    internal val yourAssistantViewModel: InductionAssistantViewModel
) : DiaryComponentListener {

    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentYourAssistantBinding

    override fun getComponentType(): DiaryComponentEnum =
        DiaryComponentEnum.ASSISTANT

    override fun bind(binding: Any?) {
        // A smart-cast that throws ClassCastException for any other binding type or for null, so
        // callers must pass this card's own binding.
        binding as ComponentYourAssistantBinding
        this.binding = binding
        binding.header.tvTitle.text = binding.root.context.getString(R.string.home_title_your_assistant)
        binding.header.tvDescription.text = binding.root.context.getString(R.string.home_assistant_desc_first_step)
    }

    override fun refresh() {
        binding.loading.isVisible = true
        // INVISIBLE keeps the header's space in the layout, unlike isVisible = false, which means
        // GONE.
        binding.header.root.visibility = View.INVISIBLE
        binding.content.isVisible = true
        // observer is declared below, but property initializers run in the constructor, so it
        // exists here. LiveData ignores a repeat observe with the same observer and owner, so
        // calling refresh again adds no duplicate callback.
        yourAssistantViewModel.progressEvent.observe(lifecycle, observer)
        // Each refresh starts a new handler run. It is tied to the view model's scope, not to the
        // lifecycle owner.
        yourAssistantViewModel.viewModelScope.launch { AssistantProgressHandler(yourAssistantViewModel).handle() }
    }

    // Binds the loaded data to the card (the shared diary observer's case for this card).
    internal val observer = DiaryObserver(8, this)

    /**
     * Opens the induction assistant; navigates only when the current destination offers the
     * action, so a double tap does nothing.
     */
    fun onAssistantClick() {
        // A null destination or a missing action skips navigation instead of throwing.
        if (navController.currentDestination?.getAction(R.id.action_to_induction) != null) {
            navController.navigate(R.id.action_to_induction)
        }
    }
}
