// Part of the backend stand-in (see StubServer): the material shops and the guides.
package stubserver;

final class ShopPaths {
    private ShopPaths() {}

    static void register(StubServer s) {
    }
}
