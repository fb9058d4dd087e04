package com.belvalix.app;

import java.io.IOException;
import org.junit.rules.ExternalResource;
import server.StubServer;

// The stand-in server around each test: started before it (the app finds it through belvalix.server), stopped after.
public class ServerRule extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        start();
    }

    @Override
    protected void after() {
        stop();
        System.clearProperty("belvalix.server");
    }

    // tests of the failure paths stop it halfway, some start it again
    void start() throws IOException {
        server = StubServer.start();
    }

    void stop() {
        server.stop();
    }

    String url() {
        return server.url();
    }
}
