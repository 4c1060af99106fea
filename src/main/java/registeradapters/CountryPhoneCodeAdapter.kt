/*
 * Builds the rows of the phone-prefix picker. Each row is a plain list item whose text is the
 * country name followed by its dial code, coloured separately. A tapped row calls back the dialog,
 * which returns the pick as its fragment result and closes.
 */
package registeradapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import registerdialogs.CountryPhoneCodeDialog

/**
 * Countries with their phone prefix ("Spain +34"); the prefix is in the primary colour and the name
 * in the secondary one. Tapping a row picks that country in the dialog.
 */
class CountryPhoneCodeAdapter(
    private val countries: CountryPhoneCodeList,
    private val dialog: CountryPhoneCodeDialog,
    private val primaryColor: Int,
    private val secondaryColor: Int
) : RecyclerView.Adapter<CountryPhoneCodeAdapter.CountryViewHolder>() {

    class CountryViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        /**
         * The cast holds because the platform's simple_list_item_1 layout has a TextView as its
         * root.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country: CountryPhoneCode = countries[position]
        holder.text.text = buildSpannedString {
            color(secondaryColor) { append(country.name) }
            append(" ")
            color(primaryColor) { append(country.codeDial) }
        }
        // The listener is set again on every bind, so a recycled row always picks the country now
        // bound to it, not the earlier one.
        holder.text.setOnClickListener { dialog.onCountrySelected(country) }
    }

    override fun getItemCount(): Int = countries.size
}
