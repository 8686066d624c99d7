/*
 * The two purchase kinds, which the billing manager maps to the INAPP and SUBS SKU types.
 */
package nl.velmevo.newspapernew.billing

enum class PurchaseType {
    PRODUCT,
    SUBSCRIPTION
}
