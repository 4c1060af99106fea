package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.databinding.ComponentChatBinding
import com.zalnerix.diary.databinding.ComponentDietTodayBinding
import com.zalnerix.diary.databinding.ComponentHeaderAsssistantDiaryBinding
import com.zalnerix.diary.databinding.ComponentLastWeightBinding
import com.zalnerix.diary.databinding.ComponentShopBinding
import com.zalnerix.diary.databinding.ComponentTrainingPlanBinding
import com.zalnerix.diary.databinding.ComponentYourAssistantBinding
import com.zalnerix.diary.databinding.ComponentYourDiaryBinding
import diary.action.DiaryComponentListener

/**
 * Adapter of the diary screen: one row per component, in the list's order; every element must be
 * a DiaryComponentListener. The component type
 * picks the row's binding (the rewards card is a ComposeView). A row is bound and refreshed once;
 * expandedItems holds one flag per position, true once that position has been bound, and clearing
 * the flags makes the next bind of each row run again.
 */
class ControllersAdapter(
    private val controllers: List<*>
) : RecyclerView.Adapter<ControllersAdapter.ComponentHolder>() {

    val expandedItems = BooleanArray(controllers.size)

    /** Holds the row's binding, or the ComposeView for the rewards card. */
    class ComponentHolder(val binding: Any, view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = controllers.size

    override fun getItemViewType(position: Int): Int = (controllers[position] as DiaryComponentListener).componentType.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (viewType) {
            DiaryComponentEnum.HEADER.value -> ComponentHeaderAsssistantDiaryBinding.inflate(inflater, parent, false)
            DiaryComponentEnum.ASSISTANT.value -> ComponentYourAssistantBinding.inflate(inflater, parent, false)
            DiaryComponentEnum.DIARY.value -> ComponentYourDiaryBinding.inflate(inflater, parent, false)
            DiaryComponentEnum.TRAINING.value -> ComponentTrainingPlanBinding.inflate(inflater, parent, false)
            DiaryComponentEnum.WEIGHT.value -> ComponentLastWeightBinding.inflate(inflater, parent, false)
            DiaryComponentEnum.DIET.value -> ComponentDietTodayBinding.inflate(inflater, parent, false)
            DiaryComponentEnum.CHAT.value -> ComponentChatBinding.inflate(inflater, parent, false)
            DiaryComponentEnum.SHOP.value -> ComponentShopBinding.inflate(inflater, parent, false)
            else -> {
                val composeView = ComposeView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                return ComponentHolder(composeView, composeView)
            }
        }
        return ComponentHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ComponentHolder, position: Int) {
        if (position < expandedItems.size && expandedItems[position]) return
        val controller = controllers[position] as DiaryComponentListener
        controller.bind(holder.binding)
        controller.refresh()
        if (position < expandedItems.size) expandedItems[position] = true
    }
}
