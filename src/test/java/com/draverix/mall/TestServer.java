package com.draverix.mall;

import mallserver.MallServer;

/**
 * The mall server replacement for tests. RetrofitHelper keeps the first base URL it is given for
 * the whole run, so every test gets a fresh server (seed state) on one and the same port.
 */
public final class TestServer {

    private static MallServer server;
    private static int port;

    private TestServer() {
    }

    /** A server with its seed state only, at the URL the app reads from "mall.host". */
    public static synchronized MallServer fresh() {
        if (server != null) {
            server.stop();
        }
        server = MallServer.start(port);
        if (port == 0) {
            String url = server.baseUrl();
            port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.indexOf("/mapi/")));
            System.setProperty("mall.host", url);
        }
        return server;
    }
}
