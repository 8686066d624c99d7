/*
 * Builds the spinner's adapter and listener in setItems and keeps programmaticPosition as the last
 * position set from code or already reported. onItemSelected drops a callback for that position,
 * so setItems and select never trigger onSelected. A different position picked by the user is
 * reported once and becomes the new value.
 */
package nl.velmevo.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import nl.velmevo.info.databinding.ItemSpinnerBinding

/**
 * A spinner whose rows are item_spinner text rows. Only a choice by the user is reported, not the
 * selection set from code.
 */
class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    /**
     * -1 matches no row; setItems replaces it before any listener exists.
     */
    private var programmaticPosition = -1

    fun setItems(items: List<String>, selectedPosition: Int, onSelected: (Int) -> Unit) {
        // Resource 0 is never inflated, because getView and getDropDownView both build rows in
        // row().
        adapter = object : ArrayAdapter<String>(context, 0, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                row(position, convertView, parent)

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
                row(position, convertView, parent)

            private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled row is rebound instead of inflated again; attachToParent false leaves
                // adding the row to the AdapterView.
                val binding = convertView?.let { ItemSpinnerBinding.bind(it) }
                    ?: ItemSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
                binding.root.text = getItem(position)
                return binding.root
            }
        }
        programmaticPosition = selectedPosition
        setSelection(selectedPosition, false)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: after setItems(list, 2, …) the framework may still report 2, which is
                // dropped; if the user then picks 0, programmaticPosition becomes 0 and
                // onSelected(0) runs.
                if (position == programmaticPosition) return
                programmaticPosition = position
                onSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun select(position: Int) {
        programmaticPosition = position
        setSelection(position, false)
    }
}
