package stubserver;

/** Part of the stand-in API server: the endpoints of one area of the app (see StubServer). */
class Chat {

    static void register(StubServer s) {
    }
}
