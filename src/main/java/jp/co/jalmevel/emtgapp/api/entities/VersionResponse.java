/*
 * Decodes {"app":{"status":"..."}} into an AppVersion whose status stays a String.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.squareup.moshi.Json;

/**
 * アプリバージョン通知API Response
 */
@Getter
@ToString
@NoArgsConstructor
public class VersionResponse extends EmtgBaseResponse {
    @Json(name = "app")
    private AppVersion mAppVersion;

    public VersionResponse(AppVersion appVersion) {
        mAppVersion = appVersion;
    }

    /**
     * Builds a fresh response with status "0" from no server data; each call returns a new
     * instance, so changing one does not affect later defaults.
     */
    public static VersionResponse getDefaultVersionResponse() {
        return new VersionResponse(new AppVersion("0"));
    }

    @Getter
    @ToString
    @NoArgsConstructor
    public static class AppVersion {
        @Json(name = "status")
        private String mStatus;

        public AppVersion(String status) {
            mStatus = status;
        }
    }
}
