/*
 * Shows a portrait-locked grid of government exam categories and opens MainActivity for the one
 * that is tapped. onCreate inflates the layout, makes the toolbar the action bar and fills the
 * grid from the exams array through GovGridAdapter. The click listener switches on the tapped
 * cell's label text, and each matching case passes a different folder address in the "url" extra.
 */
package com.ixtevo.questionpaper;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import adapters.GovGridAdapter;

public class GovActivity extends AppCompatActivity {
    public GridView gridView;
    /**
     * Overwritten on each tap; only the latest intent is kept.
     */
    public Intent intent;
    /**
     * Each of the seven labels has a case with identical text in the click switch, so changing one
     * text without the other leaves a label that the switch does not match.
     */
    public static final String[] exams = {
            "Bank Exam",
            "CA and CS",
            "Civil Service",
            "Defence",
            "Eng. Exams",
            "Law",
            "Railway Exams"
    };
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov);
        Toolbar toolbar = findViewById(R.id.mytoolbar);
        getDelegate().setSupportActionBar(toolbar);
        // Fixes this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        gridView = findViewById(R.id.gridView3);
        gridView.setAdapter(new GovGridAdapter(this,exams));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label text, not the position, picks the target; String.valueOf keeps a null
                // text from reaching the switch as null.
                String value = String.valueOf(((TextView) view.findViewById(R.id.grid_item_label)).getText());
                // A label with no matching case starts nothing. Only the url extra varies between
                // cases, so adding an exam takes both an array entry and a case like these.
                switch (value) {
                    // Example: tapping "Bank Exam" starts MainActivity with that exam's folder
                    // address under the "url" key.
                    case "Bank Exam" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/bank-exam");
                        startActivity(intent);
                        break;
                    }
                    case "CA and CS" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/ca-cs");
                        startActivity(intent);
                        break;
                    }
                    case "Civil Service" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/civil-service");
                        startActivity(intent);
                        break;
                    }
                    case "Defence" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/defence");
                        startActivity(intent);
                        break;
                    }
                    case "Eng. Exams" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/eng-exams");
                        startActivity(intent);
                        break;
                    }
                    case "Law" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/law");
                        startActivity(intent);
                        break;
                    }
                    case "Railway Exams" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/railway-exams");
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
    }
}
