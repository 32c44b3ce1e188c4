/*
 * A tap counter screen: each tap raises an in-memory count shown in score_txt, reset sets it back
 * to zero, and only the save button writes it to private shared preferences under the key that
 * onCreate reads. When the screen is recreated, the count survives through the instance-state
 * bundle, which onSaveInstanceState writes and onCreate reads after the stored value. Three
 * language buttons each replace the text in dua_txt.
 */
package com.garrora.astaghfarcounter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    TextView score_txt;
    TextView dua_txt;
    Button tap_btn;
    Button save_btn;
    Button reset_btn;
    Button arab_btn;
    Button hindi_btn;
    Button english_btn;

    /**
     * Held only in memory; it leaves the activity only when saveData or onSaveInstanceState copies
     * it out.
     */
    private int score = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they find no views and the
        // listener setup below fails.
        setContentView(R.layout.activity_main);

        tap_btn = findViewById(R.id.tap_button);
        save_btn = findViewById(R.id.save_button);
        reset_btn = findViewById(R.id.reset_button);
        arab_btn = findViewById(R.id.arab_button);
        hindi_btn = findViewById(R.id.hindi_button);
        english_btn = findViewById(R.id.english_button);
        score_txt = findViewById(R.id.score_text);
        dua_txt = findViewById(R.id.dua_text);



        // The language buttons only swap the text in dua_txt and never touch the count.
        arab_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dua_txt.setText("\u0623\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0627\u0644\u0644\u0647\u064e \u0631\u064e\u0628\u064a \u0645\u0650\u0646\u0652 \u0643\u064f\u0644\u0650 \u0630\u064e\u0646\u0628\u064d \u0648\u064e\u0623\u062a\u064f\u0648\u0628\u064f \u0625\u0644\u064e\u064a\u0647\u0650");
            }

        });

        hindi_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dua_txt.setText("\u0905\u0938\u094d\u0924\u093e\u0918\u092b\u093f\u0930\u0941\u0932\u094d\u0932\u093e\u0939 \u0930\u092c\u094d\u092c\u0940 \u092e\u093f\u0928 \u0915\u0941\u0932\u094d\u0932\u0940 \u091c\u093c\u092e\u094d\u092c\u093f\u092f\u094b\u0928 \u0935\u093e \u090f\u0924\u094b\u092c\u0941 \u0907\u0932\u0948\u0939");
            }
        });

        english_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dua_txt.setText("Astaghfirullah rabbi min kulli zambiyon wa atoobu ilaiyh");
            }
        });



        // File name and key must match those in saveData, or the saved count won't be read back.
        // Before the first save, the count starts at 0. A recreated screen keeps its unsaved count.
        SharedPreferences sharedPreferences = getSharedPreferences("MyAwesomeScore", MODE_PRIVATE);
        score = sharedPreferences.getInt("score", 0);
        if (savedInstanceState != null) {
            // The stored value is passed as the default, so a bundle without the key keeps it.
            // Example: saved 5, tapped to 8, then rotated gives a bundle holding 8, so 8 is shown.
            score = savedInstanceState.getInt("score", score);
        }
        score_txt.setText(String.valueOf(score));



        tap_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                score++;
                score_txt.setText(Integer.toString(score));
            }
        });

        save_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                saveData();
            }
        });

        reset_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Reset changes only the in-memory count. If save isn't pressed afterwards, a
                // fresh launch shows the previously saved count again.
                score = 0;
                Toast.makeText(MainActivity.this, "Counter has been reset!", Toast.LENGTH_SHORT).show();
                score_txt.setText(Integer.toString(score));
            }
        });


    }

    public void saveData(){
        SharedPreferences sharedPreferences = getSharedPreferences("MyAwesomeScore", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("score", score);
        // apply returns at once and writes in the background, so the toast can appear before the
        // value reaches disk.
        editor.apply();
        Toast.makeText(this, "Saved!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one onCreate reads from savedInstanceState.
        outState.putInt("score", score);
    }

}
