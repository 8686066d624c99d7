package nl.peldalio.ui.custom

import android.content.Context
import nl.velmevo.coreui.utils.LineItemDecoration

/**
 * The older screens' name for the divider line between list rows that the core UI draws.
 */
class TGLineItemDecoration(context: Context) : LineItemDecoration(context)
