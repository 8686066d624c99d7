/*
 * An IOException subclass that carries only an optional message.
 */
package nl.velmevo.newspaper.storage

import java.io.IOException

class NewsstandDeviceStorageException(message: String?) : IOException(message)
