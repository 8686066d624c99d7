package nl.peldalio.newspaper.storage

import androidx.annotation.StringRes
import java.io.IOException

/**
 * Holds a string resource id instead of text; message stays null.
 */
class TGNewsstandDeviceStorageStateException(
    @StringRes val messageRes: Int
) : IOException()
