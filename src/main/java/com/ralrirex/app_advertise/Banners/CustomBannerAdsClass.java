/*
 * Fetches a view's ad configuration by id over Retrofit and parses the JSON into ViewParceble
 * entries, each holding a list of SAppsDetails. It then picks a banner layout for each entry and
 * inflates it into the caller's RelativeLayout, hiding the placeholder image. Layouts 1 and 2 show
 * a two-page pager with the app name and short description, a logo loaded with Glide and a click
 * that opens the app link. Layout 3 loads shown_app_id into a WebView. showDialog must run first
 * because it sets the inflater, and the pager, current view and scroll timer are fields shared by
 * every render, so each render replaces the one before it.
 */
package com.ralrirex.app_advertise.Banners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiClient;
import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiInterface;
import com.ralrirex.app_advertise.AddUtils_1.Rest.Utils;
import com.ralrirex.app_advertise.Banners.modelclass.SAppsDetails;
import com.ralrirex.app_advertise.Banners.modelclass.ViewParceble;
import com.ralrirex.app_advertise.Banners.view.CircularViewPager;
import com.ralrirex.app_advertise.Banners.view.SampleFragment;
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

public class CustomBannerAdsClass {
    RelativeLayout rl_install;
    String logopath;
    CircularViewPager viewPager_banner2, viewPager;
    ImageView img_logo, download;
    private WebView webview_banner;
    private TranslateAnimation mAnimation;
    /**
     * These are overwritten for every entry of view_posts, so after parsing they hold the values
     * of the last entry.
     */
    String view_id, view, shown_app_id, is_intertial, is_banner, is_native_banner, is_native_intertial, is_medium_rectangle;
    RelativeLayout ll_view;
    View l_view;
    List<ViewParceble> viewParcebleList;
    /**
     * A one-element array, so the anonymous Runnable in autoScroll can change the page index; it
     * is not reset when a new pager is built, so counting carries on from the previous pager's
     * position.
     */
    int currentPage[] = {0};

    /**
     * Set by showDialog and read by every openbannerlayout method, so those methods depend on
     * showDialog having run first.
     */
    LayoutInflater inflater;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * autoScroll's page changes run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Keeps the pending scroll step so autoScroll can cancel it before posting a new one, which
     * leaves at most one timer chain per instance.
     */
    private Runnable update;

