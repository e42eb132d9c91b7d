/*
 * Runs the app from its launcher under Robolectric and prints each screen it reaches, one activity
 * after another. The start method launches the app, waits up to five seconds for the next started
 * intent, prints the current screen's texts, then opens that intent, ending once a wait brings no
 * intent. The main method can first start an ad server on the folder named by the adserver.folder
 * property, publish its base URL as adserver.base, and then run start through JUnit, exiting with
 * the result.
 */
package com.ralrotra.dailyjournalmydairywithlock;

import android.app.Activity;
import android.content.Intent;

import adserver.AdServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The start: runs the app under Robolectric as a phone starts it and prints each screen that opens. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppDriver driver = new AppDriver();
        Activity activity = driver.launch();
        while (activity != null) {
            // The next intent is awaited before printing, so the texts are read after up to five
            // seconds of looper and background work rather than right at launch.
            Intent next = driver.nextIntent(5000);
            System.out.println("== " + activity.getClass().getSimpleName());
            for (String text : AppDriver.texts(activity)) {
                System.out.println("   " + text.trim().replace("\n", "\n   "));
            }
            // The driver opens intents by their component's class name, so implicit intents
            // without one are printed and skipped while waiting goes on.
            while (next != null && next.getComponent() == null) {
                System.out.println("-> " + next);
                next = driver.nextIntent(5000);
            }
            // A null intent ends the walk.
            activity = next == null ? null : driver.open(next);
        }
    }

    public static void main(String[] args) throws Exception {
        String folder = System.getProperty("adserver.folder", "");
        if (!folder.isEmpty()) {
            // Port 0 lets the system pick any free port, which the base URL then carries.
            int port = AdServer.start(new File(folder), 0).getAddress().getPort();
            System.setProperty("adserver.base", "http://localhost:" + port + "/");
            System.out.println("Stand-in ad server: " + folder + " on http://localhost:" + port + "/");
        }
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits 1 when any failure was reported, else 0.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
