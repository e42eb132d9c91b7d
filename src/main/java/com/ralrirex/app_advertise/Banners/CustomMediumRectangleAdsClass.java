/*
 * Fetches a remote "view" definition by id and fills a caller's RelativeLayout with a
 * medium-rectangle promotion, hiding the caller's placeholder ImageView once content is built.
 * showDialog stores an inflater and a Glide RequestManager in fields, then starts an asynchronous
 * API call; its callback parses the JSON into ViewParceble entries, each holding a list of
 * SAppsDetails. Each entry is routed to one of four builders by its "view" code and
 * "is_medium_rectangle" flag. Builders one to three inflate a native layout per live app and load
 * logo and banner images through Glide. Builder four loads a URL into a WebView.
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
 * Holds per-call state in plain fields (inflater, glide, the parsed list, the last inflated view
 * and its widgets), so one instance serves one request at a time and a second showDialog call
 * overwrites the state of the first.
 */
public class CustomMediumRectangleAdsClass {
    private String is_intertial;
    /**
     * String flags copied from the last parsed view entry; routing reads the copies stored in each
     * ViewParceble, not these fields.
     */
    String is_banner,is_native_banner,is_native_intertial,is_medium_rectangle;
    ImageView imageView;
    String appid;
    String bannerpath;
    String view_id,view,shown_app_id;
    LayoutInflater inflater;
    /**
     * Rebuilt empty at the start of each fetch and filled in response order, so routing sees
     * entries in the same order as the "view_posts" array.
     */
    List<ViewParceble> viewParcebleList;
    TextView txt_app,txt_desc,txt_install,native_rate_txt;
    TouchyWebView webview_native;
    /**
     * Last inflated layout; each builder overwrites it before adding it to the container.
     */
    View l_view;
    /**
     * Bound to the activity in showDialog; every builder except the WebView one depends on it
     * being set first.
     */
    RequestManager glide ;
    ImageView img_banner, img_icon;
    RelativeLayout rl_install;
    RatingBar native_rate;
    String logopath;

    public CustomMediumRectangleAdsClass() {
    }

    /**
     * Entry point: the inflater and glide fields must be assigned here before the fetch, because
     * the response callback calls builders that use both without checking them. The method returns
     * at once, and the layout fills later when the response arrives.
     */
    public void showDialog(AppCompatActivity ctx, ImageView imageView, RelativeLayout relativeLayout, String viewid) {
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        glide = Glide.with(ctx);

        getallDataofView(inflater,ctx,relativeLayout,viewid,imageView);
    }

