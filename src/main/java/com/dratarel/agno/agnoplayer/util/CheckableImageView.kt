/*
 * An image view that keeps a checked flag, flips it on every click and shows that flag both as the
 * android state_checked drawable state and as a multiply color filter. A click runs toggle, which
 * goes through setChecked to refresh the drawable state and filter, then passes the new value to
 * the optional listener. Calling setChecked directly does not notify the listener.
 */
package com.dratarel.agno.agnoplayer.util

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

/** Checkable ImageView **/
class CheckableImageView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context!!, attrs, defStyleAttr), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkableImageView: CheckableImageView?, isChecked: Boolean)
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    var checkedColorFilter: Int? = null
    var defaultColorFilter: Int? = null

    private var checked = false

    init {
        setOnClickListener { toggle() }
    }

    /**
     * Applies the color for the given state with MULTIPLY; if that state's color is null, the
     * filter already on the view is left as it is.
     */
    private fun updateColorFilter(checked: Boolean) {
        checkedColorFilter?.let {
            if (checked) {
                this.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
            }
        }
        defaultColorFilter?.let {
            if (!checked) {
                this.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the checked state can be merged in without overflowing the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        updateColorFilter(checked)
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            updateColorFilter(checked)
        } else {
            updateColorFilter(checked)
        }
    }

    override fun toggle() {
        isChecked = !checked
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
