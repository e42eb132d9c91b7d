/*
 * Fetches an ad view description from the server by view id and fills a caller-supplied
 * RelativeLayout with one of several native ad layouts, hiding a placeholder ImageView once a
 * layout is built. An entry point stores a LayoutInflater and a Glide RequestManager in fields,
 * then starts an asynchronous Retrofit call. Its callback parses the JSON into ViewParceble
 * entries, each holding a list of SAppsDetails, and picks a layout builder for each entry. Layouts
 * 1 to 3 show details of a live app and open its link on tap, while layout 4 loads a page in a
 * WebView. Each builder clears the container before adding its view, so the last entry that builds
 * a view is the one left on screen.
 */
package com.ralrirex.app_advertise.Banners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiClient;
import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiInterface;
import com.ralrirex.app_advertise.AddUtils_1.Rest.Utils;
import com.ralrirex.app_advertise.AddUtils_1.TouchyWebView;
import com.ralrirex.app_advertise.Banners.modelclass.SAppsDetails;
import com.ralrirex.app_advertise.Banners.modelclass.ViewParceble;
import com.ralrirex.app_advertise.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Instances keep state between calls: the inflater and Glide manager from the last entry call, and
 * the views of the last inflated layout, so the builders only work after an entry point has set
 * those fields.
 */
public class CustomNativeAdsClass {

    /**
     * Parsing writes each view post's flags into these fields before copying them into a
     * ViewParceble, so after a response they hold the values of the last post in view_posts;
     * dispatch reads the ViewParceble copies, not these fields.
     */
    String view_id, view, shown_app_id, is_banner, is_native_intertial, is_native_banner, is_medium_rectangle;
    String appid;
    /**
     * Replaced with a fresh list at the start of each fetch. The response callback appends to
     * whatever list the field points to when it runs, so a second fetch started before the first
     * answers makes both callbacks fill the same new list.
     */
    List<ViewParceble> viewParcebleList;
    /**
     * View references from the layout most recently inflated by a builder; openlayout1 and
     * openlayout3 declare local ImageView variables of the same names for icon and banner, because
     * the Glide callbacks capture them and Java requires captured locals to be effectively final.
     */
    ImageView img_icon, img_banner, imageView;
    TextView txt_app, txt_desc, native_rate_txt;
    RatingBar native_rate;
    RelativeLayout rl_install;
    /**
     * Full image URLs built as Utils.app_logo_url or Utils.app_banner_url plus the file name from
     * SAppsDetails; reassigned for each app in a list, live or not, and read right away by the
     * Glide call of the same iteration.
     */
    String logopath, bannerpath;
    /**
     * Set only by the entry points; the builders read these fields rather than parameters, so they
     * would hit null if run before showDialog or showDialogThankyou.
     */
    LayoutInflater inflater;
    RequestManager glide;
    /**
     * The inflated layout a builder adds to the container, provided the activity is still alive.
     */
    View l_view;
    TouchyWebView webview_native;
    TextView txt_install;


