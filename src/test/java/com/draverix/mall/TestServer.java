package com.draverix.mall;

import com.draverix.mall.data.AppDatabase;
import com.draverix.mall.main.UiWait;
import com.draverix.mall.widget.AmountView;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import mallserver.MallServer;

/**
 * The mall server replacement for tests. RetrofitHelper keeps the first base URL it is given for
 * the whole run, so every test gets a fresh server (seed state) on one and the same port. What
 * else outlives a test (static) is reset too: ButterKnife's click switch, the amount boxes' click
 * throttle, the local database and UiWait's count of unfinished Rx tasks.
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
        UiWait.countTasks();
        // ButterKnife drops clicks until a posted runnable re-enables them; one left pending by
        // an earlier test (its looper is gone) would drop every click of this one
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = AmountView.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
            Thread clear = new Thread(() -> AppDatabase.getDatabase().clearAllTables());
            clear.start();
            clear.join();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }
}
