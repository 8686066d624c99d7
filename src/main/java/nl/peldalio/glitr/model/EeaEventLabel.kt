/*
 * Event labels for the Google billing EEA flow: a base label plus one each for the learn-more,
 * continue and cancel choices.
 */
package nl.peldalio.glitr.model

/**
 * Each data string is sent to Glitr exactly as written.
 */
enum class EeaEventLabel(val data: String) {
    GOOGLE_BILLING_EEA("google_billing_eea"),
    GOOGLE_BILLING_EEA_LEARN_MORE("google_billing_eea_learn_more"),
    GOOGLE_BILLING_EEA_CONTINUE("google_billing_eea_continue"),
    GOOGLE_BILLING_EEA_CANCEL("google_billing_eea_cancel"),
}
