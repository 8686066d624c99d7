/*
 * Models the two outcomes of the alternative billing notice: go on, with or without a token, or
 * cancel.
 */
package nl.velmevo.newspapernew.billing

/**
 * Outcome of the alternative billing notice before a subscription outside Google Play.
 */
sealed class AlternativeBillingResult {
    /**
     * The user may go on; [transactionToken] is the token to report the external transaction with,
     * null when alternative billing does not apply to this user (outside the EEA).
     */
    data class Success(val transactionToken: String?) : AlternativeBillingResult()

    /**
     * A singleton, so it carries no token and can be matched with == or is.
     */
    object Canceled : AlternativeBillingResult()
}
