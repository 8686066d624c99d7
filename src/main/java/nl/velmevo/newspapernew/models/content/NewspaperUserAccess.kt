/*
 * Access outcomes for a newspaper, Parcelable so they can travel in a Bundle.
 */
package nl.velmevo.newspapernew.models.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class NewspaperUserAccess: Parcelable {
    HAS_ACCESS,
    NO_ACCESS,
    NO_SCOPE,
    WRONG_SCOPE
}
