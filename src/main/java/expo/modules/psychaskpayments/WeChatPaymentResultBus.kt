/*
 * The single PaymentResultBus, with default timeout, that WXPayEntryActivity completes attempts
 * on.
 */
package expo.modules.psychaskpayments

object WeChatPaymentResultBus {
  val shared = PaymentResultBus()
}
