package com.draverix.mall.network;

import mallserver.MallServer;

/**
 * The one stand-in mall server of a test run. RetrofitHelper builds its client once, from the
 * mall.host property, on the first request of the run, so every test that talks to the server
 * takes it from here rather than starting its own.
 */
public final class TestMallServer {

    private static MallServer server;

    private TestMallServer() {
    }

    public static synchronized MallServer get() {
        if (server == null) {
            server = MallServer.start();
            System.setProperty("mall.host", server.baseUrl());
        }
        return server;
    }
}
