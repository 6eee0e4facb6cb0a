/*
 * Wires each of the eight home buttons to the activity it opens, through one helper. Every tap
 * starts a fresh instance and home is not finished, so Back returns here.
 */
package com.FENRARIO.saloons.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.FENRARIO.saloons.R;

/**
 * The home screen: one button for each screen of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        open(R.id.facial, FacialActivity.class);
        open(R.id.hair_colouring, HairColouring.class);
        open(R.id.waxing, Waxing.class);
        open(R.id.hair_cut, HairCut.class);
        open(R.id.massages, Massages.class);
        open(R.id.appointments, Appiontment.class);
        open(R.id.purchase, Purchase.class);
        open(R.id.reports, Reports.class);
    }

    /**
     * The target class is final so the anonymous listener can capture it; each button gets its own
     * listener bound to its own class.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
