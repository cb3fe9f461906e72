/*
 * Shows the splash layout, then immediately opens NavDrawerActivity and finishes itself so back
 * navigation does not return to the splash.
 */
package com.obvevan.quotes_list;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvevan.textonpics.NavDrawerActivity;

public class LauncherSelectActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        startActivity(new Intent(this, NavDrawerActivity.class));
        finish();
    }
}
