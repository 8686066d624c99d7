package nl.peldalio.newspaper.storage

import java.io.IOException

/**
 * Also an IOException, caught by any handler of I/O errors.
 */
class TGNewspaperIssueContentException(message: String?) : IOException(message)
