/*
 * Sets or clears a vendor dark-status-bar flag by reading its value from a class loaded by name
 * and passing it to a window method found through reflection. A missing class, field or method
 * makes it return false, and so does a null window.
 */
package com.ralrotra.dailyjournalmydairywithlock.shared.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class MIUIHelper implements IStatusBarFontHelper {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean bDark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                Class<?> clazz = window.getClass();
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (bDark) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    if (bDark) {
                        // In the dark case the translucent-status flag is added to the attributes
                        // and applied before the extra-flag call.
                        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    } else {
                        params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    }
                    window.setAttributes(params);
                    // The flag value goes in as both arguments here, while the light branch passes
                    // 0 with the flag.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }

        return result;
    }
}
