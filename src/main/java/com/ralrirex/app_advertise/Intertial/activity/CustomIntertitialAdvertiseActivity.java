/*
 * Shows a full-screen promotional overlay for other apps, chosen and filled from a server
 * response. onCreate puts up a processing layout in one reusable Dialog. When the activity was
 * started by a share intent, it either reads an app id and view id from shared text (first
 * checking a fixed host through CheckServerTask) or uses view id "1". getallDataofView fetches the
 * view posts through Retrofit, parses them with org.json and, for each post, picks one of the open
 * methods, each of which swaps the Dialog's content for its own layout. The isrunning flag,
 * cleared in onStop, keeps every open method from touching the Dialog after the activity has
 * stopped, and closing the dialog or pressing back finishes the activity.
 */
package com.ralrirex.app_advertise.Intertial.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiClient;
import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiInterface;
import com.ralrirex.app_advertise.AddUtils_1.Rest.Utils;
import com.ralrirex.app_advertise.Intertial.adapter.AlldataAdaprter;
import com.ralrirex.app_advertise.Intertial.constant.SpacesItemDecoration;
import com.ralrirex.app_advertise.Intertial.modelclass.IntertitialViewParceble;
import com.ralrirex.app_advertise.Intertial.modelclass.SAppsDetailsIntertitial;
import com.ralrirex.app_advertise.Intertial.modelclass.ViewModelClass;
import com.ralrirex.app_advertise.R;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomIntertitialAdvertiseActivity extends AppCompatActivity {

    RecyclerView rec_all_data;
    /**
     * One Dialog serves the whole activity: onCreate creates it with the processing layout, and
     * each open method replaces its content view instead of making a new dialog, so only the most
     * recent layout is visible.
     */
    Dialog dialog;
    /**
     * app is the id parsed from shared text that is left out of every app list; view, shown_app_id
     * and view_id are overwritten for each post while parsing, so after a response they hold the
     * last post's values.
     */
    String app, view, shown_app_id, view_id;
    /**
     * Full image URLs built by prefixing Utils base URLs to the file names from the response;
     * designs 2, 3 and 4 share them and overwrite them for each live app.
     */
    private String bannerpath, logopath;
    /**
     * View id requested from the server; it stays "1" for a share of a non-text type and becomes
     * the second comma-separated field for shared text.
     */
    String appview = "1";
    List<IntertitialViewParceble> viewParcebleList;
    ViewModelClass viewModelClass;
    AlldataAdaprter alldataAdaprter;
    AlldataAdaprter.OnThemeAdapterListener listener;
    LinearLayout ll_cross;
    ArrayList<String> strings = new ArrayList<>();
    /**
     * Cleared by onStop and not set back to true anywhere here, so once the activity has stopped
     * no open method changes the dialog, even if a response arrives later.
     */
    boolean isrunning = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Loading starts only for a share intent with a MIME type; any other launch just shows the
        // processing dialog until the user presses back.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // Handle text being sent
            } else {
                // Uses the default view id "1" and skips the host check. The request is
                // asynchronous and Retrofit on Android delivers its callback on the main thread,
                // so the response cannot be handled before this method has created the dialog
                // below.
                getallDataofView(appview);

            }
        }

        // Full-screen dialog that covers the activity while data loads; it must exist before any
        // network callback runs, because every open method writes into it.
        dialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // Cancelable is true, but the key listener below is consulted first and returns true for
        // every key, so back goes through the listener rather than the default cancel.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_process);
        dialog.show();
        // Back closes both the dialog and the activity; returning true consumes every key event,
        // not only back.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                }
                return true;
            }
        });


    }


    /**
     * Expects shared text of the form "appId,viewId"; for example "42,3" sets app to "42" and
     * appview to "3". Text without a comma leaves appview null, so nothing is requested and the
     * processing dialog stays up; null text is treated as empty, giving app "".
     */
    void handleSendText(Intent intent) {

        String text = intent.getStringExtra(Intent.EXTRA_TEXT);


        String parts[] = (text == null ? "" : text).split(",");
        app = parts[0];
        appview = parts.length > 1 ? parts[1] : null;

        if (appview != null) {

            // The host check runs off the main thread and then either calls getallDataofView or
            // finishes the activity.
            new CheckServerTask().execute();

        }
    }



    /**
     * Requests the posts for one view id, turns the JSON into IntertitialViewParceble objects,
     * then picks a layout per post. Parse errors, read errors and network failure finish the
     * activity; a non-successful HTTP response or a status other than "1" does nothing, leaving
     * the processing layout shown.
     */
    private void getallDataofView(String appview) {

        // A fresh list for each call, so posts from an earlier request are not mixed in.
        viewParcebleList = new ArrayList<>();

        ApiClient.getClient().create(ApiInterface.class).getviewbyid(appview).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Each key read with getString or getJSONArray is required; a missing key
                        // throws JSONException, which finishes the activity.
                        JSONObject json = new JSONObject(response.body().string());

                        // Only status "1" is handled; the posts then come from view_posts, and
                        // each post carries its own nested s_apps list.
                        if (json.getString("status").equals("1")) {
                            JSONArray jsonArray = json.getJSONArray("view_posts");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);

                                view_id = object.getString("view_id");
                                view = object.getString("view");
                                shown_app_id = object.getString("shown_app_id");

                                JSONArray jsonArraySApps = object.getJSONArray("s_apps");

                                List<SAppsDetailsIntertitial> s_appsList = new ArrayList<>();

                                for (int j = 0; j < jsonArraySApps.length(); j++) {
                                    JSONObject object1 = jsonArraySApps.getJSONObject(j);
                                    String app_id = object1.getString("app_id");
                                    String app_name = object1.getString("app_name");
                                    String app_logo = object1.getString("app_logo");
                                    String app_rate = object1.getString("app_rate");
                                    String app_banner = object1.getString("app_banner");
                                    String app_link = object1.getString("app_link");
                                    String app_short_desc = object1.getString("app_short_desc");
                                    String app_live = object1.getString("app_live");
                                    String app_account_name = object1.getString("app_account_name");
                                    String app_update_date = object1.getString("app_update_date");


                                    // The app that shared the text is left out of its own
                                    // promotion list.
                                    if (!app_id.equals(app)) {
                                        s_appsList.add(new SAppsDetailsIntertitial(app_id, app_name,
                                                app_logo, app_rate, app_banner, app_link, app_short_desc
                                                , app_live, app_account_name, app_update_date));
                                    }
                                }

                                IntertitialViewParceble viewParceble = new IntertitialViewParceble(view_id, "", view, shown_app_id, s_appsList);

                                viewParcebleList.add(viewParceble);

                            }

                            for (int i = 0; i < viewParcebleList.size(); i++) {

                                List<SAppsDetailsIntertitial> s_appsDetailsIntertitials = viewParcebleList.get(i).getS_appsList();
                                if (viewParcebleList.get(i).getView().equals("1")) {

                                    // The open method runs once per live app, and each call
                                    // rebuilds the same dialog. Three live apps rebuild it three
                                    // times, and a list with no live app leaves the processing
                                    // layout on screen.
                                    for (int k = 0; k < s_appsDetailsIntertitials.size(); k++) {
                                        if (s_appsDetailsIntertitials.get(k).getApp_live().equalsIgnoreCase("true")) {
                                            openDialog(s_appsDetailsIntertitials);
                                        }
                                    }


                                } else if (viewParcebleList.get(i).getView().equals("2")) {
                                    for (int k = 0; k < s_appsDetailsIntertitials.size(); k++) {
                                        if (s_appsDetailsIntertitials.get(k).getApp_live().equalsIgnoreCase("true")) {
                                            openDialogDesign2(s_appsDetailsIntertitials);
                                        }
                                    }

                                } else if (viewParcebleList.get(i).getView().equals("3")) {

                                    for (int k = 0; k < s_appsDetailsIntertitials.size(); k++) {
                                        if (s_appsDetailsIntertitials.get(k).getApp_live().equalsIgnoreCase("true")) {
                                            openDialogDesign3(s_appsDetailsIntertitials);
                                        }
                                    }

                                } else if (viewParcebleList.get(i).getView().equals("4")) {

                                    for (int k = 0; k < s_appsDetailsIntertitials.size(); k++) {
                                        if (s_appsDetailsIntertitials.get(k).getApp_live().equalsIgnoreCase("true")) {
                                            openDialog4(s_appsDetailsIntertitials);
                                        }
                                    }

                                } else if (viewParcebleList.get(i).getView().equals("5")) {

                                    // Design 5 ignores the app list and shows only the page named
                                    // by shown_app_id.
                                    openDialog5(viewParcebleList.get(i).getShown_app_id());

                                } else if (isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                    for (int k = 0; k < s_appsDetailsIntertitials.size(); k++) {
                                        if (s_appsDetailsIntertitials.get(k).getApp_live().equalsIgnoreCase("true")) {
                                            openDialog(s_appsDetailsIntertitials);
                                        }
                                    }
                                } else if (!isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                    openDialog5(viewParcebleList.get(i).getShown_app_id());
                                } else {
                                    finish();
                                }
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        finish();
                    } catch (IOException e) {
                        e.printStackTrace();
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finish();
            }
        });


    }


    private void openDialog5(String shown_app_id) {
        if (isrunning) {
            // setContentView replaces whatever the processing layout or an earlier open method had
            // put in the dialog, so the same Dialog moves from one layout to the next.
            dialog.onContentChanged();
            dialog.setContentView(R.layout.activity_design5);
            dialog.show();
            // Views are looked up on the dialog, not the activity, because the activity itself
            // never sets a content view.
            final WebView webView = (WebView) dialog.findViewById(R.id.webview_custom);
            LinearLayout ll_cross = (LinearLayout) dialog.findViewById(R.id.ll_cross);
            ll_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            // JavaScript and built-in zoom are turned on; no WebViewClient is set here, so link
            // handling follows the WebView defaults.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);

            if (Utils.urlValidator(shown_app_id)) {
                webView.loadUrl(shown_app_id);
            } else {
                if (shown_app_id.contains("market://")) {
                    webView.loadUrl("https://play.google.com/store/apps/details?id=" + (shown_app_id.split("id=")[1]));

                } else {
                    webView.loadUrl("http://" + shown_app_id);

                }

            }


        }
    }


    /**
     * Design 4 shows the logo, name and short description of one app plus an install button. Each
     * live app overwrites the same views and the install target, so the last live app in list
     * order is what the user sees and opens; apps that are not live are skipped.
     */
    private void openDialog4(List<SAppsDetailsIntertitial> s_appsDetailsIntertitials) {
        if (isrunning) {
            dialog.onContentChanged();
            dialog.setContentView(R.layout.activity_design4);
            dialog.show();

            ImageView imglogo_d4 = (ImageView) dialog.findViewById(R.id.imglogo);
            TextView txt_appname_d4 = (TextView) dialog.findViewById(R.id.appname);
            TextView txt_shortdesc_d4 = (TextView) dialog.findViewById(R.id.shortdesc_4);

            RelativeLayout rl_install = (RelativeLayout) dialog.findViewById(R.id.rl_install);

            LinearLayout ll_cross = (LinearLayout) dialog.findViewById(R.id.ll_cross);
            ll_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            for (int i = 0; i < s_appsDetailsIntertitials.size(); i++) {
                if (!s_appsDetailsIntertitials.get(i).getApp_live().equalsIgnoreCase("true")) {
                    continue;
                }

                // Utils.app_logo_url is the base prefixed to the bare file name from the response.
                logopath = Utils.app_logo_url + s_appsDetailsIntertitials.get(i).getApp_logo();

                // Memory and disk caching are both off, so the logo is fetched from the network
                // each time it is shown. The listener returns false in both callbacks, which lets
                // Glide carry on with its normal handling of the target.
                Glide.with(this).load(logopath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imglogo_d4);

                txt_appname_d4.setText(s_appsDetailsIntertitials.get(i).getApp_name());
                txt_shortdesc_d4.setText(s_appsDetailsIntertitials.get(i).getApp_short_desc());


                // Copied into a final local because the anonymous click listener needs an
                // effectively final index; it keeps the index at the moment the listener was set.
                final int finalI = i;
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String Link = s_appsDetailsIntertitials.get(finalI).getApp_link();
                        // ACTION_VIEW on app_link lets the system choose a handler such as a
                        // browser or store app; a link nothing can handle throws
                        // ActivityNotFoundException, which is not caught here.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                        startActivity(i);

                    }
                });
            }


        }
    }


    /**
     * Design 3 works like design 4 but also shows a banner, the publisher name and a star rating
     * from Utils.rating on app_rate. The close handler is set before the loop, so it works even
     * when no app is live; the last live app's data stays on screen.
     */
    private void openDialogDesign3(List<SAppsDetailsIntertitial> s_appsDetailsIntertitials) {

        if (isrunning) {

            dialog.onContentChanged();
            dialog.setContentView(R.layout.activity_design3);
            dialog.show();

            LinearLayout ll_cross_d3 = (LinearLayout) dialog.findViewById(R.id.ll_cross);
            ImageView imglogo_d3 = (ImageView) dialog.findViewById(R.id.img_logo);
            ImageView imgbanner_d3 = (ImageView) dialog.findViewById(R.id.imgbanner);
            TextView txt_appname_d3 = (TextView) dialog.findViewById(R.id.txtappname);
            TextView txt_accountname_d3 = (TextView) dialog.findViewById(R.id.accountname);
            TextView txt_shortdesc_d3 = (TextView) dialog.findViewById(R.id.shortdesc);
            RatingBar rating_d3 = (RatingBar) dialog.findViewById(R.id.rating_app_d3);

            RelativeLayout rl_install = (RelativeLayout) dialog.findViewById(R.id.rl_install);

            ll_cross_d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });


            // Same rule as the other single-app designs: apps whose app_live is not "true" (any
            // case) are skipped, and later live apps overwrite earlier ones.
            for (int i = 0; i < s_appsDetailsIntertitials.size(); i++) {
                if (!s_appsDetailsIntertitials.get(i).getApp_live().equalsIgnoreCase("true")) {
                    continue;
                }

                bannerpath = Utils.app_banner_url + s_appsDetailsIntertitials.get(i).getApp_banner();
                logopath = Utils.app_logo_url + s_appsDetailsIntertitials.get(i).getApp_logo();

                Glide.with(this).load(logopath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imglogo_d3);


                Glide.with(this).load(bannerpath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgbanner_d3);

                txt_appname_d3.setText(s_appsDetailsIntertitials.get(i).getApp_name());
                txt_accountname_d3.setText(s_appsDetailsIntertitials.get(i).getApp_account_name());
                txt_shortdesc_d3.setText(s_appsDetailsIntertitials.get(i).getApp_short_desc());
                rating_d3.setRating(Utils.rating(s_appsDetailsIntertitials.get(i).getApp_rate()));
                Log.e("kk", "txtappname: " + s_appsDetailsIntertitials.get(i).getApp_name());

                final int finalI = i;
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String Link = s_appsDetailsIntertitials.get(finalI).getApp_link();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                        startActivity(i);

                    }
                });
            }

        }
    }

    /**
     * Design 2 shows the same fields as design 3 in its own layout. The install and close handlers
     * are attached inside the loop, so with no live app neither button responds and only back
     * closes the screen.
     */
    private void openDialogDesign2(List<SAppsDetailsIntertitial> s_appsDetailsIntertitials) {

        if (isrunning) {

            dialog.onContentChanged();
            dialog.setContentView(R.layout.activity_design2);
            dialog.show();
            ImageView imgbanner_d2 = (ImageView) dialog.findViewById(R.id.img_banner);
            ImageView imglogo_d2 = (ImageView) dialog.findViewById(R.id.img_logo);

            TextView txt_appname = (TextView) dialog.findViewById(R.id.txt_app_name);
            RatingBar rating = (RatingBar) dialog.findViewById(R.id.rating_app);

            TextView txt_accountname = (TextView) dialog.findViewById(R.id.app_account_name);
            TextView txt_shortdesc = (TextView) dialog.findViewById(R.id.app_short_desc);

            LinearLayout ll_install = (LinearLayout) dialog.findViewById(R.id.ll_install);
            LinearLayout ll_cross_d2 = (LinearLayout) dialog.findViewById(R.id.ll_cross);


            for (int i = 0; i < s_appsDetailsIntertitials.size(); i++) {
                if (!s_appsDetailsIntertitials.get(i).getApp_live().equalsIgnoreCase("true")) {
                    continue;
                }
                bannerpath = Utils.app_banner_url + s_appsDetailsIntertitials.get(i).getApp_banner();
                logopath = Utils.app_logo_url + s_appsDetailsIntertitials.get(i).getApp_logo();


                Glide.with(this).load(logopath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imglogo_d2);

                Glide.with(this).load(bannerpath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgbanner_d2);

                txt_appname.setText(s_appsDetailsIntertitials.get(i).getApp_name());
                txt_accountname.setText(s_appsDetailsIntertitials.get(i).getApp_account_name());
                txt_shortdesc.setText(s_appsDetailsIntertitials.get(i).getApp_short_desc());
                rating.setRating(Utils.rating(s_appsDetailsIntertitials.get(i).getApp_rate()));

                final int finalI = i;
                ll_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String Link = s_appsDetailsIntertitials.get(finalI).getApp_link();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
                        startActivity(i);

                    }
                });

                ll_cross_d2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });


            }

        }

    }

    /**
     * Grid view: shows every live app in a three-column RecyclerView in random order, and opens an
     * app's link when its cell is clicked.
     */
    public void openDialog(List<SAppsDetailsIntertitial> s_appsDetailsIntertitials) {

        if (isrunning) {

            dialog.onContentChanged();
            dialog.setContentView(R.layout.activity_dialog);
            dialog.show();

            rec_all_data = (RecyclerView) dialog.findViewById(R.id.rec_all_data);

            // An adapter position is looked up in s_appsDetailsIntertitials as it stands at click
            // time, which is after the filtering and shuffle below.
            listener = new AlldataAdaprter.OnThemeAdapterListener() {
                @Override
                public void onItemThemeClick(int position) {

                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s_appsDetailsIntertitials.get(position).getApp_link())));

                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s_appsDetailsIntertitials.get(position).getApp_link())));

                    }
                }


            };
            // Removes apps that are not live, in place, from the list passed in, which is the list
            // held by the post in viewParcebleList. remove(i--) steps the index back so the
            // element that slid into the freed slot is checked: for [live, off, off, live],
            // removing index 1 brings i to 0, then back to 1, where the second off entry now sits.
            for (int i = 0; i < s_appsDetailsIntertitials.size(); i++) {

                if (!s_appsDetailsIntertitials.get(i).getApp_live().equalsIgnoreCase("true")) {
                    Log.e("islive", "islive: " + s_appsDetailsIntertitials.get(i).getApp_live());
                    s_appsDetailsIntertitials.remove(i--);
                }
            }
                alldataAdaprter = new AlldataAdaprter(Glide.with(this), this, s_appsDetailsIntertitials, listener);
                // The list is shuffled in place after being handed to the adapter and before
                // setAdapter; the click listener reads this same shuffled list.
                Collections.shuffle(s_appsDetailsIntertitials);
                rec_all_data.setLayoutManager(new GridLayoutManager(this, 3));
                rec_all_data.setHasFixedSize(true);
                rec_all_data.setAdapter(alldataAdaprter);
                // Item spacing is the spacing1 dimension in pixels. Each call inflates a fresh
                // RecyclerView through setContentView, so decorations do not pile up across calls.
                int itemOffset = getResources().getDimensionPixelSize(R.dimen.spacing1);
                rec_all_data.addItemDecoration(new SpacesItemDecoration(itemOffset));



            ll_cross = (LinearLayout) dialog.findViewById(R.id.ll_cross);
            ll_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });


        }
    }


    /**
     * True when every character is a digit by Character.isDigit, which also accepts non-ASCII
     * digits. "123" gives true and "12a" false; an empty string gives true because the loop never
     * runs, and a null argument throws NullPointerException.
     */
    static boolean isNumber(String s) {
        for (int i = 0; i < s.length(); i++)
            if (!Character.isDigit(s.charAt(i)))
                return false;

        return true;
    }

    /**
     * Marks the activity as stopped for the isrunning check at the top of every open method.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isrunning = false;
    }


    /**
     * Checks that a fixed host name resolves and can be probed within 3000 ms before the data
     * request. It yields true whenever getByName and isReachable finish without throwing, whatever
     * isReachable returns, and false on any exception, such as an unknown host or denied network
     * access.
     */
    class CheckServerTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                InetAddress.getByName("mng.adserver.example").isReachable(3000);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Runs on the main thread, so it can start the Retrofit request or finish the activity
         * directly.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                getallDataofView(appview);
            } else {
               finish();
            }
        }

    }

    /**
     * WebViewClient that keeps each navigated URL inside the same WebView and shows a short toast
     * when a resource fails to load.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        /**
         * Loading the URL into view and returning true keeps navigation in this WebView instead of
         * handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * This overload is called for any failing resource request, subresources included, so one
         * page can raise several toasts.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Toast.makeText(CustomIntertitialAdvertiseActivity.this, "Webview Not loaded"
                    , Toast.LENGTH_SHORT).show();

        }
    }


}
