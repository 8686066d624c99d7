package nl.peldalio.newspaper.storage

import java.io.IOException

/**
 * Subclasses IOException, so generic I/O failure handling also catches it.
 */
class TGIssueContentException(message: String?) : IOException(message)
