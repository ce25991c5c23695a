/*
 * Holds a scheme request (type, URL and parameter) that cannot be handled yet. It keeps the
 * request across state saving by turning it into a Serializable form that stores the enum's
 * integer code. On restore, the code is matched against SchemeType.values(), with INVALID used
 * when no constant matches. Subclasses decide what handleScheme does.
 */
package app.blog.list;

import android.os.Bundle;

import java.io.Serializable;

public abstract class SchemeBaseFragment extends ChildRootFragment {
    public PendingScheme pendingScheme;

    public static class PendingScheme {

        public SchemeType type;
        public String url;
        public String param;

        public PendingScheme(SchemeType type, String url, String allParam) {
            this.type = type;
            this.url = url;
            this.param = allParam;
        }
    }

    /**
     * Stores the integer code rather than the enum; the type must be non-null when this is built.
     */
    public static class SavedScheme implements Serializable {
        public int typeCode;
        public String url;
        public String param;

        public SavedScheme(PendingScheme scheme) {
            this.typeCode = scheme.type.code;
            this.url = scheme.url;
            this.param = scheme.param;
        }
    }

    public abstract void handleScheme(SchemeType schemeType, String url, String allParam);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedScheme savedScheme;
        // Restores only when the saved value is a SavedScheme; a missing or different value leaves
        // pendingScheme unset.
        if (savedInstanceState != null && savedInstanceState.getSerializable("save_instance_pending_scheme_param") instanceof SavedScheme && (savedScheme = (SavedScheme) savedInstanceState.getSerializable("save_instance_pending_scheme_param")) != null) {
            SchemeType type = SchemeType.INVALID;

            // For example, code 0 restores NONE, while a code with no matching constant stays
            // INVALID.
            for(SchemeType tmp:SchemeType.values()) {
                if (tmp.code == savedScheme.typeCode) {
                    SchemeType t = tmp;
                    type = t;
                    break;
                }
            }

            pendingScheme = new PendingScheme(type, savedScheme.url, savedScheme.param);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PendingScheme sch = pendingScheme;
        // Nothing is written when no request is pending, so the restore finds no value.
        if (sch != null) {
            SavedScheme save = null;
            if (pendingScheme != null) {
                save = new SavedScheme(pendingScheme);
            }
            outState.putSerializable("save_instance_pending_scheme_param", save);
        }
    }

    public enum SchemeType {

        NONE(0), INVALID(-1);
        // メンバ変数: コード
        public int code;

        // コンストラクタ
        SchemeType(int code) {
            this.code = code;
        }
    }


}