    /**
     * Caches the inflater and starts the asynchronous fetch, then returns before anything is
     * shown; img_banner stays visible until some layout is rendered.
     */
    public void showDialog(AppCompatActivity context, ImageView img_banner, RelativeLayout relativeLayout, String viewid) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getallDataofView(inflater, context, relativeLayout, viewid, img_banner);

    }

    private void getallDataofView(LayoutInflater inflater, AppCompatActivity context, RelativeLayout relativeLayout, String viewid, ImageView img_banner) {
        // A fresh list on every call, so entries from an earlier showDialog are not rendered
        // again.
        viewParcebleList = new ArrayList<>();
        Call<ResponseBody> req = ApiClient.getClient().create(ApiInterface.class).getviewbyid(viewid);
        req.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    try {
                        // Any missing key makes getString or getJSONArray throw JSONException,
                        // which ends the whole parse before the rendering loop, so no entry is
                        // shown, not even ones already read.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Only status "1" is handled; any other status, an unsuccessful response
                        // or onFailure leaves the container and the placeholder untouched.
                        if (jsonObject.getString("status").equals("1")) {
                            JSONArray view_posts = jsonObject.getJSONArray("view_posts");
                            for (int i = 0; i < view_posts.length(); i++) {
                                JSONObject jsonObject1 = view_posts.getJSONObject(i);
                                view_id = jsonObject1.getString("view_id");
                                view = jsonObject1.getString("view");
                                shown_app_id = jsonObject1.getString("shown_app_id");
                                is_intertial = jsonObject1.getString("is_intertial");
                                is_banner = jsonObject1.getString("is_banner");
                                is_native_banner = jsonObject1.getString("is_native_banner");
                                is_native_intertial = jsonObject1.getString("is_native_intertial");
                                is_medium_rectangle = jsonObject1.getString("is_medium_rectangle");

                                JSONArray s_apps = jsonObject1.getJSONArray("s_apps");

                                List<SAppsDetails> s_apps_detailsList = new ArrayList<>();
                                for (int j = 0; j < s_apps.length(); j++) {
                                    JSONObject s_apps_details = s_apps.getJSONObject(j);
                                    String app_id = s_apps_details.getString("app_id");
                                    String app_name = s_apps_details.getString("app_name");
                                    String app_logo = s_apps_details.getString("app_logo");
                                    String app_rate = s_apps_details.getString("app_rate");
                                    String app_banner = s_apps_details.getString("app_banner");
                                    String app_link = s_apps_details.getString("app_link");
                                    String app_short_desc = s_apps_details.getString("app_short_desc");
                                    String app_live = s_apps_details.getString("app_live");
                                    String app_account_name = s_apps_details.getString("app_account_name");
                                    String app_update_date = s_apps_details.getString("app_update_date");
                                    s_apps_detailsList.add(new SAppsDetails(app_id, app_name, app_logo, app_rate, app_banner, app_link, app_short_desc, app_live, app_account_name, app_update_date));
                                }
                                viewParcebleList.add(new ViewParceble(view_id, view, shown_app_id, is_intertial, is_native_intertial, is_banner, is_native_banner, is_medium_rectangle, s_apps_detailsList));

                            }


                            // Entries are rendered in order, and each render clears relativeLayout
                            // first, so when several entries render, the last one stays on screen.
                            for (int i = 0; i < viewParcebleList.size(); i++) {
                                List<SAppsDetails> s_apps_list = viewParcebleList.get(i).getS_appsList();

                                // view "1", "2" or "3" with is_banner "true" (any case) selects
                                // that layout. Other entries are sorted by shown_app_id: for
                                // example, view "2" with is_banner "false" and shown_app_id "15"
                                // goes to the numeric branch and layout 1, while shown_app_id
                                // "example.com" goes to layout 3.
                                if (viewParcebleList.get(i).getView().equals("1") && viewParcebleList.get(i).getIs_banner().equalsIgnoreCase("true")) {
                                    openbannerlayout1(s_apps_list, relativeLayout, context, img_banner);


                                } else if (viewParcebleList.get(i).getView().equals("2") && viewParcebleList.get(i).getIs_banner().equalsIgnoreCase("true")) {
                                    openbannerlayout2(s_apps_list, relativeLayout, context, img_banner);

                                } else if (viewParcebleList.get(i).getView().equals("3") && viewParcebleList.get(i).getIs_banner().equalsIgnoreCase("true")) {

                                    openbannerlayout3(s_apps_list, relativeLayout, context, img_banner, viewParcebleList.get(i).getShown_app_id());
                                } else if (isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                    // openbannerlayout1 is called once for each live app and is
                                    // given the whole list each time; every call renders all live
                                    // apps in turn and ends on the last live one.
                                    for(int j=0;j<s_apps_list.size();j++)
                                    {
                                        if(s_apps_list.get(j).getApp_live().equalsIgnoreCase("true")){
                                            openbannerlayout1(s_apps_list, relativeLayout, context, img_banner);

                                        }
                                    }


                                } else {
                                    // This test is the negation of the previous branch's, so every
                                    // entry that reaches here goes to layout 3.
                                    if (!isNumber(viewParcebleList.get(i).getShown_app_id())) {
                                        openbannerlayout3(s_apps_list, relativeLayout, context, img_banner, viewParcebleList.get(i).getShown_app_id());
                                    }

                                }
                            }

                        }


                    } catch (JSONException e) {
                        // Parse and read errors are only logged; nothing is rendered and the
                        // placeholder stays visible.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the container's content with a WebView banner that shows shown_app_id as a page;
     * s_appsList is not read here.
     */
    private void openbannerlayout3(List<SAppsDetails> s_appsList, RelativeLayout relativeLayout, AppCompatActivity context, ImageView img_banner, String shown_app_id) {
        relativeLayout.removeAllViews();
        l_view = inflater.inflate(R.layout.banner_view_3, null);
        img_banner.setVisibility(View.GONE);
        webview_banner = l_view.findViewById(R.id.webview_banner);
        webview_banner.getSettings().setJavaScriptEnabled(true);
        webview_banner.getSettings().setUseWideViewPort(false);
        webview_banner.setScrollContainer(false);
        webview_banner.setVerticalScrollBarEnabled(false);
        webview_banner.setHorizontalScrollBarEnabled(false);
        webview_banner.getSettings().setBuiltInZoomControls(false);
        if (Utils.urlValidator(shown_app_id)) {
            webview_banner.loadUrl(shown_app_id);
        } else {
            if (shown_app_id.contains("market://")) {
                String myurl = shown_app_id;
                myurl = myurl.split("id=")[1];
                myurl = "https://play.google.com/store/apps/details?id=" + myurl;
                webview_banner.loadUrl(myurl);
            } else {
                String myurl = "http://" + shown_app_id;
                webview_banner.loadUrl(myurl);

            }
        }
        // myWebClient makes link clicks inside the banner load in this same WebView.
        webview_banner.setWebViewClient(new myWebClient());

        // The banner is attached only while the activity is still alive, because this code runs
        // after an asynchronous fetch.
        if (!isDestroyy(context)) {
            relativeLayout.addView(l_view);
        }
    }

    /**
     * Each app marked live ("true", any case) rebuilds banner_view_2 in the container, so with
     * several live apps only the last one remains; if no app is live, the container and
     * placeholder are left as they were.
     */
    private void openbannerlayout2(List<SAppsDetails> s_appsList, RelativeLayout relativeLayout, AppCompatActivity context, ImageView img_banner) {

        for (int j = 0; j < s_appsList.size(); j++) {
            // The logopath field is rewritten on every iteration, including for apps that are not
            // live.
            logopath = Utils.app_logo_url + s_appsList.get(j).getApp_logo();
            // One string per pager page: page 0 shows the name and page 1 the short description,
            // which matches setPageCount(2).
            String name[] = {s_appsList.get(j).getApp_name(), s_appsList.get(j).getApp_short_desc()};
            if (s_appsList.get(j).getApp_live().equalsIgnoreCase("true")) {
                relativeLayout.removeAllViews();
                l_view = inflater.inflate(R.layout.banner_view_2, null);
                viewPager = l_view.findViewById(R.id.viewPager_banner2);
                ll_view = l_view.findViewById(R.id.ll_view);
                viewPager.setPageCount(2);
                img_banner.setVisibility(View.GONE);
                viewPager.setFragmentPagerAdapter(context.getSupportFragmentManager(), new CircularViewPager.GetFragmentItemListener() {
                    @Override
                    public Fragment getFragment(int position) {
                        return SampleFragment.newInstance(name[position]);
                    }
                });
                // autoScroll reads the viewPager field, so the field must already point at this
                // new pager; the call also cancels the timer left over from any earlier pager.
                autoScroll(context);
                // A copy of the loop index, because the click listener needs an effectively final
                // value to pick the right app link.
                int finalJ = j;
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link is handed to ACTION_VIEW, so whichever app handles that URI
                        // opens it; with no such handler, startActivity throws
                        // ActivityNotFoundException.
                        String app_link = s_appsList.get(finalJ).getApp_link();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_link));
                        context.startActivity(browserIntent);
                    }
                });
                ImageView img_logo = l_view.findViewById(R.id.img_logo);
                // submit() loads without a view target, so the listener sets the drawable itself;
                // returning false lets Glide finish its normal handling. Skipping the memory and
                // disk caches means the logo is downloaded again on every render.
                Glide.with(context).load(logopath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            // The drawable is set through runOnUiThread so the view update happens
                            // on the UI thread, and only while the activity is alive.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_logo.setImageDrawable(resource);
                                }
                            });
                        }
                        return false;
                    }
                }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit();

                if (!isDestroyy(context)) {
                    relativeLayout.addView(l_view);
                }
            }
        }

    }

    /**
     * Follows the same flow as openbannerlayout2, but uses banner_view_1, and the link opens from
     * rl_install instead of the whole view.
     */
    private void openbannerlayout1(List<SAppsDetails> s_appsList, RelativeLayout relativeLayout, AppCompatActivity context, ImageView img_banner) {

        for (int j = 0; j < s_appsList.size(); j++) {
            logopath = Utils.app_logo_url + s_appsList.get(j).getApp_logo();
            String name[] = {s_appsList.get(j).getApp_name(), s_appsList.get(j).getApp_short_desc()};
            if (s_appsList.get(j).getApp_live().equalsIgnoreCase("true")) {

                relativeLayout.removeAllViews();
                img_banner.setVisibility(View.GONE);
                l_view = inflater.inflate(R.layout.banner_view_1, null);

                viewPager = l_view.findViewById(R.id.viewPager);
                // Two pages, one for the app name and one for the short description, as the name
                // array provides.
                viewPager.setPageCount(2);
                viewPager.setFragmentPagerAdapter(context.getSupportFragmentManager(), new CircularViewPager.GetFragmentItemListener() {
                    @Override
                    public Fragment getFragment(int position) {
                        return SampleFragment.newInstance(name[position]);
                    }
                });
                autoScroll(context);
                rl_install = l_view.findViewById(R.id.rl_install);
                download = l_view.findViewById(R.id.download);
                ImageView img_logo = l_view.findViewById(R.id.img_logo);
                int finalJ = j;
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String app_link = s_appsList.get(finalJ).getApp_link();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_link));
                        context.startActivity(browserIntent);
                    }
                });
                // Like layout 2, the logo is fetched without any caching, and the listener applies
                // it to this view's img_logo.
                Glide.with(context).load(logopath).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isDestroyy(context)) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img_logo.setImageDrawable(resource);
                                }
                            });
                        }
                        return false;
                    }
                }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit();
                // If the activity has gone away, the inflated view is simply dropped, but the
                // pager timer started above keeps running until its next alive check.
                if (!isDestroyy(context)) {
                    relativeLayout.addView(l_view);
                }
            }
        }
    }


    public boolean isDestroyy(AppCompatActivity context) {
        // Returns true when the activity is null, finishing or destroyed. isDestroyed exists only
        // from API 17, so older devices rely on isFinishing alone.
        return context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed());
    }


    // Moves the pager one page every two seconds, wrapping back to the first page
    public void autoScroll(AppCompatActivity context) {
        // Removing the previous Runnable first keeps repeated calls from running several timers at
        // once.
        handler.removeCallbacks(update);
        update = new Runnable() {
            public void run() {
                if (viewPager.getAdapter() != null && !isDestroyy(context)) {
                    // With two pages the index goes 0 to 1, then back from 1 to 0, so the pager
                    // alternates between name and description every two seconds.
                    if (currentPage[0] == viewPager.getAdapter().getCount() - 1) {
                        currentPage[0] = 0;
                    } else {
                        currentPage[0]++;
                    }
                    viewPager.setCurrentItem(currentPage[0], true);
                    // Each tick schedules the next one; the chain stops only once the adapter is
                    // null or the activity is gone.
                    autoScroll(context);
                }
            }
        };
        handler.postDelayed(update, 2000);
    }

    /**
     * Keeps navigation inside the banner WebView; the page-started and error callbacks only
     * delegate to the base class.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in the same WebView and returns true, so the system does
            // not pass the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }
    }

    /**
     * Returns true when every character is a digit, so "123" gives true and "12a" gives false. An
     * empty string also gives true, and null throws NullPointerException. Character.isDigit also
     * accepts non-ASCII digits.
     */
    static boolean isNumber(String s) {
        for (int i = 0; i < s.length(); i++)
            if (Character.isDigit(s.charAt(i)) == false)
                return false;
        return true;
    }

}
