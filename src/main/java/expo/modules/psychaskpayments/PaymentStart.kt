/*
 * Result of begin: Started carries the new token, and InProgress means another attempt is pending.
 */
package expo.modules.psychaskpayments

sealed interface PaymentStart {
  data class Started(val token: PaymentAttemptToken) : PaymentStart

  data object InProgress : PaymentStart
}
