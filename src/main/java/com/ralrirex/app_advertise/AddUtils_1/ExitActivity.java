/*
 * Shows an exit screen with a native ad. "No" closes only this screen, "yes" ends the whole app,
 * and the rate button passes the appid intent extra to PopUpClick.rate. The ad is bound after the
 * buttons are looked up and before their listeners are set.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.AdsClasses.NativeAds;
import com.ralrirex.app_advertise.R;
import com.ralrirex.app_advertise.openMenu.PopUpClick;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {


    Button no, yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        Addbind();

        no.setOnClickListener(this);
        yes.setOnClickListener(this);

        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is read at click time; getStringExtra gives null if the launching
                // intent carried no appid.
                String appid = getIntent().getStringExtra("appid");
                PopUpClick.rate(ExitActivity.this,appid);
            }
        });




    }

    @Override
    public void onClick(View view) {
        int id = view.getId();


        if (id == no.getId()) {

            finish();



        }

        if (id == yes.getId()) {

            // finishAffinity closes this activity and those below it in the task, then System.exit
            // ends the process.
            finishAffinity();
            System.exit(0);



        }

    }


    private void Addbind() {

        RelativeLayout bannerContainer = findViewById(R.id.rl_ad);
        ImageView imgExit = findViewById(R.id.img_banner);

        // The NativeAds instance is not kept; its constructor gets the image and container it
        // fills.
        new NativeAds(ExitActivity.this, imgExit, bannerContainer);
    }

    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
