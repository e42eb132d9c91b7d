/*
 * Shows the disclaimer from the JSON string that PrefManager_data stores, using the same layout
 * and flow as the About screen but reading the "disclaimer" field. The field's HTML is rendered
 * into the body view. A missing field or a JSON parse failure shows the two connection-error
 * strings joined by a newline, and back finishes the activity.
 */
package com.ralrirex.app_advertise.openMenu;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.IntertialAds;
import com.ralrirex.app_advertise.AddUtils_1.preferences.PrefManager_data;
import com.ralrirex.app_advertise.R;

import org.json.JSONObject;

public class DisclaimerActi extends AppCompatActivity {
    TextView webview, header;
    String about;
    PrefManager_data appPrefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Replaces the activity held in the static newContext field of IntertialAds with this one.
        IntertialAds.newContext=DisclaimerActi.this;
        appPrefs = new PrefManager_data(DisclaimerActi.this);
        webview = (TextView)findViewById(R.id.webview);
        header = (TextView)findViewById(R.id.header);
        try {
            // With an empty stored string nothing is set here, and the body shows the layout's own
            // text.
            if (!appPrefs.getPrivacyAbout().equalsIgnoreCase("")) {
                JSONObject jObj = new JSONObject(appPrefs.getPrivacyAbout());
                if (jObj.has("disclaimer")) {
                    about = jObj.getString("disclaimer");
                    webview.setText(Html.fromHtml(about));

                }else {
                    webview.setText(getResources().getString(R.string.txt_connection_error_subtitle)+"\n"+getResources().getString(R.string.txt_connection_error_title));
                }
            }
        } catch (Exception e) {
            webview.setText(getResources().getString(R.string.txt_connection_error_subtitle)+"\n"+getResources().getString(R.string.txt_connection_error_title));
        }

        // The header is set outside the try, so it appears even when parsing fails.
        header.setText(getResources().getString(R.string.disclaimer_menu));

    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
