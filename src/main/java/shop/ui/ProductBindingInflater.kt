package shop.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.shop.R
import com.zalnerix.shop.databinding.ItemProductBinding

// Clase que se utiliza para crear un binding desde un layout
object ProductBindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, ItemProductBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ItemProductBinding {
        val root = p1.inflate(R.layout.item_product, p2, false)
        // The root is added by hand after binding-free inflation; a true flag with a null parent
        // throws.
        if (p3) {
            p2!!.addView(root)
        }
        // bind throws if the layout lacks a view the binding requires.
        return ItemProductBinding.bind(root)
    }
}
