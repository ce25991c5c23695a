/*
 * Decodes nested JSON of the form {"app":{"whitelist":{"item":[{"url":"...","type":"..."}]}}} into
 * App, WhiteList and Item objects. Reading the list means going through each level's getter, and
 * any level may be null if it is absent from the JSON. Unlike most responses here, it does not
 * extend EmtgBaseResponse.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.squareup.moshi.Json;

@Getter
@ToString
@NoArgsConstructor
public class EmtgWhiteListResponse {

    @Json(name = "app")
    private App mApp;

    public EmtgWhiteListResponse(App app) {
        mApp = app;
    }

    @Getter
    @ToString
    @NoArgsConstructor
    public static class App {
        @Json(name = "whitelist")
        private WhiteList mWhiteList;

        public App(WhiteList whiteList) {
            mWhiteList = whiteList;
        }

        @Getter
        @ToString
        @NoArgsConstructor
        public static class WhiteList {
            @Json(name = "item")
            private List<Item> mItems;

            public WhiteList(List<Item> items) {
                mItems = items;
            }

            @Getter
            @ToString
            @NoArgsConstructor
            public static class Item {
                /**
                 * Both url and type stay plain Strings; no allowed type values are checked here.
                 */
                @Json(name = "url")
                private String mUrl;

                @Json(name = "type")
                private String mType;

                public Item(String url, String type) {
                    mUrl = url;
                    mType = type;
                }
            }
        }
    }
}
