package exercise.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.series.EditSerieParameterType
import app.training.series.SerieItemArgs
import bindings.LoadDialogBinding
import loaddialog.LoadDialogState

/**
 * Picks the load of a serie from a list in steps of 5 (5 to 500); the list opens at the current
 * load. Picking one writes it into the serie and its row, then closes the dialog.
 */
class LoadDialogFragment : DialogFragment() {

    lateinit var binding: LoadDialogBinding

    @JvmField
    var state: LoadDialogState? = null

    /** The serie row that opened the dialog. */
    var listener: SerieItemArgs? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val current = state ?: return dismiss()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = LoadAdapter(current) { load -> onLoadPicked(load) }
        // Row i holds the load (i + 1) * 5, so the current load's row is current / 5 - 1.
        binding.recyclerView.scrollToPosition(maxOf(current.currentValue / STEP - 1, 0))
    }

    private fun onLoadPicked(load: Int) {
        listener?.let { args ->
            args.owner.editSerie.load = load.toDouble()
            args.editSerieBindingView.etEditParameter.setText(args.owner.formatValue(EditSerieParameterType.LOAD, args.context))
        }
        dismiss()
    }

    private class LoadAdapter(
        private val state: LoadDialogState,
        private val onPick: (Int) -> Unit
    ) : RecyclerView.Adapter<LoadAdapter.LoadHolder>() {

        class LoadHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
            val defaultColors = text.textColors
        }

        override fun getItemCount(): Int = MAX_LOAD / STEP

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadHolder {
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                val padding = (12 * parent.resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            return LoadHolder(text)
        }

        override fun onBindViewHolder(holder: LoadHolder, position: Int) {
            val load = (position + 1) * STEP
            holder.text.text = load.toString()
            // The current load is drawn in the dialog's colour.
            val color = state.color
            if (load == state.currentValue && color != null) holder.text.setTextColor(color)
            else holder.text.setTextColor(holder.defaultColors)
            holder.text.setOnClickListener { onPick(load) }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
        private const val STEP = 5
        private const val MAX_LOAD = 500

        /** Shows the picker for [listener]'s serie, opened at [load], the current load in [color]. */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, load: Int, listener: SerieItemArgs, color: Int?) {
            LoadDialogFragment().apply {
                state = LoadDialogState(load, color)
                this.listener = listener
            }.show(fragmentManager, "LoadDialogFragment")
        }
    }
}
