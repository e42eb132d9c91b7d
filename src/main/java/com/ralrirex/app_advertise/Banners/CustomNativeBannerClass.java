/*
 * Fetches a server-defined view configuration by id, turns the JSON reply into ViewParceble
 * records that each hold a list of SAppsDetails, and renders native banner layouts into a
 * RelativeLayout supplied by the caller. showDialog stores a LayoutInflater in a field and starts
 * the asynchronous request. The callback parses every record and then picks a renderer for each
 * one from its view code and native-banner flag. Card layouts 1 to 3 inflate one card per live app
 * and clear the container before each card, so the last live app stays on screen; layout 4 loads a
 * web page into a TouchyWebView instead. Parse temporaries and the last inflated views live in
 * instance fields that are overwritten on every request and render.
 */
package com.ralrirex.app_advertise.Banners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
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
 * One instance keeps its state between calls; each showDialog call replaces the parsed list and
 * the stored inflater.
 */
public class CustomNativeBannerClass {

    String appid;
    private View l_view;
    ImageView img_logo, img_gp;
    TextView txt_app, txt_install;
    TextView txt_app_desc;
    ImageView img_icon;
    RelativeLayout rl_install;
    private LayoutInflater inflater;
    /**
     * Scratch values for the record being parsed; each one is overwritten per record and read only
     * to build that record's ViewParceble.
     */
    String view_id,view, shown_app_id, is_intertial, is_native_intertial,is_banner, is_native_banner,is_medium_rectangle;
    private String bannerpath, logopath;
    /**
     * Recreated at the start of every request, so records from an earlier call are never rendered
     * again.
     */
    List<ViewParceble> viewParcebleList;
    private TouchyWebView webview_nbanner;


   /**
    * Returns at once; rendering happens later in the Retrofit callback, which runs on the main
    * thread under Retrofit's default Android executor. The openlayout methods read the inflater
    * field set here, so this entry point must run before any of them.
    */
   public void showDialog(AppCompatActivity context, RelativeLayout NativeBannerLayout, ImageView imgBanner, String viewid){

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getallDataofView(inflater,context,NativeBannerLayout,viewid,imgBanner);


    }

