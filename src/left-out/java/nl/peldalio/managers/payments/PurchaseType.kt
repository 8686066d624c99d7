package nl.peldalio.managers.payments

/**
 * Selects the billing SKU type: in-app item or subscription.
 */
enum class PurchaseType {
    PRODUCT,
    SUBSCRIPTION
}
