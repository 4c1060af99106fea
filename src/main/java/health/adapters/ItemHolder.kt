package health.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.ParQItemBinding

/**
 * View holder for one PAR-Q question and its answer.
 */
class ItemHolder(val binding: ParQItemBinding) : RecyclerView.ViewHolder(binding.root)
