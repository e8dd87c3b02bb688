/*
 * Handle returned by TimeoutScheduler.schedule that withdraws the scheduled action.
 */
package expo.modules.psychaskpayments

interface Cancellable {
  fun cancel()
}
