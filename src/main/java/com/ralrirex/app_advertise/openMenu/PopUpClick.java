/*
 * Static helpers behind the app's overflow menu. OpenPopUp inflates the menu on an anchor view and
 * sends each item to a screen launch, a share chooser, a store page or a language dialog. The
 * About and Disclaimer entries go through IntertialAds.AdShowQue and open their screen only from
 * the ad listener's dismiss callback, while the privacy entry opens at once. Choosing a language
 * stores the code and its list position in AppPrefs, applies the locale to the context's resources
 * and restarts the app from its launch intent. The language path needs the context to be an
 * AppCompatActivity, because it finishes that activity after the restart starts.
 */
package com.ralrirex.app_advertise.openMenu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.IntertialAds;
import com.ralrirex.app_advertise.AddUtils_1.CheckNetworkConnection;
import com.ralrirex.app_advertise.AddUtils_1.preferences.AppPrefs;
import com.ralrirex.app_advertise.R;

import java.util.Locale;

/**
 * Used only through static members, so callers never create an instance, and the one static field
 * is shared by every activity that opens the menu.
 */
public class PopUpClick {

    /**
     * Reassigned on every OpenPopUp call, so it holds the connection checker built for the last
     * activity that opened the menu.
     */
    static CheckNetworkConnection cd;

