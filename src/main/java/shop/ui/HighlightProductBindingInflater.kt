package shop.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.shop.databinding.ItemHighlightProductBinding

// Clase que se utiliza para crear un binding desde un layout
object HighlightProductBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemHighlightProductBinding> {
    /**
     * This object wraps the generated inflate so it can be passed wherever a three-argument
     * function is expected.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemHighlightProductBinding {
        return ItemHighlightProductBinding.inflate(p1, p2, p3)
    }
}
