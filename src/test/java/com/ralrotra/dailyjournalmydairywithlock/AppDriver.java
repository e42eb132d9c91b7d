package com.ralrotra.dailyjournalmydairywithlock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Does the host's part for the app under Robolectric: starts activities and lets the app run. */
public class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> controller;

    /** Starts the manifest's launcher activity, as a phone does. */
    public Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Brings up the activity the intent names, stopping the one in front. */
    public Activity open(Intent intent) {
        if (controller != null) {
            // The front activity is paused and stopped as on a phone. It is destroyed only if it
            // called finish, so screens left on the back stack stay alive.
            controller.pause().stop();
            if (controller.get().isFinishing()) {
                controller.destroy();
            }
        }
        try {
            // The intent must name a component; an implicit intent has none and fails here.
            // setup() takes the new activity through create, start and resume.
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return controller.get();
    }

    /** Runs the main looper while background work goes on; the next intent the app started, or null after the wait. */
    public Intent nextIntent(long millis) {
        // Wall-clock time is used because the app's background threads run in real time, not on
        // the looper's clock.
        long end = System.currentTimeMillis() + millis;
        do {
            // The do loop idles at least once, even when millis is 0.
            idle(10);
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Opens the next activity the app starts. */
    public Activity follow() {
        Intent intent = nextIntent(10000);
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return open(intent);
    }

    /** Runs the main looper while background work goes on, until the condition holds. */
    public void idleUntil(BooleanSupplier condition) {
        // The condition is checked before the first idle, so this returns at once if it already
        // holds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(10);
        }
    }

    public void idle(long millis) {
        // idleFor runs the main looper's due tasks and advances its clock. The sleep gives real
        // background threads time to post their results. Both are needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than swallowed.
            Thread.currentThread().interrupt();
        }
    }

    /** The texts a screen shows, with the pages its web views load and the open dialog's texts. */
    public static List<String> texts(Activity activity) {
        List<String> texts = texts(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only a showing one adds its texts.
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are invisible or gone are skipped, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            texts.add("[page] " + ((WebView) view).getUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
