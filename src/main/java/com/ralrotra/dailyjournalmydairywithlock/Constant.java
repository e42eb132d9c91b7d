/*
 * Static fields shared across screens, holding selection, password mode, topic, title and photo
 * URIs; the photo list stays null until assigned.
 */
package com.ralrotra.dailyjournalmydairywithlock;

import android.net.Uri;

import java.util.ArrayList;

public class Constant {

    public static boolean showReleaseNote;
    public static int SELECT_POSITION;
    public static int password_mode;
    public static long topicId;
    public static boolean has_entries;
    public static String diaryTitle;
    public static ArrayList<Uri> DIARY_PHOTO_FILE_LIST ;

}
