/*
 * Describes a payment outcome as a kind string with an optional code. The factories build the
 * three kinds, and toMap leaves out code when it is null.
 */
package expo.modules.psychaskpayments

data class PaymentResult(
  val kind: String,
  val code: String? = null,
) {
  companion object {
    fun returned(): PaymentResult = PaymentResult("returned")
    fun cancelled(): PaymentResult = PaymentResult("cancelled")
    fun failed(code: String): PaymentResult = PaymentResult("failed", code)
  }

  fun toMap(): Map<String, String> = mutableMapOf(
    "kind" to kind,
  ).also { values ->
    code?.let { values["code"] = it }
  }
}
