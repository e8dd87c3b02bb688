/*
 * Callback that the payment bus invokes with an attempt's final result.
 */
package expo.modules.psychaskpayments

fun interface PaymentCompletion {
  fun complete(result: PaymentResult)
}
