/*
 * Runs the app once from its launcher screen against a local config server and prints the path it
 * takes. The server is started before the first screen is built, since building it can send the
 * config request. After that, the main looper is polled until the first screen starts another one.
 * The next screen is then built from that intent, and every public RemoteConfig field is printed.
 * The finally block stops the server, so the port is freed even when a step throws.
 */
package com.lanlevio.pk.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.UrlDecryptor;

/**
 * The start command (README), not a test: serves stubs/config.json at the address UrlDecryptor
 * gives, starts the manifest's launcher activity in Robolectric and prints each screen it reaches
 * and the config values it set. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The address needs an explicit port: URI.getPort() gives -1 without one, which
        // InetSocketAddress rejects.
        URI address = URI.create(UrlDecryptor.decrypt());
        // The path is resolved against the working directory, so the run must start from the
        // directory that holds stubs.
        byte[] config = Files.readAllBytes(Paths.get("stubs/config.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        // Only the URI's path is served; requests to any other path get the server's 404.
        server.createContext(address.getPath(), exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        System.out.println("config served at " + address);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launch intent names the manifest's MAIN/LAUNCHER activity and is passed to
            // buildActivity, so the screen sees it through getIntent().
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            Intent next = null;
            // At most 200 polls 50 ms apart, about ten seconds, because the config answer reaches
            // the activity only once work posted to the main looper has run.
            for (int i = 0; i < 200 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("the splash stays: no config was accepted");
                return;
            }
            System.out.println("splash finished: " + screen.isFinishing());
            // The next screen is built from the started intent itself, so it gets the same extras.
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // getFields lists only public fields, the same set that TestSupport.reset clears;
            // get(null) reads them as static fields.
            for (Field field : RemoteConfig.class.getFields()) {
                System.out.println("RemoteConfig." + field.getName() + " = " + field.get(null));
            }
        } finally {
            server.stop(0);
        }
    }
}
