package app.menu;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import jp.daichimiura.R;

public class SettingsFragment extends PreferenceFragmentCompat {

    // Inflates R.xml.settings and installs it as the current preference screen.
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // Inflation needs the preference manager that super.onCreate creates.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = preferenceManager.getContext();
        // Writes gathered during inflation are applied once, asynchronously, and the inflated
        // screen is attached to the manager.
        PreferenceScreen preferenceScreen3 = preferenceManager.inflateFromResource(context, R.xml.settings, preferenceManager.getPreferenceScreen());
        // Setting the same screen again changes nothing and binds the list at most once.
        setPreferenceScreen(preferenceScreen3);
    }

    // Pushed over the menu, the page gets a plain white background so the menu does not show through.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
    }
}
