/*
 * Runs full screen and waits for a click on the confirm view, then moves on to the start screen.
 * Finishing right after startActivity takes this screen off the back stack, so pressing back on
 * the next screen does not come back here.
 */
package com.obnotro.yepo.livu.meme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Age screen. Confirming the age opens Button_act and finishes this activity.
 */
public class Age_act extends AppCompatActivity {

    Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_age);

        // The cast needs R.id.confirm in activity_age to be a Button. If the id is missing from
        // that layout, findViewById returns null and the listener call below throws.
        confirmButton = (Button) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startActivity(new Intent(Age_act.this, Button_act.class));
                finish();
            }
        });
    }
}
