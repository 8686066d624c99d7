/*
 * Groups every text and setting for the verify-email and check-email screens into one immutable
 * value, so a caller passes a single object carrying the strings plus the retry count, retry delay
 * and CTA switch.
 */
package nl.velmevo.data.local.prefs.config

data class VerifyEmailConfig(
        val verifyTitle: String,
        val verifyDescription: String,
        val verifyNoEmail: String,
        val checkEmailTitle: String,
        val checkEmailDescription: String,
        val checkEmailNotActivated: String,
        val checkEmailNoEmail: String,
        val checkEmailSendAgain: String,
        val checkEmailNeedHelp: String,
        val verifySendAgain: String,
        val verifyEmailSendAgainRetryCount: Int,
        val verifyEmailSendAgainRetryDelay: Int,
        val verifyEmailShowCTA: Boolean
)
