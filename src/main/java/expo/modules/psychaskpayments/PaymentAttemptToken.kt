/*
 * Wraps the UUID string that links a payment attempt to its WeChat callback.
 */
package expo.modules.psychaskpayments

import java.util.UUID

data class PaymentAttemptToken(val value: String) {
  companion object {
    fun parse(value: String?): PaymentAttemptToken? {
      val trimmed = value?.trim()?.takeIf { it.isNotEmpty() }
      return try {
        // Only canonical lowercase form survives the round-trip, so uppercase input fails the
        // comparison and returns null.
        if (trimmed != null && UUID.fromString(trimmed).toString() == trimmed) {
          PaymentAttemptToken(trimmed)
        } else {
          null
        }
      } catch (e: IllegalArgumentException) {
        null
      }
    }
  }
}
