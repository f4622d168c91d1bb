// Part of the backend stand-in (see StubServer): orders and payment.
package stubserver;

final class OrderPaths {
    private OrderPaths() {}

    static void register(StubServer s) {
    }
}
