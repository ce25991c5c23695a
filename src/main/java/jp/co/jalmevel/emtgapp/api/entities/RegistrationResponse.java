/*
 * Decodes {"app":{"retcode":"..."}} into an App holding the return code as a String, so callers
 * compare the code as text and must allow for a null App.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.squareup.moshi.Json;

/**
 * アプリの登録API Response
 */
@Getter
@ToString
@NoArgsConstructor
public class RegistrationResponse extends EmtgBaseResponse {

    @Json(name = "app")
    private App mApp;

    public RegistrationResponse(App app) {
        mApp = app;
    }

    @Getter
    @ToString
    @NoArgsConstructor
    public static class App {
        @Json(name = "retcode")
        private String mReturnCode;

        public App(String code) {
            mReturnCode = code;
        }
    }
}
