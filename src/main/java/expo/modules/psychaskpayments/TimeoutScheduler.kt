/*
 * Delay source for the bus timeouts; it returns a Cancellable handle.
 */
package expo.modules.psychaskpayments

fun interface TimeoutScheduler {
  fun schedule(delayMillis: Long, action: () -> Unit): Cancellable
}
