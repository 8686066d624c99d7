package nl.velmevo.newspapernew.billing

enum class PurchaseType {
    PRODUCT,
    SUBSCRIPTION
}
