package app.menu;

import android.content.Context;
import android.os.Bundle;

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
}
