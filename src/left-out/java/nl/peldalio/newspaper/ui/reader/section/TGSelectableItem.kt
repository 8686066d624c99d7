/*
 * A parcelable id and name pair, where equality compares both fields.
 */
package nl.peldalio.newspaper.ui.reader.section

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TGSelectableItem(val id: String, val name: String) : Parcelable
