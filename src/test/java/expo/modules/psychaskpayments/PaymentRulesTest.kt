/*
 * Robolectric tests of the payment rules below the module: attempt timeout and token matching on a
 * private PaymentResultBus, token parsing, blank app ids and the map a result becomes for JS.
 */
package expo.modules.psychaskpayments

import android.os.Looper
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {
  private val results = mutableListOf<PaymentResult>()

  @Test
  fun attemptTimesOutAfterFiveMinutesAndCompletionCancelsTheTimeout() {
    // A fresh bus, not the shared one, so no attempt leaks between tests.
    val bus = PaymentResultBus()
    val mainLooper = shadowOf(Looper.getMainLooper())
    bus.begin { results += it }
    // One millisecond short of five minutes nothing fires, and the next millisecond delivers
    // PAYMENT_TIMEOUT, so the timeout is posted on the main looper for exactly five minutes.
    mainLooper.idleFor(Duration.ofMinutes(5).minusMillis(1))
    assertEquals(emptyList<PaymentResult>(), results)
    mainLooper.idleFor(Duration.ofMillis(1))
    assertEquals(listOf(PaymentResult.failed("PAYMENT_TIMEOUT")), results)

    val next = bus.begin { results += it } as PaymentStart.Started
    assertTrue(bus.complete(next.token, PaymentResult.returned()))
    // Duration.ZERO means nothing is left scheduled, so completing the attempt removed its
    // timeout.
    assertEquals(Duration.ZERO, mainLooper.nextScheduledTaskTime)
  }

  @Test
  fun foreignTokenLeavesTheAttemptPending() {
    val bus = PaymentResultBus()
    val start = bus.begin { results += it } as PaymentStart.Started
    assertFalse(bus.complete(PaymentAttemptToken(UUID.randomUUID().toString()), PaymentResult.returned()))
    // A second begin while the first is pending returns InProgress and at once hands its own
    // completion PAYMENT_IN_PROGRESS, which is why that failure comes first in the list.
    assertEquals(PaymentStart.InProgress, bus.begin { results += it })
    assertTrue(bus.complete(start.token, PaymentResult.returned()))
    assertEquals(listOf(PaymentResult.failed("PAYMENT_IN_PROGRESS"), PaymentResult.returned()), results)
  }

  @Test
  fun parseKeepsOnlyCanonicalLowercaseUuids() {
    val uuid = "0f8fad5b-d9cb-469f-a165-70867728950e"
    assertEquals(PaymentAttemptToken(uuid), PaymentAttemptToken.parse(" $uuid\n"))
    listOf(null, " ", uuid.uppercase(), uuid.substring(1), "1-2-3-4-5", "not-a-token").forEach {
      assertNull(it, PaymentAttemptToken.parse(it))
    }
  }

  @Test
  fun blankStoredAppIdReadsAsNull() {
    val app = RuntimeEnvironment.getApplication()
    WeChatAppIdStore.save(app, " \t")
    assertNull(WeChatAppIdStore.read(app))
  }

  @Test
  fun toMapSetsCodeOnlyWhereTheResultHasOne() {
    assertEquals(mapOf("kind" to "cancelled"), PaymentResult.cancelled().toMap())
    assertEquals(mapOf("kind" to "failed", "code" to "X"), PaymentResult.failed("X").toMap())
  }
}
