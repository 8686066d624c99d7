/*
 * An IOException subclass carrying nothing but an optional message.
 */
package nl.velmevo.newspaper.storage

import java.io.IOException

class NewspaperIssueContentException(message: String?) : IOException(message)
