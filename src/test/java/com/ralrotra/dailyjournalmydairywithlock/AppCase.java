package com.ralrotra.dailyjournalmydairywithlock;

import android.app.Activity;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.BannerAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.IntertialAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.LaunchSplash;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.MediumRectangleAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.NativeAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.NativeBannerAds;
import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.RewardVideoAds;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;

import adserver.AdServer;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/** A test of the app as a phone runs it, with the stand-in ad server serving a copy of src/test/resources/adserver. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    static final File EXAMPLE = new File("src/test/resources/adserver");
    static final File SERVED;
    static HttpServer server;

    static {
        try {
            // A temporary folder is served rather than the examples themselves, so tests can
            // rewrite the served files without touching src/test/resources.
            SERVED = Files.createTempDirectory("adserver").toFile();
            // Port 0 lets the system pick a free port; the port actually bound is read back on the
            // next line.
            server = AdServer.start(SERVED, 0);
            // This is set once, in the static initializer, so it is in place before any test
            // starts the app.
            System.setProperty("adserver.base", "http://localhost:" + server.getAddress().getPort() + "/");
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected final AppDriver driver = new AppDriver();

    /** A fresh process: the example files served, and the ad library's statics as at the app's start. */
    @Before
    public void freshStart() throws Exception {
        // The previous test's files are deleted first. Folders are emptied one level deep, because
        // File.delete does nothing to a folder that still has files in it.
        for (File file : SERVED.listFiles()) {
            for (File inner : file.isDirectory() ? file.listFiles() : new File[0]) {  // a served image folder
                inner.delete();
            }
            file.delete();
        }
        for (File file : EXAMPLE.listFiles()) {
            // Files.copy with no options throws if the target exists, so the clearing above must
            // run first.
            Files.copy(file.toPath(), new File(SERVED, file.getName()).toPath());
        }
        for (Class<?> c : new Class<?>[] {AllDataList.class, LaunchSplash.class, IntertialAds.class, RewardVideoAds.class,
                BannerAds.class, NativeAds.class, NativeBannerAds.class, MediumRectangleAds.class}) {
            for (Field field : c.getDeclaredFields()) {
                // Final statics are left alone: Field.set refuses them even after setAccessible.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    Class<?> type = field.getType();
                    field.setAccessible(true);
                    // An int becomes 0, a boolean false, a List a new empty ArrayList, and any
                    // other type null.
                    field.set(null, type == int.class ? (Object) 0 : type == boolean.class ? (Object) false
                            : List.class.isAssignableFrom(type) ? new ArrayList<>() : null);
                }
            }
        }
    }

    /** The example ad config, to change before serving it. */
    protected static JSONObject config() throws Exception {
        return example("mngapp.php");
    }

    /** The config's one priority entry: its app_info flags and its adver_p slots. */
    protected static JSONObject priority(JSONObject config) throws Exception {
        return config.getJSONArray("priority").getJSONObject(0);
    }

    /** An example file of the ad server, to change before serving it. */
    protected static JSONObject example(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(EXAMPLE, name).toPath())));
    }

    /**
     * This overwrites any file of that name, so a test can replace an example before the app
     * fetches it.
     */
    protected static void serve(String name, Object json) throws IOException {
        Files.write(new File(SERVED, name).toPath(), json.toString().getBytes());
    }

    /** Runs an action that is to end the app: "exit N" for the System.exit(N) it calls. */
    protected static String exitOf(Runnable action) {
        // System.exit is turned into a SecurityException whose message is "exit N". Every other
        // permission check passes, so the action otherwise runs as usual.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
            return "the app did not end";
        } catch (SecurityException e) {
            return e.getMessage();
        } finally {
            // The manager is removed even when the action throws, so later code can exit normally.
            System.setSecurityManager(null);
        }
    }

    /** Starts the app at its launcher and follows it to the start screen. */
    protected Activity startApp() {
        // The launcher activity does not show the start screen itself; it starts it, and follow
        // opens that screen.
        driver.launch();
        return driver.follow();
    }
}
