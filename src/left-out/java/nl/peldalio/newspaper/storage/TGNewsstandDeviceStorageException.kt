package nl.peldalio.newspaper.storage

import java.io.IOException

/**
 * IOException subtype carrying only an optional message, possibly null.
 */
class TGNewsstandDeviceStorageException(message: String?) : IOException(message)
