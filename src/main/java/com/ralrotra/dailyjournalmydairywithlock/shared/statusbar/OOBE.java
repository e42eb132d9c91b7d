/*
 * Integer constants naming two screens, main page and main setting.
 */
package com.ralrotra.dailyjournalmydairywithlock.shared.statusbar;

public interface OOBE {
    public static final int MAIN_PAGE = 1;
    public static final int MAIN_SETTING = 2;

}
