package com.obnotro.yepo.livu.meme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Call screen. Shows the calling text for a moment, then opens Vidplayer_act with one of the
 * app's clips, picked at random, as the "Random" extra, and finishes this activity.
 */
public class Call_act extends AppCompatActivity {

    static final int[] CLIPS = {R.raw.clip1, R.raw.clip2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_call);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                int clip = CLIPS[new Random().nextInt(CLIPS.length)];

                Intent video = new Intent(Call_act.this, Vidplayer_act.class);
                video.putExtra("Random", "android.resource://" + getPackageName() + "/" + clip);
                startActivity(video);
                finish();
            }
        }, 2000);
    }
}
