/*
 * Shows a full-screen page in a WebView, with no title bar, that the back key cannot close. On
 * create, if the first entry of AllDataList.lock_add_list is enabled, it requests that view's data
 * by id. The asynchronous reply is parsed into ViewParceble objects, each holding a list of
 * SAppsDetails. For each view flagged is_native_intertial, its shown_app_id is turned into a URL
 * and loaded. Parsing writes into instance fields that each loop pass overwrites.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiClient;
import com.ralrirex.app_advertise.AddUtils_1.Rest.ApiInterface;
import com.ralrirex.app_advertise.AddUtils_1.Rest.Utils;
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

public class ScreenLockActivity extends AppCompatActivity {

    WebView webview_lock;
    /**
     * Holds the URL most recently passed to loadUrl.
     */
    private String inputurl;
    /**
     * These fields hold the values of the view entry being parsed and are overwritten by each
     * later entry.
     */
    String view_id;
    String shown_app_id;
    private String is_intertial;
    private String is_native_intertial;
    private String is_banner;
    private String is_native_banner;
    private String is_medium_rectangle;
    private String view;

    /**
     * Recreated empty at the start of every request in getallDataofView.
     */
    List<ViewParceble> viewParcebleList;
    String appid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lock);
        webview_lock = findViewById(R.id.webview_lock);
        // JavaScript and zoom are switched on before any URL loads, so the first page already gets
        // them.
        webview_lock.getSettings().setJavaScriptEnabled(true);
        webview_lock.getSettings().setBuiltInZoomControls(true);

        // Nothing is requested unless the list exists and has an entry whose enabled flag reads
        // "true" in any letter case. Only the first entry is checked.
        if (AllDataList.lock_add_list != null && AllDataList.lock_add_list.size() != 0) {
            if (AllDataList.lock_add_list.get(0).getEnabled().equalsIgnoreCase("true")) {
                getallDataofView(ScreenLockActivity.this, AllDataList.lock_add_list.get(0).getView_id());
            }
        }
    }

    /**
     * Empty body: the back key is swallowed, so it cannot close this screen.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Sends the id to getviewbyid and handles the reply in the callback; the WebView is touched
     * only from onResponse, after parsing.
     */
    private void getallDataofView(final AppCompatActivity activity, String id) {
        viewParcebleList = new ArrayList<ViewParceble>();

        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class)
                .getviewbyid(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A reply outside the 2xx range, like a failure reaching onFailure, is ignored and
                // leaves the page unchanged.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jObjMain = new JSONObject(response.body().string());
                        // Only a status of "1" is processed; getString throws JSONException if a
                        // key is missing, and the catch below swallows it.
                        if (jObjMain.getString("status").equals("1")) {
                            JSONArray statuses = jObjMain.getJSONArray("view_posts");

                            // Each view_posts entry becomes one ViewParceble. A missing key in any
                            // entry aborts the whole parse before anything loads.
                            for (int i = 0; i < statuses.length(); i++) {
                                JSONObject viewJson = statuses.getJSONObject(i);

                                view_id = viewJson.getString("view_id");
                                view = viewJson.getString("view");
                                shown_app_id = viewJson.getString("shown_app_id");
                                is_intertial = viewJson.getString("is_intertial");
                                is_banner = viewJson.getString("is_banner");
                                is_native_banner = viewJson.getString("is_native_banner");
                                is_native_intertial = viewJson.getString("is_native_intertial");
                                is_medium_rectangle = viewJson.getString("is_medium_rectangle");

                                JSONArray app_array = viewJson.getJSONArray("s_apps");
                                List<SAppsDetails> s_appsList = new ArrayList<SAppsDetails>();

                                // A fresh list is built for each view, so no two views share an
                                // app list.
                                for (int j = 0; j < app_array.length(); j++) {

                                    JSONObject appsJson = app_array.getJSONObject(j);
                                    String app_id = appsJson.getString("app_id");
                                    String app_name = appsJson.getString("app_name");
                                    String app_logo = appsJson.getString("app_logo");
                                    String app_rate = appsJson.getString("app_rate");
                                    String app_banner = appsJson.getString("app_banner");
                                    String app_link = appsJson.getString("app_link");
                                    String app_short_desc = appsJson.getString("app_short_desc");
                                    String app_live = appsJson.getString("app_live");
                                    String app_account_name = appsJson.getString("app_account_name");
                                    String app_update_date = appsJson.getString("app_update_date");

                                    s_appsList.add(new SAppsDetails(app_id, app_name, app_logo, app_rate, app_banner, app_link, app_short_desc, app_live, app_account_name, app_update_date));
                                }
                                viewParcebleList.add(new ViewParceble(view_id, view, shown_app_id, is_intertial, is_native_intertial, is_banner, is_native_banner, is_medium_rectangle, s_appsList));
                            }

                            // Loading starts only after every entry is parsed. Each matching view
                            // makes its own loadUrl call, and later calls replace earlier ones.
                            for (int z = 0; z < viewParcebleList.size(); z++) {
                                List<SAppsDetails> s_appsDetailArray = viewParcebleList.get(z).getS_appsList();

                                if (viewParcebleList.get(z).getIs_native_intertial().equalsIgnoreCase("true")) {
                                    String shown_app_id = viewParcebleList.get(z).getShown_app_id();
                                    // Strings that Utils.urlValidator accepts are loaded
                                    // unchanged.
                                    if (Utils.urlValidator(shown_app_id)) {
                                        inputurl = shown_app_id;
                                        webview_lock.loadUrl(inputurl);
                                    } else {


                                        // Market links are shown through their Play Store web page
                                        if (shown_app_id.contains("market://")) {
                                            String[] mn = shown_app_id.split("id=");
                                            String packageId = mn[1];
                                            inputurl = "https://play.google.com/store/apps/details?id=" + packageId;
                                            webview_lock.loadUrl(inputurl);
                                        } else {
                                            inputurl = "http://" + shown_app_id;
                                            webview_lock.loadUrl(inputurl);
                                        }
                                    }

                                }

                            }
                        }
                    } catch (JSONException e) {
                        // Parse and body-read errors are only logged; the WebView keeps what it
                        // already showed.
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
}
