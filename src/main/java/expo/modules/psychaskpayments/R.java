package expo.modules.psychaskpayments;

public final class R {
  private R() {}
}
