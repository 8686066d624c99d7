/*
 * An IOException carrying a string resource id instead of a message.
 */
package nl.velmevo.newspaper.storage

import androidx.annotation.StringRes
import java.io.IOException

class NewsstandDeviceStorageStateException(
    @StringRes val messageRes: Int
) : IOException()
