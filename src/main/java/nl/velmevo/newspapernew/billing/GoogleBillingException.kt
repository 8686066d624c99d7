/*
 * Carries a billing response code; its message embeds that code.
 */
package nl.velmevo.newspapernew.billing

class GoogleBillingException(
  val responseCode: Int,
) : Throwable() {
  override val message: String
    get() = "Request failed with response code: $responseCode"
}
