/*
 * Header card of the diary. All its work happens in bind, which stores the binding and sets the
 * right, left and wallet click listeners, each an ActionClickListener on this component with index
 * 0, 1 or 2. refresh does nothing, so the listeners change only on a new bind.
 */
package diary.components

import androidx.navigation.NavController
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.databinding.ComponentHeaderAsssistantDiaryBinding
import diary.action.DiaryComponentListener

class HeaderComponent(
    @JvmField val fragment: NavController?,
) : DiaryComponentListener {

    lateinit var binding: ComponentHeaderAsssistantDiaryBinding

    override fun bind(viewBinding: Any) {
        this.binding = viewBinding as ComponentHeaderAsssistantDiaryBinding
        binding.header.setOnClickRightListener(ActionClickListener(this, 0))
        binding.header.setOnClickLeftListener(ActionClickListener(this, 1))
        binding.header.setOnClickWalletListener(ActionClickListener(this, 2))
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.HEADER

    override fun refresh() = Unit
}
