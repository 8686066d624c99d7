/*
 * Holds a fixed token list with a single entry, wrapped in DailyDownloadedToken, as one shared
 * immutable value.
 */
package nl.velmevo.newspapernew.utils

/**
 * Region tokens of the editions that are downloaded daily, handed to the reader's survey settings.
 */
object DailyDownloadTokens {
    data class DailyDownloadToken(val id: String)
    data class DailyDownloadedToken(val dailyDownloadToken: List<DailyDownloadToken>)

    /**
     * Built once, when the object is first accessed; adding tokens means adding DailyDownloadToken
     * entries to this list.
     */
    val dailyDownloadedToken = DailyDownloadedToken(listOf(DailyDownloadToken("TWPMHUTLG")))
}
