package nl.velmevo.repository

/**
 * The token parser of this platform.
 */
internal fun jwtParserFactory(): JWTParser = AndroidJWTParser()
