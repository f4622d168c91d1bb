// Part of the backend stand-in (see StubServer): my homes and decoration sites.
package stubserver;

final class HomePaths {
    private HomePaths() {}

    static void register(StubServer s) {
    }
}
