package com.ralrotra.dailyjournalmydairywithlock;

import android.app.Activity;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.LaunchSplash;
import com.ralrirex.app_advertise.AddUtils_1.AllDataList;

import adserver.AdServer;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/** A test of the app as a phone runs it, with the stand-in ad server serving a copy of src/test/resources/adserver. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    static final File EXAMPLE = new File("src/test/resources/adserver");
    static final File SERVED;
    static HttpServer server;

    static {
        try {
            SERVED = Files.createTempDirectory("adserver").toFile();
            server = AdServer.start(SERVED, 0);
            System.setProperty("adserver.base", "http://localhost:" + server.getAddress().getPort() + "/");
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected final AppDriver driver = new AppDriver();

    /** A fresh process: the example files served, and the ad library's lists empty as at the app's start. */
    @Before
    public void freshStart() throws IOException {
        for (File file : SERVED.listFiles()) {
            file.delete();
        }
        for (File file : EXAMPLE.listFiles()) {
            Files.copy(file.toPath(), new File(SERVED, file.getName()).toPath());
        }
        AllDataList.list_intertial_ads = new ArrayList<>();
        AllDataList.list_Banner_ads = new ArrayList<>();
        AllDataList.list_native_ads = new ArrayList<>();
        AllDataList.list_native_banner_ads = new ArrayList<>();
        AllDataList.list_medium_rectangle_ads = new ArrayList<>();
        AllDataList.list_reward_video_ads = new ArrayList<>();
        AllDataList.lock_add_list = new ArrayList<>();
        AllDataList.exit_add_list = new ArrayList<>();
        AllDataList.ads_count_Inter = 0;
        AllDataList.ads_count_BANNER = 0;
        AllDataList.ads_count_native = 0;
        AllDataList.ads_count_native_banner = 0;
        AllDataList.ads_count_medium_rectangle = 0;
        AllDataList.ads_count_reward_video = 0;
        LaunchSplash.adverPArrayList.clear();
        LaunchSplash.adverIndex = 0;
    }

    /** The example ad config, to change before serving it. */
    protected static JSONObject config() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(EXAMPLE, "mngapp.php").toPath())));
    }

    protected static void serve(String name, Object json) throws IOException {
        Files.write(new File(SERVED, name).toPath(), json.toString().getBytes());
    }

    /** Starts the app at its launcher and follows it to the start screen. */
    protected Activity startApp() {
        driver.launch();
        return driver.follow();
    }
}
