/*
 * Shows the home screen: a portrait-only grid of question-paper categories, an options menu, and
 * an update check. onCreate sets up a shared update manager, asks it for update info and hands the
 * result to a listener on the executor it names, then fills the grid from the categories array. A
 * tap on a cell reads that cell's label text back and switches on it. Engineering and Gov. Exam
 * open their own screens, and the other labels open MainActivity with a Drive folder address in
 * the "url" extra. Back must be pressed twice within two seconds to leave.
 */
package com.ixtevo.questionpaper;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import common.GridAdapter;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import n4.e;
import n4.i_2;
import n4.o_2;
import n4.p;

public class HomeActivity extends AppCompatActivity implements InAppUpdateManager.c_2 {
    /**
     * Holds the Intent most recently built by the grid click handler; each tap overwrites it
     * before starting the activity.
     */
    public Intent intent;

    /**
     * Grid labels in display order. The click handler compares the shown label text against these
     * exact strings, so an entry renamed here without renaming its case below gives a cell that
     * opens nothing.
     */
    public static final String[] categories = new String[]{

            "Engineering",
            "Gov. Exam",
            "Architecture",
            "Arts & Education",
            "Commerce",
            "Law",
            "Management",
            "P.G.D ALL QP",
            "Pharmacy",
            "Science",
            "Other",

    };


    public InAppUpdateManager updateManager;
    public GridView gridView;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press never exits.
     */
    public long lastBackPressTime;
    /**
     * Toast from the first back press, cancelled on the exiting second press so it does not stay
     * on screen after the activity closes.
     */
    public Toast exitToast;

    // here is onBackpressed when user clicks it 2 times it will close the app
    @Override
    public final void onBackPressed() {

        // A second press counts only inside 2000 ms. A press at t=10000 stores 10000; a press at
        // t=11500 gives 12000 > 11500 and exits, while one at t=12500 shows the toast again and
        // restarts the window.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            exitToast.cancel();
            super.onBackPressed();
            return;
        } else {
            exitToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
            exitToast.show();
        }

        // Reached only on the toast branch, so the window is always measured from the latest press
        // that did not exit.
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.mytoolbar);
        // Installs the layout's toolbar as the action bar, so the items from onCreateOptionsMenu
        // appear on it.
        getDelegate().setSupportActionBar(toolbar);

        // forcing portrait mode only
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // shared update manager instance, created on first use
        if (InAppUpdateManager.k == null) {
            InAppUpdateManager.k = new InAppUpdateManager(this);
        }
        InAppUpdateManager manager = InAppUpdateManager.k;
        manager.f = true;
        manager.e_3 = 2;
        manager.d = "An update has just been downloaded";
        manager.i();
        manager.d = "RESTART";
        manager.i();
        manager.g = this;
        // Kept in a field so the configured manager stays reachable from this activity after
        // onCreate returns.
        updateManager = manager;

        // request the update info and hand it to the update manager on the main thread
        p updateInfoTask = manager.b.c();
        j5.a_2 updateListener = new j5.a_2(manager, true);
        o_2 executor = e.a;
        updateInfoTask.b.a(new i_2(executor, updateListener));
        updateInfoTask.c();


        gridView = findViewById(R.id.gridView1);
        // The adapter gets the categories array. The click handler below does not use position or
        // id, only the text of the cell's grid_item_label.
        gridView.setAdapter(new GridAdapter(this, categories));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Because dispatch goes by label text, the order of categories can change freely
                // as long as each label still matches a case.
                String gridViewString = String.valueOf(((TextView) view.findViewById(R.id.grid_item_label)).getText());

                // There is no default case: a label that matches no case opens nothing.
                switch (gridViewString) {
                    case "Engineering": {
                        // Engineering and Gov. Exam start dedicated screens with no extra. Every
                        // other case starts MainActivity, which reads the "url" extra and loads it
                        // in its WebView.
                        intent = new Intent(getApplicationContext(), EnggActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case "Arts & Education": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_ARTS_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "Science": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_SCIENCE_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "Gov. Exam": {
                        intent = new Intent(getApplicationContext(), GovActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case "Commerce": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_COMMERCE_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "Law": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_LAW_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "Other": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_OTHER_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "Management": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_MANAGEMENT_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "P.G.D ALL QP": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_PGD_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "Pharmacy": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_PHARMACY_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                    case "Architecture": {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("url", "https://drive.google.com/drive/folders/EXAMPLE_ARCHITECTURE_FOLDER_ID?usp=sharing");
                        startActivity(intent);
                        break;
                    }
                }


            }
        });


    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates barmenu into the action bar; returning true makes the menu display.
        getMenuInflater().inflate(R.menu.barmenu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each case catches any Exception from startActivity and shows the same toast instead of
        // crashing.
        switch (item.getItemId()) {

            case R.id.dev1: {
                try {
                    startActivity(new Intent(this, AboutActivity.class));
                } catch (Exception err) {
                    Toast.makeText(getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.sharebtn: {
                try {
                    // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target
                    // app; the subject is the app name with a leading space.
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    String shareBodyText = "Hey, I found a nice app Maha360 App. This is the best study resource app for SPPU and MU students,\n\n" +
                            " It have Question papers, \n Syllabus, \n Notes and many more Download now \n https://play.google.com/store/apps/details?id=com.ixtevo.questionpaper\n\n";

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT," " + getString(R.string.app_name));

                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                    startActivity(Intent.createChooser(shareIntent, "Share App with your friends"));
                } catch (Exception err) {
                    Toast.makeText(getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }


                break;
            }
            case R.id.telegrambtn: {

                try {

                    // Opens the Telegram invite in whichever app handles ACTION_VIEW for it. If no
                    // app does, startActivity throws and the catch shows the toast.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://telegram.me/+ExampleInvite")));

                } catch(Exception err) {
                    Toast.makeText(getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }

                break;
            }


        }
        // Items handled above are not reported as consumed here; for every item the superclass
        // result is returned.
        return super.onOptionsItemSelected(item);
    }
}
