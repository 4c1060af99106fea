/*
 * A FrameLayout that inflates the selector button layout, checks that its four views exist, and
 * sets the label from a styled integer attribute. Its public methods then hide the loading
 * spinner, switch to the corporate colors, or attach a click listener to the inner card. Each of
 * them finds its view by ID, so each relies on the init block having added the inflated layout.
 */
package com.zalnerix.common.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.proyecto.activeclub.R
import styleable.Styleables

class SelectorButtonCustom(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, Styleables.SELECTOR_CUSTOM_FILTER_ATTRS)
        // The layout is inflated with no parent, so it joins this view only through the addView
        // call below.
        val mView: View = LayoutInflater.from(context).inflate(R.layout.component_selector_button_custom,
            null, false)
        // Every view this component works with must be present in the inflated layout
        val missingId = listOf(
            R.id.bg_btn_selector_custom,
            R.id.btn_selector_custom,
            R.id.progressBar_loading,
            R.id.tv_name_selector_custom
        ).firstOrNull { mView.findViewById<View>(it) == null }
        // Fails during construction and names the missing resource, so a missing view is not found
        // later as a null from findViewById.
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + mView.resources.getResourceName(missingId))
        }
        val tvNameTab: TextView = mView.findViewById(R.id.tv_name_selector_custom)
        // The attribute at index 0 defaults to 5, which gives the strength label. Any value other
        // than 0, 5, 6 or 7 keeps the text set in the layout.
        when (typedArray.getInteger(0, 5)) {
            5 -> tvNameTab.text = mView.context.getString(R.string.txt_strength_label)
            6 -> tvNameTab.text = mView.context.getString(R.string.txt_cardio_label)
            7 -> tvNameTab.text = mView.context.getString(R.string.txt_mobility_label)
            0 -> tvNameTab.text = mView.context.getString(R.string.txt_activity_label)
        }
        addView(mView)
        typedArray.recycle()
    }

    fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progressBar_loading).visibility = View.GONE
    }

    /**
     * Applies the corporate color to the card's stroke, the background drawable and the label
     * text, then enables the card.
     */
    fun applyCorporateColors() {
        val btn = findViewById<MaterialCardView>(R.id.btn_selector_custom)
        btn.strokeColor = ContextCompat.getColor(context, R.color.corporate_color)
        val bg = findViewById<FrameLayout>(R.id.bg_btn_selector_custom)
        bg.background = ContextCompat.getDrawable(context, R.drawable.corner_all_rounded_corporate_color)
        val tvText = findViewById<TextView>(R.id.tv_name_selector_custom)
        tvText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.corporate_color)))
        btn.isEnabled = true
    }

    /**
     * The listener is set on the inner card, not on this FrameLayout, so clicks on the outer frame
     * outside the card do not reach it.
     */
    fun setClickListener(listener: OnClickListener) =
        findViewById<View>(R.id.btn_selector_custom).setOnClickListener(listener)

}
