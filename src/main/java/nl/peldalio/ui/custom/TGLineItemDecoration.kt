package nl.peldalio.ui.custom

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin line between the rows of a vertical list.
 */
class TGLineItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
