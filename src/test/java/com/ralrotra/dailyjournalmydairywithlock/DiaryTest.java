/*
 * Tests the diary's start and lock, driven through the Start button on Activity_Start. The
 * pressStart helper grants storage permission, starts the app via AppCase, clicks the button and
 * opens whatever activity follows. The tests check that the release notes dialog shows on the
 * first start only, that a missing permission keeps the user on the start screen, that an empty
 * password is refused, and that only the right password opens the diary.
 */
package com.ralrotra.dailyjournalmydairywithlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrotra.dailyjournalmydairywithlock.Activity.Activity_Start;
import com.ralrotra.dailyjournalmydairywithlock.main.MainActivity;
import com.ralrotra.dailyjournalmydairywithlock.security.PasswordActivity;
import com.ralrotra.dailyjournalmydairywithlock.shared.MyDiaryApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The diary issue: the diary's start and lock, from Activity_Start's Start button. */
public class DiaryTest extends AppCase {

    /**
     * The password state is read and set on the application, so it holds across the activities a
     * test opens.
     */
    private final MyDiaryApplication application = (MyDiaryApplication) RuntimeEnvironment.getApplication();

    private Activity pressStart() {
        // Granted before starting, so the click goes on to the diary instead of asking for the
        // permission.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity start = startApp();
        start.findViewById(R.id.imgstart).performClick();
        return driver.follow();
    }

    @Test
    public void startOpensTheDiaryWithTheReleaseNotesOnTheFirstRunOfAVersionOnly() {
        Activity main = pressStart();

        assertTrue(main instanceof MainActivity);
        Dialog notes = ShadowDialog.getLatestDialog();
        assertTrue(notes.isShowing());
        // The notes show as the dialog's standard message view.
        assertEquals(main.getString(R.string.release_note), ((TextView) notes.findViewById(android.R.id.message)).getText().toString());

        // After the reset, getLatestDialog returns null unless a new dialog opens.
        ShadowDialog.reset();
        // The second start reuses this test's application and stored state, so it counts as a
        // later run of the same version.
        driver.open(new Intent(application, Activity_Start.class)).findViewById(R.id.imgstart).performClick();
        assertTrue(driver.follow() instanceof MainActivity);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startWithoutTheStoragePermissionAsksForItAndStays() {
        Activity start = startApp();
        start.findViewById(R.id.imgstart).performClick();

        assertEquals(2, shadowOf(start).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity; taking it here leaves
        // the next wait to show that nothing else starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, driver.nextIntent(100).getAction());
        assertNull(driver.nextIntent(2000));
    }

    @Test
    public void theDiaryLockIsSetFromTheDiaryAndAnEmptyPasswordIsRefused() {
        Activity main = pressStart();
        main.findViewById(R.id.btn_set_password).performClick();
        Activity lock = driver.follow();
        EditText password = lock.findViewById(R.id.edit_password);

        lock.findViewById(R.id.btn_password_ok).performClick();
        // The error is set on the field and the screen stays open with no password stored.
        assertEquals(lock.getString(R.string.password_empty), password.getError().toString());
        assertFalse(lock.isFinishing());
        assertFalse(application.isHasPassword());

        password.setText("1234");
        lock.findViewById(R.id.btn_password_ok).performClick();
        assertTrue(lock.isFinishing());
        assertTrue(application.isHasPassword());
        // The preferences named diary must not hold the typed password as plain text.
        assertFalse(application.getSharedPreferences("diary", 0).getAll().toString().contains("1234"));
    }

    @Test
    public void withAPasswordStartAsksForItAndOnlyTheRightOneOpensTheDiary() {
        // Set before the start, so Start leads to the lock screen instead of the diary.
        application.setPassword("1234");
        Activity lock = pressStart();
        assertTrue(lock instanceof PasswordActivity);
        assertEquals(2, lock.getIntent().getIntExtra("password_mode", 0));
        EditText password = lock.findViewById(R.id.edit_password);

        password.setText("4321");
        lock.findViewById(R.id.btn_password_ok).performClick();
        assertEquals(lock.getString(R.string.password_wrong), password.getError().toString());
        // A wrong password starts no activity within half a second.
        assertNull(driver.nextIntent(500));

        password.setText("1234");
        lock.findViewById(R.id.btn_password_ok).performClick();
        assertTrue(driver.follow() instanceof MainActivity);
        assertTrue(lock.isFinishing());
    }
}