    /**
     * Builds a fresh popup anchored to view on each call; app_name and appid feed the share and
     * rate entries, and prefs feeds the language dialog.
     */
    public static void OpenPopUp(AppCompatActivity appCompatActivity, View view, String app_name, AppPrefs prefs, String appid) {
        PopupMenu popupMenu = new PopupMenu(appCompatActivity, view);
        // R.menu.ad_menu must define the ids tested in the listener below; an id the menu lacks
        // simply never matches.
        popupMenu.inflate(R.menu.ad_menu);

        // create object of Check Network Connection class
        cd = new CheckNetworkConnection(appCompatActivity);

        // handle popup menu item clicks
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Returning true marks a click as handled; any item not matched falls to the last
                // branch and returns false, leaving it to the menu's default handling.
                if (menuItem.getItemId() == R.id.btn_privacy) {
                    appCompatActivity.startActivity(new Intent(appCompatActivity, PrivacyPolicyActi.class));
                    return true;
                } else if (menuItem.getItemId() == R.id.text_share) {
                    shareApp(appCompatActivity,app_name,appid);
                    return true;

                } else if (menuItem.getItemId() == R.id.btn_changelanguage) {

                    // The current activity serves both as the dialog's context and as the activity
                    // that setLocale finishes after relaunching.
                    popupchangelang(appCompatActivity, prefs,appCompatActivity.getIntent());
                    return true;

                }
                else if (menuItem.getItemId() == R.id.text_rate) {

                    rate(appCompatActivity, appid);
                    return true;

                }else if (menuItem.getItemId() == R.id.text_about) {
                    // The About screen starts only when the ad helper invokes
                    // onAddDismissListener, so if that callback never fires the screen does not
                    // open; the 0 and empty string go to AdShowQue unchanged.
                    IntertialAds.AdShowQue(0, appCompatActivity, "", new IntertialAds.OnAdsListener() {
                        @Override
                        public void onAddDismissListener() {
                            appCompatActivity.startActivity(new Intent(appCompatActivity,AboutActi.class));


                        }
                    });
                    return true;

                }else if (menuItem.getItemId() == R.id.text_disclaim) {
                    // Same ad-gated path as About, opening the Disclaimer screen from the dismiss
                    // callback.
                    IntertialAds.AdShowQue(0, appCompatActivity, "", new IntertialAds.OnAdsListener() {
                        @Override
                        public void onAddDismissListener() {
                            appCompatActivity.startActivity(new Intent(appCompatActivity,DisclaimerActi.class));


                        }
                    });
                    return true;

                }

                else {
                    return false;
                }
            }
        });

        // The menu is shown only after the click listener is attached, so no click can arrive
        // unhandled.
        popupMenu.show();
    }

    public static void shareApp(Context context,String app_name,String appid)
    {
        // Any exception while building or starting the chooser is caught and dropped, so the call
        // returns with no feedback to the user.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + app_name+"\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + appid + "\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            context.startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Opens the store listing for appid, first through the market: scheme and, if that cannot
     * start, through the web URL.
     */
    public static void rate(Context context, String appid){
        Uri uri = Uri.parse("market://details?id=" + appid);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task rather than inside this app's
        // task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles market: links; this second start sits outside
            // the try, so if nothing handles the web URL either, the exception reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + appid)));
        }
    }


    /**
     * Changes only the Resources of the given context; the Locale is built from the language code
     * alone, with no country or variant.
     */
    public static void changeLanguage(Context context, String lang) {
        Locale locale = new Locale(lang);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        // Sets the older locale field, which the updateConfiguration call below applies.
        configuration.locale = locale;

        // For Android versions 4.2 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Layout direction follows the locale, so a code such as "ar" flips layouts right to
            // left; the version check keeps this call off releases that lack the method.
            configuration.setLayoutDirection(locale);
        }

        // Nothing takes effect until this call pushes the changed configuration, together with the
        // current display metrics, into the resources.
        resources.updateConfiguration(configuration, displayMetrics);
    }

   /**
    * Shows a single-choice list built from R.array.languages with the saved position pre-checked;
    * tapping a row applies it at once, with no confirm button.
    */
   public static void popupchangelang(Context context, AppPrefs prefs, Intent intent)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getResources().getString(R.string.change_language_menu));
        // Codes below are matched by index, so the array resource must list languages in exactly
        // this order; for example index 19 maps to "en", and a reordered array would apply the
        // wrong locale and save the wrong position.
        alertDialogBuilder.setSingleChoiceItems(context.getResources().getStringArray(R.array.languages), prefs.getLangSelected(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Indexes 0 to 101 cover 102 codes, and which is also saved as the position; any
                // other index skips setLocale and only closes the dialog.
                if (which == 0) {
                    setLocale("af",which,prefs,context,intent);

                } else if (which == 1) {
                    setLocale("sq",which,prefs,context,intent);
                } else if (which == 2) {
                    setLocale("am",which,prefs,context,intent);
                } else if (which == 3) {
                    setLocale("ar",which,prefs,context,intent);
                } else if (which == 4) {
                    setLocale("hy",which,prefs,context,intent);
                } else if (which == 5) {
                    setLocale("az",which,prefs,context,intent);
                } else if (which == 6) {
                    setLocale("eu",which,prefs,context,intent);
                } else if (which == 7) {
                    setLocale("be",which,prefs,context,intent);
                } else if (which == 8) {
                    setLocale("bn",which,prefs,context,intent);
                } else if (which == 9) {
                    setLocale("bs",which,prefs,context,intent);
                } else if (which == 10) {
                    setLocale("bg",which,prefs,context,intent);
                } else if (which == 11) {
                    setLocale("ca",which,prefs,context,intent);
                } else if (which == 12) {
                    setLocale("ny",which,prefs,context,intent);
                } else if (which == 13) {
                    setLocale("zh",which,prefs,context,intent);
                } else if (which == 14) {
                    setLocale("co",which,prefs,context,intent);
                } else if (which == 15) {
                    setLocale("hr",which,prefs,context,intent);
                } else if (which == 16) {
                    setLocale("cs",which,prefs,context,intent);
                } else if (which == 17) {
                    setLocale("da",which,prefs,context,intent);
                } else if (which == 18) {
                    setLocale("nl",which,prefs,context,intent);
                } else if (which == 19) {
                    setLocale("en",which,prefs,context,intent);
                } else if (which == 20) {
                    setLocale("eo",which,prefs,context,intent);
                } else if (which == 21) {
                    setLocale("et",which,prefs,context,intent);
                } else if (which == 22) {
                    setLocale("fil",which,prefs,context,intent);
                } else if (which == 23) {
                    setLocale("fi",which,prefs,context,intent);
                } else if (which == 24) {
                    setLocale("fr",which,prefs,context,intent);
                } else if (which == 25) {
                    setLocale("gl",which,prefs,context,intent);
                } else if (which == 26) {
                    setLocale("ka",which,prefs,context,intent);
                } else if (which == 27) {
                    setLocale("de",which,prefs,context,intent);
                } else if (which == 28) {
                    setLocale("el",which,prefs,context,intent);
                } else if (which == 29) {
                    setLocale("gu",which,prefs,context,intent);
                } else if (which == 30) {
                    setLocale("ht",which,prefs,context,intent);
                } else if (which == 31) {
                    setLocale("ha",which,prefs,context,intent);
                } else if (which == 32) {
                    setLocale("haw",which,prefs,context,intent);
                } else if (which == 33) {
                    setLocale("iw",which,prefs,context,intent);
                } else if (which == 34) {
                    setLocale("hi",which,prefs,context,intent);
                } else if (which == 35) {
                    setLocale("hu",which,prefs,context,intent);
                } else if (which == 36) {
                    setLocale("is",which,prefs,context,intent);
                } else if (which == 37) {
                    setLocale("ig",which,prefs,context,intent);
                } else if (which == 38) {
                    setLocale("in",which,prefs,context,intent);
                } else if (which == 39) {
                    setLocale("ga",which,prefs,context,intent);
                } else if (which == 40) {
                    setLocale("it",which,prefs,context,intent);
                } else if (which == 41) {
                    setLocale("ja",which,prefs,context,intent);
                } else if (which == 42) {
                    setLocale("jv",which,prefs,context,intent);
                } else if (which == 43) {
                    setLocale("kn",which,prefs,context,intent);
                } else if (which == 44) {
                    setLocale("kk",which,prefs,context,intent);
                } else if (which == 45) {
                    setLocale("km",which,prefs,context,intent);
                } else if (which == 46) {
                    setLocale("rw",which,prefs,context,intent);
                } else if (which == 47) {
                    setLocale("ko",which,prefs,context,intent);
                } else if (which == 48) {
                    setLocale("ku",which,prefs,context,intent);
                } else if (which == 49) {
                    setLocale("ky",which,prefs,context,intent);
                } else if (which == 50) {
                    setLocale("lo",which,prefs,context,intent);
                } else if (which == 51) {
                    setLocale("la",which,prefs,context,intent);
                } else if (which == 52) {
                    setLocale("lv",which,prefs,context,intent);
                } else if (which == 53) {
                    setLocale("mk",which,prefs,context,intent);
                } else if (which == 54) {
                    setLocale("mg",which,prefs,context,intent);
                } else if (which == 55) {
                    setLocale("ms",which,prefs,context,intent);
                } else if (which == 56) {
                    setLocale("ml",which,prefs,context,intent);
                } else if (which == 57) {
                    setLocale("mt",which,prefs,context,intent);
                } else if (which == 58) {
                    setLocale("mi",which,prefs,context,intent);
                } else if (which == 59) {
                    setLocale("mr",which,prefs,context,intent);
                } else if (which == 60) {
                    setLocale("mn",which,prefs,context,intent);
                } else if (which == 61) {
                    setLocale("ne",which,prefs,context,intent);
                } else if (which == 62) {
                    setLocale("nb",which,prefs,context,intent);
                } else if (which == 63) {
                    setLocale("or",which,prefs,context,intent);
                } else if (which == 64) {
                    setLocale("ps",which,prefs,context,intent);
                } else if (which == 65) {
                    setLocale("fa",which,prefs,context,intent);
                } else if (which == 66) {
                    setLocale("pl",which,prefs,context,intent);
                } else if (which == 67) {
                    setLocale("pt",which,prefs,context,intent);
                } else if (which == 68) {
                    setLocale("pa",which,prefs,context,intent);
                } else if (which == 69) {
                    setLocale("ro",which,prefs,context,intent);
                } else if (which == 70) {
                    setLocale("ru",which,prefs,context,intent);
                } else if (which == 71) {
                    setLocale("gd",which,prefs,context,intent);
                } else if (which == 72) {
                    setLocale("sr",which,prefs,context,intent);
                } else if (which == 73) {
                    setLocale("sn",which,prefs,context,intent);
                } else if (which == 74) {
                    setLocale("sd",which,prefs,context,intent);
                } else if (which == 75) {
                    setLocale("si",which,prefs,context,intent);
                } else if (which == 76) {
                    setLocale("sk",which,prefs,context,intent);
                } else if (which == 77) {
                    setLocale("sl",which,prefs,context,intent);
                } else if (which == 78) {
                    setLocale("so",which,prefs,context,intent);
                } else if (which == 79) {
                    setLocale("st",which,prefs,context,intent);
                } else if (which == 80) {
                    setLocale("es",which,prefs,context,intent);
                } else if (which == 81) {
                    setLocale("su",which,prefs,context,intent);
                } else if (which == 82) {
                    setLocale("sw",which,prefs,context,intent);
                } else if (which == 83) {
                    setLocale("sv",which,prefs,context,intent);
                } else if (which == 84) {
                    setLocale("tg",which,prefs,context,intent);
                } else if (which == 85) {
                    setLocale("ta",which,prefs,context,intent);
                } else if (which == 86) {
                    setLocale("tt",which,prefs,context,intent);
                } else if (which == 87) {
                    setLocale("te",which,prefs,context,intent);
                } else if (which == 88) {
                    setLocale("th",which,prefs,context,intent);
                } else if (which == 89) {
                    setLocale("tr",which,prefs,context,intent);
                } else if (which == 90) {
                    setLocale("tk",which,prefs,context,intent);
                } else if (which == 91) {
                    setLocale("uk",which,prefs,context,intent);
                } else if (which == 92) {
                    setLocale("ur",which,prefs,context,intent);
                } else if (which == 93) {
                    setLocale("ug",which,prefs,context,intent);
                } else if (which == 94) {
                    setLocale("uz",which,prefs,context,intent);
                } else if (which == 95) {
                    setLocale("vi",which,prefs,context,intent);
                } else if (which == 96) {
                    setLocale("cy",which,prefs,context,intent);
                } else if (which == 97) {
                    setLocale("fy",which,prefs,context,intent);
                } else if (which == 98) {
                    setLocale("xh",which,prefs,context,intent);
                } else if (which == 99) {
                    setLocale("ji",which,prefs,context,intent);
                } else if (which == 100) {
                    setLocale("yo",which,prefs,context,intent);
                } else if (which == 101) {
                    setLocale("zu",which,prefs,context,intent);
                }
                // Runs after setLocale has already started the relaunch and finished the activity,
                // closing the dialog in every case.
                dialog.dismiss();

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Saves the code and list position before restarting so the relaunched app can read them, then
     * applies the locale to this context; for example, picking row 24 stores "fr" and 24, and the
     * next dialog pre-checks row 24.
     */
    public static void setLocale(String language,int pos, AppPrefs prefs, Context context, Intent intent)
    {

            prefs.setLanguage(language);
            prefs.setLangSelected(pos);
            changeLanguage(context, language);
            // Both branches run the same restart steps, so the behaviour is identical on every SDK
            // level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                // restart application
                Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, so one must be declared; CLEAR_TASK with NEW_TASK empties the existing
                // task before the launch activity starts, so no screen built under the old locale
                // stays behind.
                mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                // The following cast requires context to be an AppCompatActivity; any other
                // Context throws ClassCastException after the new activity has already been
                // started.
                context.startActivity(mStartActivity);
                ((AppCompatActivity)context).finish();

            } else {
                // restart application
                Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mStartActivity);
                ((AppCompatActivity)context).finish();

            }


    }
}
