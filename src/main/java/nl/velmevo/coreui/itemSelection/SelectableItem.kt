/*
 * Parcelable id-and-name pair, so selectable entries can travel in bundles.
 */
package nl.velmevo.coreui.itemSelection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableItem(
    val id: String,
    val name: String,
) : Parcelable
