/*
 * A full-screen room screen with four image options that act as a single-choice selector under a
 * banner and a native ad slot. Tapping any option marks it selected and the other three
 * unselected, then one second later hands an intent for Call_act to CallLauncher. All four options
 * lead to the same Call_act target, so only the highlighted image differs. Back always goes to
 * Button_act and closes this screen.
 */
package com.obnotro.yepo.livu.meme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obnotro.yepo.livu.meme.ads.BannerAd;
import com.obnotro.yepo.livu.meme.ads.CallLauncher;
import com.obnotro.yepo.livu.meme.ads.NativeAdLoader;

public class Room_act extends AppCompatActivity {

    /**
     * The four options are kept as fields so each listener can reset the other three images.
     */
    ImageView goOption1, liveOption1, goOption2, liveOption2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_room);

        LinearLayout banner = (LinearLayout) findViewById(R.id.ad_view);
        // Constructed only for its effect; the reference is not kept.
        new BannerAd(Room_act.this, banner);

        LinearLayout nativead1 = (LinearLayout) findViewById(R.id.ad_view1);
        new NativeAdLoader(Room_act.this, nativead1);

        goOption1 = (ImageView) findViewById(R.id.go1);
        goOption2 = (ImageView) findViewById(R.id.go2);
        liveOption1 = (ImageView) findViewById(R.id.live1);
        liveOption2 = (ImageView) findViewById(R.id.live2);

        goOption1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each listener sets every one of the four images, so exactly one shows btn_select
                // after any tap, whatever was selected before.
                goOption1.setImageResource(R.drawable.btn_select);
                goOption2.setImageResource(R.drawable.btn_unselect);
                liveOption1.setImageResource(R.drawable.btn_unselect);
                liveOption2.setImageResource(R.drawable.btn_unselect);

                // A Handler built with no arguments posts to the current thread's looper, here the
                // main thread, so the runnable runs on the UI thread after 1000 ms and the new
                // selection stays visible until then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Same target as the other three options; the selection is not put in the
                        // intent.
                        Intent goScreen = new Intent(Room_act.this, Call_act.class);
                        new CallLauncher(Room_act.this, goScreen);
                    }
                }, 1000);

            }
        });

        // Same flow as the first option, with the second option highlighted.
        goOption2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goOption2.setImageResource(R.drawable.btn_select);
                goOption1.setImageResource(R.drawable.btn_unselect);
                liveOption1.setImageResource(R.drawable.btn_unselect);
                liveOption2.setImageResource(R.drawable.btn_unselect);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent goScreen = new Intent(Room_act.this, Call_act.class);
                        new CallLauncher(Room_act.this, goScreen);
                    }
                }, 1000);

            }
        });

        // Same flow again, with the first live option highlighted.
        liveOption1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goOption2.setImageResource(R.drawable.btn_unselect);
                goOption1.setImageResource(R.drawable.btn_unselect);
                liveOption1.setImageResource(R.drawable.btn_select);
                liveOption2.setImageResource(R.drawable.btn_unselect);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent goScreen = new Intent(Room_act.this, Call_act.class);
                        new CallLauncher(Room_act.this, goScreen);
                    }
                }, 1000);

            }
        });

        // Same flow again, with the second live option highlighted.
        liveOption2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goOption2.setImageResource(R.drawable.btn_unselect);
                goOption1.setImageResource(R.drawable.btn_unselect);
                liveOption1.setImageResource(R.drawable.btn_unselect);
                liveOption2.setImageResource(R.drawable.btn_select);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent goScreen = new Intent(Room_act.this, Call_act.class);
                        new CallLauncher(Room_act.this, goScreen);
                    }
                }, 1000);

            }
        });

    }

    @Override
    public void onBackPressed() {

        // Back opens Button_act explicitly instead of returning to the previous screen, and finish
        // removes this one from the back stack.
        startActivity(new Intent(Room_act.this, Button_act.class));
        finish();
    }
}
