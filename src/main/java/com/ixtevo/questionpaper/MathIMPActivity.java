/*
 * Lets a user pick any of six maths papers, pay for the picked ones through Razorpay Checkout, and
 * then open each bought paper. onCreate reads six purchase flags from the private MyPrefs store to
 * show or hide each view button. It also wires each checkbox to add or subtract its price in total
 * and to add or remove its key, b1 to b6, in selectedItems. The pay button turns total into an
 * amount for Checkout, which later calls back onPaymentSuccess or onPaymentError on this activity.
 * Success marks every key still in selectedItems as bought and reveals its button, and both
 * callbacks then clear the checkboxes, which runs the listeners again and brings total and
 * selectedItems back to empty.
 */
package com.ixtevo.questionpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PaymentResultListener so that the Checkout opened from this activity reports its
 * outcome through the two payment callbacks at the bottom of the class.
 */
public class MathIMPActivity extends AppCompatActivity implements PaymentResultListener {
    public TextView priceView1, totalView , priceView2, priceView3, priceView4, priceView5,priceView6,paymentStatusView;
    public Button payButton,viewButton1, viewButton2, viewButton3, viewButton4, viewButton5, viewButton6;
    public CheckBox paperCheckBox1, paperCheckBox2, paperCheckBox3, paperCheckBox4, paperCheckBox5, paperCheckBox6;
    /**
     * Running sum, in whole rupees, of the prices of the checked papers. Only the checkbox
     * listeners change it, and it returns to 0 once every box is unchecked.
     */
    public int total = 0;
    public SharedPreferences prefs;
    /**
     * Keys b1 to b6 of the checked papers, in the order they were checked. The listener fires only
     * on a real state change, so adds and removes alternate and each key appears at most once.
     */
    public ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Shared by all six view buttons. Each click replaces it with a fresh intent before starting
     * the viewer.
     */
    public Intent intent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_impactivity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Toolbar toolbar=findViewById(R.id.mytoolbar);
        setSupportActionBar(toolbar);

        // Purchase flags persist here under keys b1 to b6. A missing key reads as false, so a
        // store with no writes yet hides every view button.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        boolean b1Purchased = prefs.getBoolean("b1", false);
        boolean b2Purchased = prefs.getBoolean("b2", false);
        boolean b3Purchased = prefs.getBoolean("b3", false);
        boolean b4Purchased = prefs.getBoolean("b4", false);
        boolean b5Purchased = prefs.getBoolean("b5", false);
        boolean b6Purchased = prefs.getBoolean("b6", false);

