package com.mivarix;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;

/** Shared set-up of the tests against the stand-in backend: a server with the seed data for each test. */
public abstract class ServerRun {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        AppRun.stop(server);
    }
}
