/*
 * Toggles dark status-bar icons by flipping a bit in a hidden integer field of the window's layout
 * parameters, found through reflection. It returns false, not an exception, when the window is
 * null or those fields don't exist.
 */
package com.ralrotra.dailyjournalmydairywithlock.shared.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class FlymeHelper implements IStatusBarFontHelper {


    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean bDark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, so the receiver is null, while the flags word
                // is read from the current attributes instance and written back through
                // setAttributes.
                int bit = darkFlag.getInt(null);
                int val = meizuFlags.getInt(lp);
                if (bDark) {
                    val |= bit;
                } else {
                    val &= ~bit;
                }
                meizuFlags.setInt(lp, val);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }
}
