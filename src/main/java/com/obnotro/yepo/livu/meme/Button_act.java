/*
 * Start screen, run full screen. During onCreate it asks for the camera permission only while that
 * permission is not yet granted. A click on the start button then opens Room_act and finishes this
 * activity, so pressing back later does not return here.
 */
package com.obnotro.yepo.livu.meme;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Start screen. Asks for the camera, which the video screen opens, and its start button opens
 * Room_act and finishes this activity.
 */
public class Button_act extends AppCompatActivity {

    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_button);

        // The request does not block and its answer is not waited for. The start button is wired
        // up straight away and works whether the user grants or denies the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }

        startButton = (Button) findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startActivity(new Intent(Button_act.this, Room_act.class));
                finish();
            }
        });
    }
}
