/*
 * Makes the spinner call its item-selected listener even when the chosen position equals the
 * current one, which a plain spinner does not report. Both setSelection overloads note the old
 * position, let the base class select, then compare.
 */
package nl.peldalio.settings

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

class TGSpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, mode: Int) : super(context, mode)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        mode: Int
    ) : super(context, attrs, defStyle, mode)

    override fun setSelection(position: Int) {
        val oldPosition = selectedItemPosition
        super.setSelection(position)
        notifySameItemSelected(oldPosition, position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val oldPosition = selectedItemPosition
        super.setSelection(position, animate)
        notifySameItemSelected(oldPosition, position)
    }

    /**
     * Only the unchanged case is dispatched here, since the base class already reports a real
     * change; for example, with position 2 selected, setSelection(2) reports position 2 once.
     */
    private fun notifySameItemSelected(oldPosition: Int, newPosition: Int) {
        if (oldPosition == newPosition) {
            onItemSelectedListener?.onItemSelected(
                this,
                selectedView,
                newPosition,
                selectedItemId
            )
        }
    }
}
