/*
 * Shows a portrait-locked grid of engineering branches and opens the screen for the branch that is
 * tapped. onCreate inflates the layout, makes the toolbar the action bar and fills the grid from
 * the subjects array through EnggGridAdapter. The click listener reads the tapped cell's label
 * text, not its position, and switches on it. Most labels start MainActivity with a folder address
 * in the "url" extra, while "Math IMP" opens MathIMPActivity with no extra.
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

import adapters.EnggGridAdapter;

public class EnggActivity extends AppCompatActivity {
    public GridView gridView;
    /**
     * Reassigned on every click, so it holds only the most recently started intent.
     */
    public Intent intent;
    /**
     * Every entry has a case with the same text in the click switch below; because the switch
     * matches on label text, the two lists must be kept in step when a branch is renamed or added.
     */
    public static final String[] subjects = {
            "First Year",
            "Math IMP",
            "AIDS",
            "Civil",
            "Computer",
            "E_TC",
            "Electrical",
            "Electronics",
            "Honors",
            "IT",
            "Mechanical",
            "Robotics"
    };
    /**
     * super.onCreate must run before any view is set up, which is why it comes first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engg);
        Toolbar toolbar = findViewById(R.id.mytoolbar);
        getDelegate().setSupportActionBar(toolbar);
        // Locks this screen to portrait whatever the device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        gridView = findViewById(R.id.gridView2);
        gridView.setAdapter(new EnggGridAdapter(this,subjects));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label shown in the tapped cell; String.valueOf turns a null text into
                // the string "null", so the switch never receives null and such a cell matches no
                // case.
                String value = String.valueOf(((TextView) view.findViewById(R.id.grid_item_label)).getText());
                // Matching is by text, so the order of cases need not follow the array order; a
                // label with no matching case falls through and starts nothing.
                switch (value) {
                    // Example: tapping "First Year" builds an explicit intent for MainActivity
                    // carrying that branch's folder address under the "url" key, then starts it.
                    case "First Year" : {
                        // The intent is built on the application context, and only the target
                        // class decides which activity opens.
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/first-year");
                        startActivity(intent);
                        break;
                    }
                    // The only case that opens a different screen, and it passes no url extra.
                    case "Math IMP" : {
                        intent = new Intent(getApplicationContext(), MathIMPActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case "Civil" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/civil");
                        startActivity(intent);
                        break;
                    }
                    case "Computer" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/computer");
                        startActivity(intent);
                        break;
                    }
                    case "E_TC" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/e-tc");
                        startActivity(intent);
                        break;
                    }
                    case "Electrical" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/electrical");
                        startActivity(intent);
                        break;
                    }
                    case "Electronics" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/electronics");
                        startActivity(intent);
                        break;
                    }
                    case "AIDS" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/aids");
                        startActivity(intent);
                        break;
                    }
                    case "Honors" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/honors");
                        startActivity(intent);
                        break;
                    }
                    case "IT" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/it");
                        startActivity(intent);
                        break;
                    }
                    case "Mechanical" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/mechanical");
                        startActivity(intent);
                        break;
                    }
                    case "Robotics" : {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url","https://papers.example/folders/robotics");
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
    }
}