    private void getallDataofView(LayoutInflater inflater,AppCompatActivity context, RelativeLayout NativeBannerLayout, String viewid, ImageView imgBanner) {

        viewParcebleList = new ArrayList<>();
        // The call runs asynchronously; nothing is drawn into NativeBannerLayout until the
        // response arrives.
        Call<ResponseBody> viewCall = ApiClient.getClient().create(ApiInterface.class).getviewbyid(viewid);
        viewCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("NativeName1", "onResponse" + "\t" + String.valueOf(response.body()) + "\t" + call.request());

                // Non-2xx responses fall through with no rendering and no log beyond the line
                // above.
                if (response.isSuccessful()) {
                    try {
                        // The body stream can be read only once; a failure while reading it raises
                        // the IOException caught below.
                        JSONObject Jobject = new JSONObject(response.body().string());
                        // Any status other than "1" leaves the container as it is, with no error
                        // raised.
                        if (Jobject.getString("status").equals("1")) {
                            JSONArray Jarray = Jobject.getJSONArray("view_posts");
                            // getString and getJSONArray throw on a missing key, so one malformed
                            // record aborts parsing, and because dispatch runs after this loop,
                            // nothing is rendered for any record.
                            for (int i = 0; i < Jarray.length(); i++) {
                                JSONObject object = Jarray.getJSONObject(i);
                                view_id = object.getString("view_id");
                                view = object.getString("view");
                                shown_app_id = object.getString("shown_app_id");
                                is_intertial = object.getString("is_intertial");
                                is_banner = object.getString("is_banner");
                                is_native_banner = object.getString("is_native_banner");
                                is_native_intertial = object.getString("is_native_intertial");
                                is_medium_rectangle = object.getString("is_medium_rectangle");

                                // Each nested s_apps entry becomes one SAppsDetails, and the
                                // server's order is kept, which decides which live app is drawn
                                // last.
                                JSONArray Jarray2 = object.getJSONArray("s_apps");
                                List<SAppsDetails> s_appsList = new ArrayList<>();

                                for (int j = 0; j < Jarray2.length(); j++) {

                                    JSONObject object2 = Jarray2.getJSONObject(j);
                                    String app_id = object2.getString("app_id");
                                    String app_name = object2.getString("app_name");
                                    String app_logo = object2.getString("app_logo");
                                    String app_rate = object2.getString("app_rate");
                                    String app_banner = object2.getString("app_banner");
                                    String app_link = object2.getString("app_link");
                                    String app_short_desc = object2.getString("app_short_desc");
                                    String app_live = object2.getString("app_live");
                                    String app_account_name = object2.getString("app_account_name");
                                    String app_update_date = object2.getString("app_update_date");

                                    s_appsList.add(new SAppsDetails(app_id, app_name, app_logo, app_rate, app_banner, app_link, app_short_desc, app_live, app_account_name, app_update_date));
                                }

                                // The parsed app list travels with the record; the renderers below
                                // read it through getS_appsList.
                                viewParcebleList.add(new ViewParceble(view_id, view, shown_app_id, is_intertial, is_native_intertial, is_banner, is_native_banner,is_medium_rectangle, s_appsList));

                            }

                            // Every renderer clears NativeBannerLayout before adding its view, so
                            // with several records the last one rendered wins; for example,
                            // records with view "2" and then view "4" leave only the WebView.
                            for (int i=0;i<viewParcebleList.size();i++){

                                List<SAppsDetails> s_appsList = viewParcebleList.get(i).getS_appsList();

                                // Codes "1" to "3" pick card layouts and "4" picks the web layout;
                                // the flag is compared ignoring case, so "TRUE" and "true" both
                                // match.
                                if (viewParcebleList.get(i).getView().equals("1") && viewParcebleList.get(i).getIs_native_banner().equalsIgnoreCase("true")) {
                                    openlayout1(s_appsList, NativeBannerLayout,context,imgBanner);

                                }


                                 else if (viewParcebleList.get(i).getView().equals("2") && viewParcebleList.get(i).getIs_native_banner().equalsIgnoreCase("true")) {
                                openlayout2(s_appsList, NativeBannerLayout,context,imgBanner);


                            } else if (viewParcebleList.get(i).getView().equals("3") && viewParcebleList.get(i).getIs_native_banner().equalsIgnoreCase("true")) {
                                openlayout3(s_appsList, NativeBannerLayout,context,imgBanner);

                            } else if (viewParcebleList.get(i).getView().equals("4") && viewParcebleList.get(i).getIs_native_banner().equalsIgnoreCase("true")) {
                                // Layout 4 takes shown_app_id as the page address and ignores the
                                // app list.
                                openlayout4(s_appsList, NativeBannerLayout,context,imgBanner, viewParcebleList.get(i).getShown_app_id());


                            } else {


                                //Shown All links Type
                                if (isNumber(viewParcebleList.get(i).getShown_app_id())) {

                                    //Shown Multiple Links Type
                                    for (int a = 0; a < s_appsList.size(); a++) {

                                        // Reached when no code from 1 to 4 matched with the flag
                                        // set and shown_app_id is all digits or empty. openlayout1
                                        // runs once per live app, and each call walks the whole
                                        // list, so live apps A then B build four cards and B's
                                        // card is what remains.
                                        if (s_appsList.get(a).getApp_live().equalsIgnoreCase("true")) {


                                            openlayout1(s_appsList, NativeBannerLayout,context,imgBanner);


                                        }


                                    }

                                } else if (!isNumber(viewParcebleList.get(i).getShown_app_id())) {

                                    // A shown_app_id that is not all digits is handed to the web
                                    // layout as an address.
                                    openlayout4(s_appsList, NativeBannerLayout,context,imgBanner, viewParcebleList.get(i).getShown_app_id());
                                }


                            }
                        }

                        }

                    } catch (JSONException e) {
                        // Covers bad JSON and missing keys; only a log entry is written, and any
                        // view already added by an earlier record stays.
                        e.printStackTrace();
                        Log.e("jk", "JSONException: " + e.getMessage());
                    } catch (IOException e) {
                        // Raised when reading the response body fails; as with bad JSON, the error
                        // is only logged.
                        e.printStackTrace();
                        Log.e("jk", "IOException: " + e.getMessage());

                    }
                }



            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures are only logged; NativeBannerLayout and imgBanner
                // are left untouched.
                Log.e("NativeName1", "onFailure" + "\t" + t.getMessage() + "\t" + call.request());
            }
        });
    }

    /**
     * Replaces the container content with a WebView page built from shown_app_id; s_appsList is
     * not read here.
     */
    private void openlayout4(List<SAppsDetails> s_appsList, RelativeLayout NativeBannerLayout, AppCompatActivity context, ImageView imgBanner, String shown_app_id) {

        NativeBannerLayout.removeAllViews();
        // Inflating with a null parent means the layout's root parameters are applied only when
        // addView attaches it below.
        l_view = inflater.inflate(R.layout.native_banner_4, null);
        webview_nbanner =  l_view.findViewById(R.id.webview_nbanner);
        // JavaScript runs on the loaded page; with the wide viewport off, the page is laid out to
        // the WebView's own width.
        webview_nbanner.getSettings().setJavaScriptEnabled(true);
        webview_nbanner.getSettings().setUseWideViewPort(false);
        webview_nbanner.setScrollContainer(false);
        webview_nbanner.setVerticalScrollBarEnabled(true);
        webview_nbanner.setHorizontalScrollBarEnabled(true);
        webview_nbanner.getSettings().setBuiltInZoomControls(false);



        if(Utils.urlValidator(shown_app_id)){

            webview_nbanner.loadUrl(shown_app_id);

        }else if(shown_app_id.contains("market://")){

            // market links are opened as their Play Store web page
            String url = "https://play.google.com/store/apps/details?id=" +
                    shown_app_id.split("id=")[1];
            webview_nbanner.loadUrl(url);

        }else{

            String url = "https://" +
                    shown_app_id;
            webview_nbanner.loadUrl(url);
        }


        // The placeholder is hidden even when the activity is gone and the view is not added.
        imgBanner.setVisibility(View.GONE);



        // Attaching views to a finishing or destroyed activity is avoided; the WebView has already
        // started loading in either case.
        if (!isDestroyy(context)){
            NativeBannerLayout.addView(l_view);

        }

    }

    /**
     * Builds a layout 3 card (icon, name, short description, install area) for each live app,
     * clearing the container before each card so only the last live app stays.
     */
    private void openlayout3(List<SAppsDetails> s_appsList, RelativeLayout NativeBannerLayout, AppCompatActivity context, ImageView imgBanner) {

        for (int i = 0; i < s_appsList.size(); i++) {

            // URLs are the Utils base prefixes joined with the file names from the record.
            logopath = Utils.app_logo_url + s_appsList.get(i).getApp_logo();
            bannerpath = Utils.app_banner_url + s_appsList.get(i).getApp_banner();

            // Apps not marked live are skipped; when none are live, the container keeps its old
            // content and imgBanner stays visible.
            if (s_appsList.get(i).getApp_live().equalsIgnoreCase("true")) {

                NativeBannerLayout.removeAllViews();

                l_view = inflater.inflate(R.layout.native_banner_3, null);
                // This local shadows the field and is the view the Glide listener writes to.
                ImageView img_icon = l_view.findViewById(R.id.img_icon);
                rl_install = l_view.findViewById(R.id.rl_install);
                txt_app = l_view.findViewById(R.id.txt_app);
                txt_app_desc = l_view.findViewById(R.id.txt_app_desc);
                txt_app.setText(s_appsList.get(i).getApp_name());
                imgBanner.setVisibility(View.GONE);

                txt_app_desc.setText(s_appsList.get(i).getApp_short_desc());

                // Both caches are skipped, so the logo is fetched again on every render. The
                // listener returns false, so Glide still delivers the image to the into(img_icon)
                // target as well as the listener's own set.
                Glide.with(context)
                        .load(logopath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // The drawable is applied on the UI thread, and only while the
                                // activity is still alive.
                                if (!isDestroyy(context)){
                                    context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        img_icon.setImageDrawable(drawable);;

                                    }
                                });}
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(img_icon);


                // The anonymous listener needs an effectively final copy of the index, so each
                // card opens its own app's link.
                int finalI = i;
                rl_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = s_appsList.get(finalI).getApp_link();
                        // app_link is opened as a plain ACTION_VIEW intent, so the system chooses
                        // which app handles it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    }
                });

                if (!isDestroyy(context)){
                    NativeBannerLayout.addView(l_view);
                }

            }


        }

    }
    /**
     * Returns true only when every character is a digit; "42" gives true and "4a" gives false. An
     * empty string gives true because the loop never runs. Character.isDigit also accepts
     * non-ASCII digits.
     */
    static boolean isNumber(String s) {
        for (int i = 0; i < s.length(); i++)
            if (Character.isDigit(s.charAt(i)) == false)
                return false;

        return true;
    }
    /**
     * Treats a null activity as gone; isDestroyed exists only from API 17, so older devices rely
     * on isFinishing alone.
     */
    public boolean isDestroyy(AppCompatActivity activity) {

        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());

    }


    /**
     * Same loop as openlayout3 with layout 2, but no click handler is attached to the card.
     */
    private void openlayout2(List<SAppsDetails> s_appsList, RelativeLayout NativeBannerLayout, AppCompatActivity context, ImageView imgBanner) {


        for (int i = 0; i < s_appsList.size(); i++) {


            logopath = Utils.app_logo_url + s_appsList.get(i).getApp_logo();
            bannerpath = Utils.app_banner_url + s_appsList.get(i).getApp_banner();

            if (s_appsList.get(i).getApp_live().equalsIgnoreCase("true")) {


            NativeBannerLayout.removeAllViews();

            l_view = inflater.inflate(R.layout.native_banner_2,null);

            // A local view is used so each pending Glide listener writes to the card it was
            // started for.
            ImageView img_icon = l_view.findViewById(R.id.img_icon);
            txt_app = l_view.findViewById(R.id.txt_app);
            txt_app_desc = l_view.findViewById(R.id.txt_app_desc);
            txt_app.setText(s_appsList.get(i).getApp_name());
            txt_app_desc.setText(s_appsList.get(i).getApp_short_desc());

            imgBanner.setVisibility(View.GONE);
                // submit() starts the load without binding it to a view, so the icon appears only
                // through the listener below.
                Glide.with(context)
                        .load(logopath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {

                                return false;
                            }


                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // The drawable is applied only if the activity is alive, and it is
                                // posted to the UI thread because submit() delivers it without a
                                // view target.
                                if (!isDestroyy(context))
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        img_icon.setImageDrawable(drawable);
                                    }
                                });
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit();




                // The card is attached only while the activity is alive; the Glide load started
                // above runs either way.
                if (!isDestroyy(context)){
                    NativeBannerLayout.addView(l_view);

                }

            }
        }


    }

    /**
     * Builds a layout 1 card for each live app with logo, name, a blinking Play badge and an
     * install text that opens the app link; as in the other card layouts, the last live app
     * remains.
     */
    private void openlayout1(List<SAppsDetails> s_appsList, RelativeLayout NativeBannerLayout, AppCompatActivity context, ImageView imgBanner) {

        for (int i = 0; i < s_appsList.size(); i++) {


            logopath = Utils.app_logo_url + s_appsList.get(i).getApp_logo();
            bannerpath = Utils.app_banner_url + s_appsList.get(i).getApp_banner();

            if (s_appsList.get(i).getApp_live().equalsIgnoreCase("true")) {

                NativeBannerLayout.removeAllViews();

                l_view = inflater.inflate(R.layout.native_banner_1, null);
                ImageView img_logo = l_view.findViewById(R.id.img_logo);
                img_gp = l_view.findViewById(R.id.img_gp);
                txt_app = l_view.findViewById(R.id.txt_app);
                txt_install = l_view.findViewById(R.id.txt_install);
                txt_app.setText(s_appsList.get(i).getApp_name());


                imgBanner.setVisibility(View.GONE);


                // The blink animation from R.anim.blink starts on the badge as soon as the card is
                // built, before it is attached.
                Animation blink_anim = AnimationUtils.loadAnimation(context, R.anim.blink);
                img_gp.startAnimation(blink_anim);

                // The captured index ties the install text to the app this card was built for.
                int finalI = i;
                txt_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String url = s_appsList.get(finalI).getApp_link();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);

                    }
                });


                // As in layout 2, submit() leaves the logo to the listener, which sets it on
                // img_logo only while the activity is alive.
                Glide.with(context)
                        .load(logopath)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                if (!isDestroyy(context))
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        img_logo.setImageDrawable(drawable);;

                                    }
                                });
                                return false;
                            }
                        })
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit();




                // If the activity has gone, the card is dropped, though imgBanner was already
                // hidden above.
                if (!isDestroyy(context)){
                    NativeBannerLayout.addView(l_view);

                }

            }


        }

    }

}
