/*
 * Developer screen with two API domain fields: the first is fixed and disabled, the second
 * editable. Save stores the second field's text, empty or not, as NPF_DOMAIN in the private
 * EmtgPreferences file and closes; Cancel closes without storing anything.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.daichimiura.R;

import base.BaseActivity;

public class DevEnvListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_env);

        Button barCancelBtn = findViewById(R.id.btnCancel);
        barCancelBtn.setVisibility(View.VISIBLE);
        Button barSaveBtn = findViewById(R.id.btnSave);
        barCancelBtn.setVisibility(View.VISIBLE);

        final TextView npfDomain1 = findViewById(R.id.npfDomain1);
        final TextView npfDomain2 = findViewById(R.id.npfDomain2);

        getApplicationContext();
        npfDomain1.setText("https://api.example");
        npfDomain1.setEnabled(false);
        npfDomain2.setText("https://api.example");

        barCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        barSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String domain = npfDomain2.getText().toString();
                SharedPreferences sp = getApplicationContext().getSharedPreferences("EmtgPreferences", MODE_PRIVATE);
                // apply writes to disk in the background, so the screen can finish at once while
                // the new value is already visible in memory to readers of the same preferences.
                sp.edit().putString("NPF_DOMAIN", domain).apply();
                finish();
            }
        });
    }
}
