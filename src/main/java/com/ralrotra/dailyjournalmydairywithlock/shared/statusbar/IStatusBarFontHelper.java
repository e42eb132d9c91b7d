/*
 * Contract for device-specific helpers that set status-bar icon darkness and report success.
 */
package com.ralrotra.dailyjournalmydairywithlock.shared.statusbar;

import android.app.Activity;

public interface IStatusBarFontHelper {
    boolean setStatusBarLightMode(Activity activity, boolean bDark);
}
