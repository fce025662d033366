/*
 * Shows a full-screen splash layout, waits two seconds on a background thread, then opens Age_act
 * and closes itself.
 */
package com.obnotro.yepo.livu.meme;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The sleep runs off the main thread, so the splash layout can draw during the wait.
        Thread timerThread = new Thread(){
            public void run(){
                try{
                    sleep(2000);
                    Intent intent = new Intent(getBaseContext(), Age_act.class);
                    startActivity(intent);
                    // Finishing here means back from Age_act does not return to the splash.
                    finish();
                }catch(Exception e){
                }
            }
        };
        timerThread.start();
    }
}
