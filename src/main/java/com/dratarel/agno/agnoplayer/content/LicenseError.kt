package com.dratarel.agno.agnoplayer.content

/**
 * The brand requires a licence and the licence check refused this app's key.
 */
class LicenseError : Exception("The agnoplay licence for this brand was refused.")
