package nl.peldalio.newspaper.models.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TGNewspaperUserAccess: Parcelable {
    HAS_ACCESS,
    NO_ACCESS,
    NO_SCOPE,
    WRONG_SCOPE
}
