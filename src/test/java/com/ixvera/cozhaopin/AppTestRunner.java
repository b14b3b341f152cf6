package com.ixvera.cozhaopin;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric with the stand-in API server: the server is started once per JVM, before any
 * sandbox loads NetUrlUtils, and its classes stay outside the sandboxes so that every test talks to
 * the same server.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        StubServer.shared();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                // the server's JSON objects pass between the tests and the server: one class for both
                .doNotAcquirePackage("com.alibaba.fastjson")
                .build();
    }
}