    /**
     * Guards every addView and image update, because the network and Glide callbacks can arrive
     * after the activity has begun finishing. isDestroyed() exists only from API 17, so older
     * devices rely on isFinishing() alone; a null activity also counts as destroyed.
     */
    public boolean isDestroyy(AppCompatActivity activity) {
            return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
    private void getallDataofView(LayoutInflater inflater, AppCompatActivity context, RelativeLayout relativeLayout, String viewid,ImageView imageView) {
        viewParcebleList = new ArrayList<>();
        // Uses the shared Retrofit client from ApiClient; enqueue runs the request in the
        // background and reports through the callback below.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getviewbyid(viewid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful HTTP status is parsed; other responses and failures leave the
                // container and the placeholder image as they were.
                if (response.isSuccessful()) {
                    try {
                        // The body is read as a single string and parsed once; a missing key
                        // anywhere below throws JSONException, which stops all remaining parsing
                        // and routing for this response.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Status "1" marks a usable payload; any other value skips rendering
                        // entirely.
                        if (jsonObject.getString("status").equals("1")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("view_posts");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                view_id = jsonObject1.getString("view_id");
                                view = jsonObject1.getString("view");
                                shown_app_id = jsonObject1.getString("shown_app_id");
                                is_intertial = jsonObject1.getString("is_intertial");
                                is_banner = jsonObject1.getString("is_banner");
                                is_native_banner = jsonObject1.getString("is_native_banner");
                                is_native_intertial = jsonObject1.getString("is_native_intertial");
                                is_medium_rectangle = jsonObject1.getString("is_medium_rectangle");
                                // Nested "s_apps" array: each element becomes one SAppsDetails in
                                // the same order, and the builders later pick among them by
                                // app_live.
                                JSONArray jsonArray1 = jsonObject1.getJSONArray("s_apps");

                                List<SAppsDetails> s_appsList = new ArrayList<>();
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject2 = jsonArray1.getJSONObject(j);
                                    String app_id = jsonObject2.getString("app_id");
                                    String app_name = jsonObject2.getString("app_name");
                                    String app_logo = jsonObject2.getString("app_logo");
                                    String app_rate = jsonObject2.getString("app_rate");
                                    String app_banner = jsonObject2.getString("app_banner");
                                    String app_link = jsonObject2.getString("app_link");
                                    String app_short_desc = jsonObject2.getString("app_short_desc");
                                    String app_live = jsonObject2.getString("app_live");
                                    String app_account_name = jsonObject2.getString("app_account_name");
                                    String app_update_date = jsonObject2.getString("app_update_date");
                                    s_appsList.add(new SAppsDetails(app_id, app_name, app_logo, app_rate, app_banner,
                                            app_link, app_short_desc, app_live, app_account_name, app_update_date));
                                }
                                viewParcebleList.add(new ViewParceble(view_id, view, shown_app_id, is_intertial,is_native_intertial,is_banner,is_native_banner,is_medium_rectangle, s_appsList));
                            }
                            // Routing: for entries flagged as medium rectangle, view codes "1" to
                            // "4" select a builder. For example view "2" with is_medium_rectangle
                            // "TRUE" goes to openlayout2, since the flag is compared ignoring
                            // case. When several entries qualify, each one clears the container
                            // again, so the last qualifying entry decides what is shown.
                            for (int i = 0; i < viewParcebleList.size(); i++) {
                                List<SAppsDetails> s_appsList = viewParcebleList.get(i).getS_appsList();
                                if (viewParcebleList.get(i).getView().equals("1") && viewParcebleList.get(i).getIs_medium_rectangle().equalsIgnoreCase("true")) {
                                    openlayout1(s_appsList,relativeLayout,context,imageView);
                                } else if (viewParcebleList.get(i).getView().equals("2") && viewParcebleList.get(i).getIs_medium_rectangle().equalsIgnoreCase("true")) {
                                    openlayout2(s_appsList,relativeLayout,context,imageView);
                                } else if (viewParcebleList.get(i).getView().equals("3") && viewParcebleList.get(i).getIs_medium_rectangle().equalsIgnoreCase("true")) {
                                    openlayout3(s_appsList,relativeLayout,context,imageView);
                                } else if (viewParcebleList.get(i).getView().equals("4") && viewParcebleList.get(i).getIs_medium_rectangle().equalsIgnoreCase("true")) {
                                    openlayout4(s_appsList,relativeLayout,context,imageView, viewParcebleList.get(i).getShown_app_id());
                                } else {
                                    // Fallback for entries not matched above: a shown_app_id made
                                    // only of digits leads to the native layout, and anything else
                                    // is treated as an address for the WebView.
                                    if (isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                        // openlayout1 runs once per live app here, and each run
                                        // walks the whole list and rebuilds the container. With
                                        // two live apps it runs twice, and the result matches a
                                        // single run.
                                        for (int j = 0; j < s_appsList.size(); j++) {
                                            if (s_appsList.get(j).getApp_live().equalsIgnoreCase("true")) {
                                                openlayout1(s_appsList, relativeLayout, context,imageView);
                                            }
                                        }
                                    } else {
                                        if (!isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                            openlayout4(s_appsList,relativeLayout,context,imageView, viewParcebleList.get(i).getShown_app_id());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Parse and read errors are only printed; the container keeps whatever a
                        // builder had added before the exception.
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
     * Returns false at the first character that is not a digit and true otherwise. For example
     * "4521" gives true and "com.app" gives false at 'c'. It uses Character.isDigit, so other
     * Unicode digits also pass.
     */
    static boolean isNumber(String intStr) {
        for (int i = 0; i < intStr.length(); i++) {
            char c = intStr.charAt(i);
            if (!Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }
    /**
     * WebView variant: the shown_app_id string itself is the page to show, and the s_apps list is
     * not read.
     */
    private void openlayout4(List<SAppsDetails> s_apps, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView2, String shown_app_id) {
        // Clears earlier content so this web page replaces any previously rendered rectangle.
        relativeLayout.removeAllViews();
        l_view = inflater.inflate(R.layout.medium_rectangle_4, null);
        webview_native = l_view.findViewById(R.id.webview_med_rec);
        imageView2.setVisibility(View.GONE);
        webview_native.setVerticalScrollBarEnabled(true);
        webview_native.setHorizontalScrollBarEnabled(true);
        // JavaScript and a wide viewport let the loaded page run scripts and lay out at its own
        // width; built-in zoom controls stay off.
        webview_native.getSettings().setJavaScriptEnabled(true);
        webview_native.getSettings().setUseWideViewPort(true);
        webview_native.getSettings().setBuiltInZoomControls(false);

        // When Utils.urlValidator accepts the string it is loaded unchanged; otherwise it is
        // rewritten into a loadable address below.
        if (Utils.urlValidator(shown_app_id)){
            webview_native.loadUrl(shown_app_id);
        }else {
            if (shown_app_id.contains("market://")){
                String id = shown_app_id.split("id=")[1];
                String url = "https://play.google.com/store/apps/details?id="+id;
                webview_native.loadUrl(url);
            }else {
                String url = "http://"+shown_app_id;
                webview_native.loadUrl(url);
            }

        }

        // The view is attached only if the activity is still alive; the page load above has
        // already started either way.
        if (!isDestroyy(context)) {
            relativeLayout.addView(l_view);
        }
    }
    /**
     * WebViewClient whose shouldOverrideUrlLoading loads each clicked link in the same WebView and
     * returns true, so navigation stays inside the view instead of going to an external browser.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
    /**
     * Native layout 3 shows icon, name, rating bar, description and banner. Each live app clears
     * the container and adds its own view, so with apps [live, not live, live] only the third
     * app's view remains visible.
     */
    private void openlayout3(List<SAppsDetails> s_apps, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView2) {
        for (int j = 0; j < s_apps.size(); j++) {
             // The full image URLs are built from the Utils base URLs plus the app's file names,
             // and they are read at once by glide.load below, so overwriting these fields on the
             // next iteration does not change requests already made.
             logopath = Utils.app_logo_url + s_apps.get(j).getApp_logo();
             bannerpath = Utils.app_banner_url + s_apps.get(j).getApp_banner();
            if (s_apps.get(j).getApp_live().equalsIgnoreCase("true")) {
                relativeLayout.removeAllViews();
                l_view = inflater.inflate(R.layout.medium_rectangle_3, null);
                imageView2.setVisibility(View.GONE);
                // These ImageViews are locals, not the same-named fields, so each Glide callback
                // writes into the view inflated for its own app even after later iterations
                // replace l_view.
                ImageView img_icon =  l_view.findViewById(R.id.img_icon);
                txt_app =  l_view.findViewById(R.id.txt_app);
                native_rate =  l_view.findViewById(R.id.native_rate);
                txt_desc =  l_view.findViewById(R.id.txt_desc);

                txt_app.setText(s_apps.get(j).getApp_name());
                txt_desc.setText(s_apps.get(j).getApp_short_desc());
                ImageView img_banner =  l_view.findViewById(R.id.img_banner);
                rl_install = l_view.findViewById(R.id.rl_install);
                // Copies the loop index into an effectively final variable so the click handler
                // opens the link of the app this view was built for.
                int finalJ = j;
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String app_link = s_apps.get(finalJ).getApp_link();
                        // Opens app_link through ACTION_VIEW, so whichever installed app handles
                        // the link type (store, browser) receives it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_link));
                        context.startActivity(intent);
                    }
                });

                txt_app.setText(s_apps.get(j).getApp_name());
                txt_desc.setText(s_apps.get(j).getApp_short_desc());

                // submit() starts the load without a view target; the image reaches the ImageView
                // only through this listener. Memory and disk caches are both skipped, so every
                // call fetches the image again.
                glide.load(logopath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide finish its normal failure handling; the icon
                        // simply stays empty.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            // Glide may call listeners off the main thread, so the drawable is
                            // posted to the UI thread before it touches the view.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_icon.setImageDrawable(resource);
                                }
                            });
                        }
                        // False means the listener has not consumed the result, leaving Glide's
                        // own delivery to the (empty) target unchanged.
                        return false;
                    }
                }).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit();

                // Same pattern as the logo load: an uncached fetch whose result is posted to this
                // app's banner view only while the activity is alive.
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
                }).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit();

               // Attaching happens right after the loads are submitted, so the layout appears
               // first and the images fill in when they arrive.
               if (!isDestroyy(context)) {
                    relativeLayout.addView(l_view);
                }
            }
        }
    }
    /**
     * Native layout 2: banner, name, description and an install text. Like the other native
     * builders, every live app rebuilds the container, so the last live app in the list is the one
     * left on screen.
     */
    private void openlayout2(List<SAppsDetails> s_apps, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView2) {
        for (int j = 0; j < s_apps.size(); j++) {
            // logopath is computed here but only the banner is requested by this layout.
            logopath = Utils.app_logo_url + s_apps.get(j).getApp_logo();
            bannerpath = Utils.app_banner_url + s_apps.get(j).getApp_banner();
            if (s_apps.get(j).getApp_live().equalsIgnoreCase("true")) {
                relativeLayout.removeAllViews();
                l_view = inflater.inflate(R.layout.medium_rectangle_2, null);
                imageView2.setVisibility(View.GONE);
                txt_app =  l_view.findViewById(R.id.txt_app);
                txt_desc =  l_view.findViewById(R.id.txt_desc);
                txt_install =  l_view.findViewById(R.id.txt_install);
                ImageView img_banner =  l_view.findViewById(R.id.img_banner);
                txt_app.setText(s_apps.get(j).getApp_name());
                txt_desc.setText(s_apps.get(j).getApp_short_desc());
                // Captured index so the install handler reads the link of this iteration's app,
                // not the final value of j.
                int finalJ = j;
                // The whole text view acts as the install button here, whereas layouts 1 and 3 use
                // the rl_install container.
                txt_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String app_link = s_apps.get(finalJ).getApp_link();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_link));
                        context.startActivity(intent);
                    }
                });

                // Banner fetched with caching off; the listener posts the drawable to this
                // iteration's banner view while the activity is still alive.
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
                }).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit();

                // Adding is skipped for a finishing activity, yet the container was already
                // cleared above, so it can end up empty.
                if (!isDestroyy(context)) {
                    relativeLayout.addView(l_view);
                }
            }
        }
    }
    /**
     * Native layout 1: icon, name, rating and banner, plus an install area that opens the app
     * link. This builder also serves as the fallback for entries whose shown_app_id is all digits.
     */
    private void openlayout1(List<SAppsDetails> s_apps, RelativeLayout relativeLayout, AppCompatActivity context, ImageView imageView2) {
        for (int j = 0; j < s_apps.size(); j++) {
            logopath = Utils.app_logo_url + s_apps.get(j).getApp_logo();
            bannerpath = Utils.app_banner_url + s_apps.get(j).getApp_banner();
            if (s_apps.get(j).getApp_live().equalsIgnoreCase("true")) {
                // Clearing before each inflate is what leaves only one rectangle in the container,
                // however many live apps the list holds.
                relativeLayout.removeAllViews();
                l_view = inflater.inflate(R.layout.medium_rectangle_1, null);
                ImageView img_icon =  l_view.findViewById(R.id.img_icon);
                // Hides the caller's placeholder as soon as a live app is rendered; it stays
                // visible when no app in the list is live.
                imageView2.setVisibility(View.GONE);
                ImageView img_banner =  l_view.findViewById(R.id.img_banner);
                txt_app =  l_view.findViewById(R.id.txt_app);
                native_rate =  l_view.findViewById(R.id.native_rate);
                txt_app.setText(s_apps.get(j).getApp_name());
                int finalJ = j;
                rl_install = l_view.findViewById(R.id.rl_install);
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String app_link = s_apps.get(finalJ).getApp_link();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_link));
                        context.startActivity(intent);
                    }
                });

                // Logo request: no target and no caching, so the result reaches img_icon only
                // through the posted runnable below.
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
                }).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit();

                // Banner request following the same rule; both loads run independently and may
                // finish in either order.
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
                }).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit();

                // The rating comes from Utils.rating applied to the app_rate string and is set
                // straight onto the rating bar of this iteration's layout.
                float f = Utils.rating(s_apps.get(j).getApp_rate());
                native_rate.setRating(f);

                // Final attach for this app; a later live app in the loop will remove it again and
                // add its own view.
                if (!isDestroyy(context)) {
                    relativeLayout.addView(l_view);
                }
            }
        }
    }
}
