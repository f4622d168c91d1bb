// Part of the backend stand-in (see StubServer): the companies tab and the company screens.
package stubserver;

final class CompanyPaths {
    private CompanyPaths() {}

    static void register(StubServer s) {
    }
}
