// Part of the backend stand-in (see StubServer): search and the decoration case lists.
package stubserver;

final class CasePaths {
    private CasePaths() {}

    static void register(StubServer s) {
    }
}
