/*
 * Shows a health questionnaire list whose first element is a header and whose remaining elements
 * are questions. getItemViewType returns 0 for position 0 and 1 elsewhere, onCreateViewHolder
 * inflates a header or item binding for that type, and onBindViewHolder branches on the holder
 * class and casts the element at that position. The list must therefore hold a HeaderTestData at
 * index 0 and ParQ11Question values after it, or binding throws a ClassCastException.
 */
package health.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.ItemBinding
import app.ui.bindings.ParQHeaderBinding
import com.zalnerix.common.entities.api.healthtest.ParQ11Question
import com.zalnerix.healthtest.R
import com.zalnerix.healthtest.interfaces.HeaderTestData

internal class HealthTestAdapter(
    private val items: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is LinearLayoutHolder -> {
                val headerTestData = (items[position] as HeaderTestData)
                holder.binding.run {
                    title.text = headerTestData.title
                    headerAssistant.run {
                        // A tap on the left side of the header opens the PDF and a tap on the
                        // right goes back, both through the header data's callbacks.
                        setOnClickLeftListener { headerTestData.showPdf() }
                        setOnClickRightListener { headerTestData.onBackClick() }
                    }
                    if (headerTestData.showInfo) {
                        info.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                holder as ItemHolder
                val parQData = (items[position] as ParQ11Question)
                holder.binding.run {
                    // The adapter position serves as the question number: the header takes
                    // position 0, so position 1 shows question 1.
                    questionNumber.text = context.getString(R.string.parq_question, position)
                    questionText.text = parQData.question

                    // The yes or no string is resolved first and then inserted into the response
                    // format.
                    answerText.text = context.getString(
                        R.string.parq_response, context.getString(
                            if (parQData.answer) R.string.parq_yes else R.string.parq_no
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The header binding is inflated like the item binding,
            // passing false for attaching to the parent.
            0 -> LinearLayoutHolder(ParQHeaderBinding.inflate(layoutInflater, parent, false))
            else -> ItemHolder(ItemBinding.inflate(layoutInflater, parent, false))
        }
    }
}
