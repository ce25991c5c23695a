package app.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import jp.daichimiura.R;

public class SettingsFragment extends androidx.preference.d_2 {

    // Inflates R.xml.settings and installs it as the current preference screen.
    @Override
    public void p(Bundle savedInstanceState, String rootKey) {
        androidx.preference.f_2 preferenceManager = this.i;
        // Inflation needs the preference manager that super.onCreate creates.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = this.m;
        PreferenceScreen preferenceScreen2 = preferenceManager.g;
        // The flag is set only around inflation; writes gathered meanwhile are applied once,
        // asynchronously, before it is cleared.
        preferenceManager.e = true;
        r0.d_2 preferenceInflater = new r0.d_2(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.settings);
        Preference inflated;
        try {
            inflated = preferenceInflater.c(xml, preferenceScreen2);
        } finally {
            // The parser is closed even if inflation throws.
            xml.close();
        }
        PreferenceScreen preferenceScreen3 = (PreferenceScreen) inflated;
        preferenceScreen3.v(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        boolean screenChanged = false;
        preferenceManager.e = false;
        androidx.preference.f_2 preferenceManager2 = this.i;
        PreferenceScreen preferenceScreen = preferenceManager2.g;
        // Setting the same screen again changes nothing and posts no message.
        if (preferenceScreen3 != preferenceScreen) {
            if (preferenceScreen != null) {
                preferenceScreen.y();
            }
            preferenceManager2.g = preferenceScreen3;
            screenChanged = true;
        }
        if (screenChanged) {
            k = true;
            // At most one message 1 is queued, so repeated calls before it runs post it once.
            if (l && !p.hasMessages(1)) {
                p.obtainMessage(1).sendToTarget();
            }
        }
    }
}