    /**
     * Entry point for the regular ad: the inflater comes from the activity's system service and
     * Glide is bound to the activity's lifecycle. Both are stored before the fetch because the
     * response callback builds views through these fields. The method returns before any view is
     * built; imageView is the placeholder hidden once an ad layout appears.
     */
    public void showDialog(AppCompatActivity activity, ImageView imageView, RelativeLayout adsdialogBinding, String viewid) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        glide = Glide.with(activity);
        getallDataofView(inflater, activity, adsdialogBinding, viewid, imageView);
    }

    /**
     * Same as showDialog, except that view 4 and non-numeric shown_app_id values go to
     * openlayout4Thankyou, which inflates the thank-you version of the WebView layout.
     */
    public void showDialogThankyou(AppCompatActivity activity, ImageView imageView, RelativeLayout adsdialogBinding, String viewid) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        glide = Glide.with(activity);
        getallDataofView4thankyou(inflater, activity, adsdialogBinding, viewid, imageView);
    }

    /**
     * Returns true when the activity is null, finishing, or, on API 17 and above where
     * Activity.isDestroyed exists, already destroyed; on older APIs only the first two checks
     * apply. Callers use it to skip attaching views or setting images on a dead screen.
     */
    public boolean isDestroyy(AppCompatActivity activity) {
        return activity == null
                || activity.isFinishing()
                || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                && activity.isDestroyed());
    }


    /**
     * Flag from the current view post; together with is_native_intertial it decides whether view
     * numbers 1 to 4 pick a layout directly.
     */
    private String is_intertial;

    /**
     * Asks the server for the view with this id through ApiInterface.getviewbyid and builds the ad
     * when the answer arrives. The inflater parameter is not what the builders read; they use the
     * field set by the entry point.
     */
    private void getallDataofView(LayoutInflater inflater, AppCompatActivity context, RelativeLayout adsbinding, String viewid, ImageView imageView) {
        viewParcebleList = new ArrayList<>();
        Call<ResponseBody> call_getviewbyid = ApiClient
                .getClient()
                .create(ApiInterface.class).getviewbyid(viewid);
        call_getviewbyid.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx reply, or a network failure reaching the empty onFailure, leaves the
                // container untouched and the placeholder visible.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject, jsonObjects;
                        // The whole body is read as text and parsed; it must contain a status
                        // string, and only "1" goes on, anything else ends silently.
                        JSONObject mainjasonobject = new JSONObject(response.body().string());
                        String status = mainjasonobject.getString("status");
                        if (status.equals("1")) {
                            // Every key read with getString or getJSONArray is required. A missing
                            // key throws JSONException, and since dispatch starts only after all
                            // posts are parsed, one bad post stops every layout from being built.
                            JSONArray view_posts = mainjasonobject.getJSONArray("view_posts");
                            for (int posts = 0; posts < view_posts.length(); posts++) {
                                jsonObject = view_posts.getJSONObject(posts);
                                view_id = jsonObject.getString("view_id");
                                view = jsonObject.getString("view");
                                shown_app_id = jsonObject.getString("shown_app_id");
                                is_intertial = jsonObject.getString("is_intertial");
                                is_banner = jsonObject.getString("is_banner");
                                is_native_banner = jsonObject.getString("is_native_banner");
                                is_native_intertial = jsonObject.getString("is_native_intertial");
                                is_medium_rectangle = jsonObject.getString("is_medium_rectangle");

                                // Each post carries its own list of candidate apps, kept in server
                                // order; an empty array gives an empty list, which builds nothing
                                // in layouts 1 to 3.
                                JSONArray s_apps = jsonObject.getJSONArray("s_apps");
                                List<SAppsDetails> s_appsList = new ArrayList<>();

                                for (int apps = 0; apps < s_apps.length(); apps++) {
                                    jsonObjects = s_apps.getJSONObject(apps);
                                    String app_id = jsonObjects.getString("app_id");
                                    String app_name = jsonObjects.getString("app_name");
                                    String app_logo = jsonObjects.getString("app_logo");
                                    String app_rate = jsonObjects.getString("app_rate");
                                    String app_banner = jsonObjects.getString("app_banner");
                                    String app_link = jsonObjects.getString("app_link");
                                    String app_short_desc = jsonObjects.getString("app_short_desc");
                                    String app_live = jsonObjects.getString("app_live");
                                    String app_account_name = jsonObjects.getString("app_account_name");
                                    String app_update_date = jsonObjects.getString("app_update_date");
                                    SAppsDetails sAppsDetails = new SAppsDetails(app_id, app_name, app_logo, app_rate, app_banner, app_link, app_short_desc, app_live, app_account_name, app_update_date);
                                    s_appsList.add(sAppsDetails);
                                }
                                // The flag order passed here must follow the ViewParceble
                                // constructor's parameters; dispatch below reads back view,
                                // is_intertial, is_native_intertial and shown_app_id.
                                viewParcebleList.add(new ViewParceble(
                                        view_id,
                                        view,
                                        shown_app_id,
                                        is_intertial,
                                        is_native_intertial,
                                        is_banner,
                                        is_native_banner,
                                        is_medium_rectangle,
                                        s_appsList));
                            }

                            // Dispatch per post, in order. When is_intertial is "false" and
                            // is_native_intertial is "true" (case ignored), view "1" to "4" picks
                            // that layout; otherwise shown_app_id decides, with all digits going
                            // to layout 1 and anything else to the WebView layout. Example: view
                            // "2", is_intertial "true", shown_app_id "42" fails the first four
                            // tests and shows layout 1; with shown_app_id "abc" it opens the
                            // WebView instead.
                            for (int i = 0; i < viewParcebleList.size(); i++) {
                                List<SAppsDetails> getS_appsList = viewParcebleList.get(i).getS_appsList();
                                if (viewParcebleList.get(i).getView().equals("1") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout1(getS_appsList, adsbinding, context, imageView);
                                } else if (viewParcebleList.get(i).getView().equals("2") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout2(getS_appsList, adsbinding, context, imageView);
                                } else if (viewParcebleList.get(i).getView().equals("3") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout3(getS_appsList, adsbinding, context, imageView);
                                } else if (viewParcebleList.get(i).getView().equals("4") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout4(getS_appsList, adsbinding, context, imageView, viewParcebleList.get(i).getShown_app_id());
                                } else if (isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                    for (int j = 0; j < getS_appsList.size(); j++) {
                                        if (getS_appsList.get(j).getApp_live().equalsIgnoreCase("true")) {
                                            openlayout1(getS_appsList, adsbinding, context, imageView);
                                        }
                                    }
                                } else if (!isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                    openlayout4(getS_appsList, adsbinding, context, imageView, viewParcebleList.get(i).getShown_app_id());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Thank-you counterpart of getallDataofView; parsing and dispatch rules match, and only the
     * layout-4 builder differs.
     */
    private void getallDataofView4thankyou(LayoutInflater inflater, AppCompatActivity context, RelativeLayout adsbinding, String viewid, ImageView imageView) {
        viewParcebleList = new ArrayList<>();
        Call<ResponseBody> call_getviewbyid = ApiClient
                .getClient()
                .create(ApiInterface.class).getviewbyid(viewid);
        call_getviewbyid.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // As in the regular fetch, unsuccessful replies and failures leave the placeholder
                // in place.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject, jsonObjects;
                        JSONObject mainjsonObject = new JSONObject(response.body().string());
                        String status = mainjsonObject.getString("status");
                        if (status.equals("1")) {
                            JSONArray view_posts = mainjsonObject.getJSONArray("view_posts");
                            for (int posts = 0; posts < view_posts.length(); posts++) {
                                jsonObject = view_posts.getJSONObject(posts);
                                view_id = jsonObject.getString("view_id");
                                view = jsonObject.getString("view");
                                shown_app_id = jsonObject.getString("shown_app_id");
                                is_intertial = jsonObject.getString("is_intertial");
                                is_banner = jsonObject.getString("is_banner");
                                is_native_banner = jsonObject.getString("is_native_banner");
                                is_native_intertial = jsonObject.getString("is_native_intertial");
                                is_medium_rectangle = jsonObject.getString("is_medium_rectangle");

                                JSONArray s_apps = jsonObject.getJSONArray("s_apps");
                                List<SAppsDetails> s_appsdetailslist = new ArrayList<>();

                                for (int apps = 0; apps < s_apps.length(); apps++) {
                                    jsonObjects = s_apps.getJSONObject(apps);
                                    String app_id = jsonObjects.getString("app_id");
                                    String app_name = jsonObjects.getString("app_name");
                                    String app_logo = jsonObjects.getString("app_logo");
                                    String app_rate = jsonObjects.getString("app_rate");
                                    String app_banner = jsonObjects.getString("app_banner");
                                    String app_link = jsonObjects.getString("app_link");
                                    String app_short_desc = jsonObjects.getString("app_short_desc");
                                    String app_live = jsonObjects.getString("app_live");
                                    String app_account_name = jsonObjects.getString("app_account_name");
                                    String app_update_date = jsonObjects.getString("app_update_date");
                                    SAppsDetails sAppsDetails = new SAppsDetails(app_id, app_name, app_logo, app_rate, app_banner, app_link, app_short_desc, app_live, app_account_name, app_update_date);
                                    s_appsdetailslist.add(sAppsDetails);
                                }
                                // Same argument order as in getallDataofView.
                                viewParcebleList.add(new ViewParceble(view_id, view, shown_app_id, is_intertial, is_native_intertial, is_banner, is_native_banner, is_medium_rectangle, s_appsdetailslist));
                            }
                            // Same dispatch table as getallDataofView, with openlayout4Thankyou in
                            // both WebView branches.
                            for (int i = 0; i < viewParcebleList.size(); i++) {
                                List<SAppsDetails> getS_appsList = viewParcebleList.get(i).getS_appsList();
                                if (viewParcebleList.get(i).getView().equals("1") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout1(getS_appsList, adsbinding, context, imageView);
                                } else if (viewParcebleList.get(i).getView().equals("2") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout2(getS_appsList, adsbinding, context, imageView);
                                } else if (viewParcebleList.get(i).getView().equals("3") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout3(getS_appsList, adsbinding, context, imageView);
                                } else if (viewParcebleList.get(i).getView().equals("4") && viewParcebleList.get(i).getIs_intertial().equalsIgnoreCase("false") && viewParcebleList.get(i).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    openlayout4Thankyou(getS_appsList, adsbinding, context, imageView, viewParcebleList.get(i).getShown_app_id());
                                } else if (isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                    for (int j = 0; j < getS_appsList.size(); j++) {
                                        if (getS_appsList.get(j).getApp_live().equalsIgnoreCase("true")) {
                                            openlayout1(getS_appsList, adsbinding, context, imageView);
                                        }
                                    }
                                } else if (!isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                    openlayout4Thankyou(getS_appsList, adsbinding, context, imageView, viewParcebleList.get(i).getShown_app_id());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * True when every character is a digit per Character.isDigit, which also counts digits from
     * non-Latin scripts: "123" passes, "12a" and "1.5" fail. A string with no characters passes
     * because the loop never runs, and a null argument throws NullPointerException.
     */
    static boolean isNumber(String s) {
        for (int i = 0; i < s.length(); i++)
            if (!Character.isDigit(s.charAt(i)))
                return false;
        return true;
    }

    /**
     * Builds the WebView ad: inflates native_intertial_4, hides the placeholder, enables
     * JavaScript and a wide viewport without zoom buttons, loads an address derived from
     * shown_app_id and attaches the layout if the activity is alive.
     */
    private void openlayout4(List<SAppsDetails> appsDetails, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView, String shown_app_id) {
        // Cleared first so only one ad view sits in the container.
        relativeLayout.removeAllViews();
        // Inflated with a null parent, so the root's layout_ attributes are not turned into
        // LayoutParams; addView below gives it the container's default ones.
        l_view = inflater.inflate(R.layout.native_intertial_4, null);
        webview_native = l_view.findViewById(R.id.webview_native);
        imageView.setVisibility(View.GONE);
        webview_native.setHorizontalScrollBarEnabled(true);
        webview_native.setVerticalScrollBarEnabled(true);
        webview_native.getSettings().setJavaScriptEnabled(true);
        webview_native.getSettings().setUseWideViewPort(true);
        webview_native.getSettings().setBuiltInZoomControls(false);

        // shown_app_id may be a full URL, a market:// link or a bare host
        if (Utils.urlValidator(shown_app_id)) {
            // Used as is when Utils.urlValidator accepts it.
            webview_native.loadUrl(shown_app_id);
        } else if (shown_app_id.contains("market://")) {
            String[] parts = shown_app_id.split("id=");
            String webview_app_url = "https://play.google.com/store/apps/details?id=" + parts[1];
            webview_native.loadUrl(webview_app_url);
        } else {
            // Anything else is treated as a host, optionally with a path, and gets the https
            // scheme prepended.
            String uriString = "https://" + shown_app_id;
            webview_native.loadUrl(uriString);
        }
        // Loading has already started, so on a finishing activity the page still begins to load
        // although the layout is never attached.
        if (!isDestroyy(context)) {
            relativeLayout.addView(l_view);
        }

    }

    /**
     * Same as openlayout4 but inflates native_intertial_thankyou_4; the address rules and the
     * alive check are identical, so a change to one needs the same change in the other.
     */
    private void openlayout4Thankyou(List<SAppsDetails> appsDetails, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView, String shown_app_id) {
        relativeLayout.removeAllViews();
        l_view = inflater.inflate(R.layout.native_intertial_thankyou_4, null);
        webview_native = l_view.findViewById(R.id.webview_native);
        imageView.setVisibility(View.GONE);
        webview_native.setHorizontalScrollBarEnabled(true);
        webview_native.setVerticalScrollBarEnabled(true);
        webview_native.getSettings().setJavaScriptEnabled(true);
        webview_native.getSettings().setUseWideViewPort(true);
        webview_native.getSettings().setBuiltInZoomControls(false);

        if (Utils.urlValidator(shown_app_id)) {
            webview_native.loadUrl(shown_app_id);
        } else if (shown_app_id.contains("market://")) {
            String[] parts = shown_app_id.split("id=");
            String webview_app_url = "https://play.google.com/store/apps/details?id=" + parts[1];
            webview_native.loadUrl(webview_app_url);
        } else {
            String uriString = "https://" + shown_app_id;
            webview_native.loadUrl(uriString);
        }
        if (!isDestroyy(context)) {
            relativeLayout.addView(l_view);
        }

    }

    /**
     * Layout 3 shows icon, banner, name, description and rating of a live app, with an install
     * area that opens its link. Apps whose app_live is not "true" are skipped; each live one
     * rebuilds the container, so the last live entry stays, and a list with none leaves container
     * and placeholder as they were.
     */
    private void openlayout3(List<SAppsDetails> s_apps, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView) {
        for (int list = 0; list < s_apps.size(); list++) {
            logopath = Utils.app_logo_url + s_apps.get(list).getApp_logo();
            bannerpath = Utils.app_banner_url + s_apps.get(list).getApp_banner();

            if (s_apps.get(list).getApp_live().equalsIgnoreCase("true")) {
                relativeLayout.removeAllViews();
                l_view = inflater.inflate(R.layout.native_intertial_3, null);
                imageView.setVisibility(View.GONE);
                // A local, not the field, so the anonymous Glide listener and Runnable can capture
                // it; each iteration gets its own and only writes into its own inflated view.
                ImageView img_icon = l_view.findViewById(R.id.img_icon);
                txt_app = l_view.findViewById(R.id.txt_app);
                native_rate = l_view.findViewById(R.id.native_rate);
                txt_desc = l_view.findViewById(R.id.txt_desc);

                txt_app.setText(s_apps.get(list).getApp_name());
                txt_desc.setText(s_apps.get(list).getApp_short_desc());
                ImageView img_banner = l_view.findViewById(R.id.img_banner);
                rl_install = l_view.findViewById(R.id.rl_install);
                // The loop index is copied into a final local because the click listener captures
                // it; each listener opens the app_link of the entry it was built for through an
                // ACTION_VIEW intent.
                final int finalJ = list;
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = s_apps.get(finalJ).getApp_link();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);

                    }
                });

                txt_app.setText(s_apps.get(list).getApp_name());
                txt_desc.setText(s_apps.get(list).getApp_short_desc());
                // Utils.rating converts the server's app_rate text into the value the RatingBar
                // takes.
                native_rate.setRating(Utils.rating(s_apps.get(list).getApp_rate()));

                // submit() starts the load without a target view; the listener checks the activity
                // and posts the drawable to the UI thread before touching the ImageView. Both
                // caches are skipped, so every ad fetches its images afresh. Returning false lets
                // Glide finish its normal handling of the result.
                glide.load(logopath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_icon.setImageDrawable(resource);
                                }
                            });
                        }
                        return false;
                    }
                }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit();
                // Same pattern for the banner, written into this iteration's img_banner.
                glide.load(bannerpath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_banner.setImageDrawable(resource);
                                }
                            });
                        }
                        return false;
                    }
                }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit();
                // The view is attached at once; icon and banner arrive later through the
                // listeners, which recheck that the activity is alive.
                if (!isDestroyy(context)) {
                    relativeLayout.addView(l_view);
                }
            }
        }
    }

    /**
     * Layout 2 shows banner, name and description of a live app, with an install text that opens
     * its link; no icon or rating is set. As in layout 3, the last live app in the list ends up
     * displayed.
     */
    private void openlayout2(List<SAppsDetails> s_apps, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView) {
        for (int list = 0; list < s_apps.size(); list++) {
            logopath = Utils.app_logo_url + s_apps.get(list).getApp_logo();
            bannerpath = Utils.app_banner_url + s_apps.get(list).getApp_banner();
            if (s_apps.get(list).getApp_live().equalsIgnoreCase("true")) {
                relativeLayout.removeAllViews();
                l_view = inflater.inflate(R.layout.native_intetial_2, null);
                imageView.setVisibility(View.GONE);
                txt_app = l_view.findViewById(R.id.txt_app);
                txt_desc = l_view.findViewById(R.id.txt_desc);
                txt_install = l_view.findViewById(R.id.txt_install);
                ImageView img_banner = l_view.findViewById(R.id.img_banner);

                txt_app.setText(s_apps.get(list).getApp_name());
                txt_desc.setText(s_apps.get(list).getApp_short_desc());
                final int finalJ = list;
                // Tapping opens this entry's app_link with an ACTION_VIEW intent; if no installed
                // app handles that URI, startActivity throws ActivityNotFoundException.
                txt_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = s_apps.get(finalJ).getApp_link();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                    }
                });
                // Only the banner is fetched for this layout, with caches skipped and the drawable
                // set on the UI thread while the activity is alive.
                glide.load(bannerpath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_banner.setImageDrawable(resource);
                                }
                            });
                        }
                        return false;
                    }
                }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit();
                // Attached only while the activity lives; otherwise the inflated view is dropped.
                if (!isDestroyy(context)) {
                    relativeLayout.addView(l_view);
                }
            }
        }
    }

    /**
     * Layout 1 shows icon, banner, name and rating of a live app and opens its link from the
     * install area; it is also the layout chosen when shown_app_id is numeric. Each live entry
     * replaces the previous view, so the last live one remains.
     */
    private void openlayout1(List<SAppsDetails> S_appsList, RelativeLayout adsBinding, AppCompatActivity context, ImageView imageView) {
        for (int list = 0; list < S_appsList.size(); list++) {

            logopath = Utils.app_logo_url + S_appsList.get(list).getApp_logo();
            bannerpath = Utils.app_banner_url + S_appsList.get(list).getApp_banner();


            if (S_appsList.get(list).getApp_live().equalsIgnoreCase("true")) {
                // Cleared only once a live app is found, so a list with no live app keeps whatever
                // the container already showed.
                adsBinding.removeAllViews();
                l_view = inflater.inflate(R.layout.native_intetial_1, null);

                // A local so the Glide listener below can capture it; each iteration's listener
                // fills the icon of its own inflated view.
                ImageView img_icon = l_view.findViewById(R.id.img_icon);
                imageView.setVisibility(View.GONE);
                ImageView img_banner = l_view.findViewById(R.id.img_banner);
                txt_app = l_view.findViewById(R.id.txt_app);
                native_rate = l_view.findViewById(R.id.native_rate);
                txt_app.setText(S_appsList.get(list).getApp_name());
                rl_install = l_view.findViewById(R.id.rl_install);
                final int finalJ = list;
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = S_appsList.get(finalJ).getApp_link();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                    }
                });

                // Icon and banner loads run independently and may finish in either order; each
                // checks the activity before posting to the UI thread.
                glide.load(logopath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_icon.setImageDrawable(resource);
                                }
                            });
                        }
                        return false;
                    }
                }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit();

                glide.load(bannerpath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_banner.setImageDrawable(resource);
                                }
                            });
                        }
                        return false;
                    }
                }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit();


                // Set after the image requests start but before attaching; Utils.rating turns the
                // app_rate text into the bar's value.
                native_rate.setRating(Utils.rating(S_appsList.get(list).getApp_rate()));
                if (!isDestroyy(context)) {
                    adsBinding.addView(l_view);
                }


            }
        }
    }

    /**
     * WebViewClient that keeps navigation inside the same WebView; the page-start and error
     * overrides only pass through to super.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps the navigation in this WebView instead
            // of letting the system hand it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }


}
