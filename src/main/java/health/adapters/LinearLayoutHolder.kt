package health.adapters

import androidx.recyclerview.widget.RecyclerView
import filterbinding.DiaryBinding

/**
 * View holder for the PAR-Q list's header row.
 */
class LinearLayoutHolder(val binding: DiaryBinding) : RecyclerView.ViewHolder(binding.root)