        viewButton1 = findViewById(R.id.button1);
        viewButton2 = findViewById(R.id.button2);
        viewButton3 = findViewById(R.id.button3);
        viewButton4 = findViewById(R.id.button4);
        viewButton5 = findViewById(R.id.button5);
        viewButton6 = findViewById(R.id.button6);
        paperCheckBox1 = findViewById(R.id.checkBox1);
        paperCheckBox2 = findViewById(R.id.checkBox2);
        paperCheckBox3 = findViewById(R.id.checkBox3);
        paperCheckBox4 = findViewById(R.id.checkBox4);
        paperCheckBox5 = findViewById(R.id.checkBox5);
        paperCheckBox6 = findViewById(R.id.checkBox6);
        priceView1 = findViewById(R.id.price1);
        priceView2 = findViewById(R.id.price2);
        priceView3 = findViewById(R.id.price3);
        priceView4 = findViewById(R.id.price4);
        priceView5 = findViewById(R.id.price5);
        priceView6 = findViewById(R.id.price6);
        paymentStatusView = findViewById(R.id.pstatus);
        totalView = findViewById(R.id.totaltext);
        payButton = findViewById(R.id.idBtnPay);
        // The six listeners below repeat one pattern: listener n reads priceViewn. Its text must
        // be a plain integer, or parseInt throws NumberFormatException when the box is toggled.
        paperCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself rather than isChecked. Both agree, because CompoundButton
                // updates its state before it calls the listener.
                if (paperCheckBox1.isChecked()) {
                    // Example: a price text of 50 takes total from 0 to 50 on check and shows
                    // Total : ₹50. Unchecking reads the same text and takes total back to 0.
                    int paper1Price = Integer.parseInt(priceView1.getText().toString());
                    total = total + paper1Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.add("b1");
                } else {
                    int paper1Price = Integer.parseInt(priceView1.getText().toString());
                    total = total - paper1Price;
                    totalView.setText("Total : " + "₹" + total);
                    // remove(Object) drops the matching string, not an element by index.
                    selectedItems.remove("b1");
                }
            }
        });

        paperCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (paperCheckBox2.isChecked()) {
                    int paper2Price = Integer.parseInt(priceView2.getText().toString());
                    total += paper2Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.add("b2");
                } else {
                    int paper2Price = Integer.parseInt(priceView2.getText().toString());
                    total -= paper2Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.remove("b2");
                }
            }
        });

        paperCheckBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (paperCheckBox3.isChecked()) {
                    int paper3Price = Integer.parseInt(priceView3.getText().toString());
                    total += paper3Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.add("b3");
                } else {
                    int paper3Price = Integer.parseInt(priceView3.getText().toString());
                    total -= paper3Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.remove("b3");
                }
            }
        });

        paperCheckBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (paperCheckBox4.isChecked()) {
                    int paper4Price = Integer.parseInt(priceView4.getText().toString());
                    total += paper4Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.add("b4");
                } else {
                    int paper4Price = Integer.parseInt(priceView4.getText().toString());
                    total -= paper4Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.remove("b4");
                }
            }
        });

        paperCheckBox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (paperCheckBox5.isChecked()) {
                    int paper5Price = Integer.parseInt(priceView5.getText().toString());
                    total += paper5Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.add("b5");
                } else {
                    int paper5Price = Integer.parseInt(priceView5.getText().toString());
                    total -= paper5Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.remove("b5");
                }
            }
        });

        paperCheckBox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (paperCheckBox6.isChecked()) {
                    int paper6Price = Integer.parseInt(priceView6.getText().toString());
                    total += paper6Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.add("b6");
                } else {
                    int paper6Price = Integer.parseInt(priceView6.getText().toString());
                    total -= paper6Price;
                    totalView.setText("Total : " + "₹" + total);
                    selectedItems.remove("b6");
                }
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // total is an int, so this float is always whole. A total of 150 becomes 150.0
                // here and 15000 on the next line.
                float myTotal = Float.parseFloat(String.valueOf(total));
                // Checkout takes the amount in the smallest currency unit
                int finalAmt = Math.round(myTotal * 100);
                // A new Checkout is built on every tap and opened with this activity, so the
                // result callbacks land on this instance.
                final Checkout checkout = new Checkout();
                checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                checkout.setImage(R.mipmap.ic_launcher_round);
                // Options handed to Checkout. Names such as theme.color and prefill.contact are
                // stored as single flat keys that contain a dot, not as nested objects.
                final JSONObject object = new JSONObject();
                try {
                    object.put("name", "Maha360 App");
                    object.put("description", "Maha360 App is an application that provides study materials and resources for students preparing for all engineering students");
                    object.put("theme.color", "");
                    object.put("payment_capture", 1);
                    // This is the only value taken from the selection. Which papers were picked
                    // stays in selectedItems until a callback reads or clears it.
                    object.put("amount", finalAmt);
                    object.put("prefill.contact", "9999999999");
                    object.put("prefill.email", "payer@mail.example");
                    checkout.open(MathIMPActivity.this, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Visibility depends only on the stored flags, so a bought paper shows its view button
        // from the next launch onward, whatever the checkboxes hold.
        if (b1Purchased) {
            viewButton1.setVisibility(View.VISIBLE);
        } else {
            viewButton1.setVisibility(View.GONE);
        }

        if (b2Purchased) {
            viewButton2.setVisibility(View.VISIBLE);
        } else {
            viewButton2.setVisibility(View.GONE);
        }

        if (b3Purchased) {
            viewButton3.setVisibility(View.VISIBLE);
        } else {
            viewButton3.setVisibility(View.GONE);
        }

        if (b4Purchased) {
            viewButton4.setVisibility(View.VISIBLE);
        } else {
            viewButton4.setVisibility(View.GONE);
        }

        if (b5Purchased) {
            viewButton5.setVisibility(View.VISIBLE);
        } else {
            viewButton5.setVisibility(View.GONE);
        }

        if (b6Purchased) {
            viewButton6.setVisibility(View.VISIBLE);
        } else {
            viewButton6.setVisibility(View.GONE);
        }

        // Each view button opens MathNextActivity with the folder address of its own paper in the
        // url extra. A button set to GONE takes no taps, so only bought papers can be opened here.
        viewButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    intent = new Intent(getApplicationContext(), MathNextActivity.class);
                    intent.putExtra("url","https://drive.google.com/drive/folders/FOLDER_ID_1?usp=sharing");
                    startActivity(intent);
            }

        });

        viewButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), MathNextActivity.class);
                intent.putExtra("url", "https://drive.google.com/drive/folders/FOLDER_ID_2?usp=sharing");
                startActivity(intent);
            }

        });

        viewButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), MathNextActivity.class);
                intent.putExtra("url", "https://drive.google.com/drive/folders/FOLDER_ID_3?usp=sharing");
                startActivity(intent);
            }

        });

        viewButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), MathNextActivity.class);
                intent.putExtra("url", "https://drive.google.com/drive/folders/FOLDER_ID_4?usp=sharing");
                startActivity(intent);
            }

        });

        viewButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), MathNextActivity.class);
                intent.putExtra("url", "https://drive.google.com/drive/folders/FOLDER_ID_5?usp=sharing");
                startActivity(intent);
            }

        });

        viewButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), MathNextActivity.class);
                intent.putExtra("url", "https://drive.google.com/drive/folders/FOLDER_ID_6?usp=sharing");
                startActivity(intent);
            }

        });
    }

    /**
     * Shows the failure text and clears every box. Each uncheck that changes state runs its
     * listener, which subtracts the price and rewrites totalView, so the 0.00 set here remains
     * only when nothing was checked.
     */
    @Override
    public void onPaymentError(int code, String response) {
          paymentStatusView.setText("Something went wrong" + response);
          totalView.setText("0.00");
          // Example: with boxes priced 50 and 30 checked, total goes 80, then 30, then 0, and the
          // view ends as Total : ₹0 while selectedItems empties.
          paperCheckBox1.setChecked(false);
          paperCheckBox2.setChecked(false);
          paperCheckBox3.setChecked(false);
          paperCheckBox4.setChecked(false);
          paperCheckBox5.setChecked(false);
          paperCheckBox6.setChecked(false);
    }
    @Override
    public void onPaymentSuccess(String paymentId) {
        Iterator<String> iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            // equalsIgnoreCase matches the lowercase keys the listeners add. Each match shows its
            // button at once and stores its flag with apply, which queues the disk write without
            // blocking.
            if (item.equalsIgnoreCase("b1")) {
                viewButton1.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("b1", true);
                editor.apply();
            }
            if (item.equalsIgnoreCase("b2")) {
                viewButton2.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("b2", true);
                editor.apply();
            }
            if (item.equalsIgnoreCase("b3")) {
                viewButton3.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("b3", true);
                editor.apply();
            }
            if (item.equalsIgnoreCase("b4")) {
                viewButton4.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("b4", true);
                editor.apply();
            }
            if (item.equalsIgnoreCase("b5")) {
                viewButton5.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("b5", true);
                editor.apply();
            }
            if (item.equalsIgnoreCase("b6")) {
                viewButton6.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("b6", true);
                editor.apply();
            }
        }
        // Clearing the boxes only after the loop empties selectedItems and returns total to 0
        // through the listeners, ready for the next purchase. Flags written above keep the view
        // buttons visible afterwards.
        paymentStatusView.setText("Payment Successfully. Transaction No :" + paymentId);
        totalView.setText("0.00");
        paperCheckBox1.setChecked(false);
        paperCheckBox2.setChecked(false);
        paperCheckBox3.setChecked(false);
        paperCheckBox4.setChecked(false);
        paperCheckBox5.setChecked(false);
        paperCheckBox6.setChecked(false);
    }
}
