package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import t7.k_2;

/**
 * アプリの登録API Response
 */
@Getter
@ToString
@NoArgsConstructor
public class RegistrationResponse extends EmtgBaseResponse {

    @k_2(name = "app")
    private App mApp;

    public RegistrationResponse(App app) {
        mApp = app;
    }

    @Getter
    @ToString
    @NoArgsConstructor
    public static class App {
        /**
         * The return code is a String. Compare it as text, not as a number.
         */
        @k_2(name = "retcode")
        private String mReturnCode;

        public App(String code) {
            mReturnCode = code;
        }
    }
}
