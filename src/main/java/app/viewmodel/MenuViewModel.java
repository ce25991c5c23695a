/*
 * Turns menu API responses into MenuInfo entries. Order strings become ints through
 * Integer.valueOf, and flag strings become booleans through StringHelper. loadSampleMenu runs a
 * built-in JSON array through Moshi into the same constructor, so sample and live data share one
 * path. getMenuItems keeps the entries whose menuFlag is set, copies them, and sorts the copies by
 * menuOrder, leaving menuInfoArray untouched. HomeOrderComparator gives the matching order by
 * homeOrder.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import okio.Buffer;

import strings.StringHelper;
import logging.Log2;

/**
 * メニュータブ  ViewModel
 */
public class MenuViewModel {

    /**
     * モデルの一覧
     */
    public List<MenuInfo> menuInfoArray;

    /**
     * メニュータブデータ内容
     * @param menuItems {@link EmtgMenuResponse} 一覧
     */
    public MenuViewModel(List<EmtgMenuResponse> menuItems) {
        // The list is created before any check, so the field is a non-null empty list when the
        // input is null or empty.
        menuInfoArray = new ArrayList<>();
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }
        for (EmtgMenuResponse menuItem : menuItems) {
            // Null responses are skipped, so menuInfoArray can be shorter than the input.
            if (menuItem == null) {
                continue;
            }
            int homeOrder;
            try {
                // Integer.valueOf throws NumberFormatException for null, empty or non-numeric
                // text. For example, "3" gives 3, while "" falls into the catch.
                homeOrder = Integer.valueOf(menuItem.getHomeOrder());
            } catch (NumberFormatException e) {
                Log2.logger.error("home order is invalid: " + e.toString());
                // -1 marks an unparseable order. With the ascending sorts used here, it places the
                // entry ahead of every entry whose order is 0 or more.
                homeOrder = -1; // 無効値
            }
            int menuOrder;
            try {
                menuOrder = Integer.valueOf(menuItem.getMenuOrder());
            } catch (NumberFormatException e) {
                Log2.logger.error("menu order is invalid: " + e.toString());
                // Same fallback as homeOrder, so a bad menu_order sorts first in getMenuItems.
                menuOrder = -1; // 無効値
            }
            // The four flags pass through StringHelper.isFlagOn, and name and url pass through
            // StringHelper.normalize. newFlag is stored exactly as the response returns it.
            MenuInfo menuInfo = new MenuInfo(
                    StringHelper.normalize(menuItem.getName()),
                    menuItem.getNewFlag(),
                    StringHelper.isFlagOn(menuItem.getIsMembersOnly()),
                    StringHelper.isFlagOn(menuItem.getHomeFlag()),
                    homeOrder,
                    StringHelper.isFlagOn(menuItem.getMenuFlag()),
                    menuOrder,
                    StringHelper.isFlagOn(menuItem.getThumbnailFlag()),
                    StringHelper.normalize(menuItem.getUrl())
            );
            // thumbnailUrl is inherited from ThumbnailInfo and is not a constructor parameter, so
            // it is assigned after construction.
            menuInfo.thumbnailUrl = StringHelper.normalize(menuItem.getThumbnail());
            menuInfoArray.add(menuInfo);
        }
    }

    /**
     * Builds a model from a fixed JSON menu. Any failure while parsing yields a model with no
     * entries instead of an exception.
     */
    @SuppressWarnings({"SpellCheckingInspection", "unchecked"})
    public static MenuViewModel loadSampleMenu() {
        // Two entries share the name MEDIA but differ in their flags, so names are not unique
        // keys. home_order covers 0 to 7 in shuffled order, and two menu_order values tie at 3.
        final String sampleMenuJson = "[\n" +
                "  {\n" +
                "    \"name\": \"HOME\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"0\",\n" +
                "    \"home_flg\": \"1\",\n" +
                "    \"home_order\": \"3\",\n" +
                "    \"menu_flg\": \"0\",\n" +
                "    \"menu_order\": \"0\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"PREMIUM VIDEO\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"1\",\n" +
                "    \"home_flg\": \"1\",\n" +
                "    \"home_order\": \"1\",\n" +
                "    \"menu_flg\": \"0\",\n" +
                "    \"menu_order\": \"0\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"DAICHISHIKI Radio\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"1\",\n" +
                "    \"home_flg\": \"1\",\n" +
                "    \"home_order\": \"2\",\n" +
                "    \"menu_flg\": \"0\",\n" +
                "    \"menu_order\": \"0\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"NEWS\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"1\",\n" +
                "    \"home_flg\": \"1\",\n" +
                "    \"home_order\": \"4\",\n" +
                "    \"menu_flg\": \"0\",\n" +
                "    \"menu_order\": \"0\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"MEDIA\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"0\",\n" +
                "    \"home_flg\": \"1\",\n" +
                "    \"home_order\": \"5\",\n" +
                "    \"menu_flg\": \"1\",\n" +
                "    \"menu_order\": \"1\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"LIVE\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"0\",\n" +
                "    \"home_flg\": \"1\",\n" +
                "    \"home_order\": \"6\",\n" +
                "    \"menu_flg\": \"1\",\n" +
                "    \"menu_order\": \"3\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"VIDEO\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"0\",\n" +
                "    \"home_flg\": \"1\",\n" +
                "    \"home_order\": \"7\",\n" +
                "    \"menu_flg\": \"1\",\n" +
                "    \"menu_order\": \"3\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"MEDIA\",\n" +
                "    \"thumbnail\": \"\",\n" +
                "    \"new_flg\": 0,\n" +
                "    \"is_members_only\": \"0\",\n" +
                "    \"home_flg\": \"0\",\n" +
                "    \"home_order\": \"0\",\n" +
                "    \"menu_flg\": \"1\",\n" +
                "    \"menu_order\": \"4\",\n" +
                "    \"thumbnail_flg\": \"0\",\n" +
                "    \"url\": \"\",\n" +
                "    \"detail\": null\n" +
                "  }\n" +
                "]";
        // A default Moshi instance is built on each call. Types.newParameterizedType supplies the
        // List element type, which a plain List.class would lose to erasure.
        Moshi.Builder builder = new Moshi.Builder();
        JsonAdapter<List<EmtgMenuResponse>> jsonAdapter = builder.build()
                .adapter(Types.newParameterizedType(List.class, EmtgMenuResponse.class));
        List<EmtgMenuResponse> menuItems;
        try {
            // The text is written into an okio Buffer so the JsonReader can read it and then be
            // asked whether anything follows the array.
            Buffer buffer = new Buffer().writeUtf8(sampleMenuJson);
            JsonReader reader = JsonReader.of(buffer);
            Object result = jsonAdapter.fromJson(reader);
            // 読み残しがある場合は不正な JSON とみなす
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                // Throwing here sends trailing content to the same catch as any other parse
                // failure.
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            // The cast is unchecked, which the SuppressWarnings on the method covers.
            menuItems = (List<EmtgMenuResponse>) result;
        } catch (Throwable e) {
            // Any Throwable, including IOException from fromJson and the JsonDataException above,
            // leads to an empty list. A null result from fromJson also ends as an empty model,
            // because the constructor treats null as empty.
            menuItems = new ArrayList<>();
        }
        return new MenuViewModel(menuItems);
    }

    /**
     * インスタンス変数をコピーした新しいインスタンスを返します。
     */
    public final MenuInfo copyMenuInfo(MenuInfo old) {
        // Shallow copy: String references are shared and primitives are copied by value. old must
        // not be null. Any field added to MenuInfo has to be added here too.
        MenuInfo n = new MenuInfo(
                old.name,
                old.newFlag,
                old.membersOnly,
                old.homeFlag,
                old.homeOrder,
                old.menuFlag,
                old.menuOrder,
                old.thumbnailFlag,
                old.url
        );
        // Needs its own assignment because the constructor does not take thumbnailUrl.
        n.thumbnailUrl = old.thumbnailUrl;
        return n;
    }

    /**
     * ボトムタブに表示する項目のコピーを、ボトムタブ設定順に並べて返します。
     * @return menuFlag が立っている項目の一覧
     */
    public List<MenuInfo> getMenuItems() {
        // Covers menuInfoArray having been set to null through the public field. The constructor
        // itself never leaves it null.
        if (menuInfoArray == null) {
            return new ArrayList<>();
        }
        List<MenuInfo> ret = new ArrayList<>();
        for (MenuInfo info : menuInfoArray) {
            // Each kept entry is copied, so callers can change the returned items without touching
            // menuInfoArray.
            if (info.menuFlag) {
                ret.add(copyMenuInfo(info));
            }
        }
        // In the sample menu, the entries with menu_flg 1 are MEDIA(1), LIVE(3), VIDEO(3) and
        // MEDIA(4), and they come back in that order. LIVE and VIDEO keep their input order
        // because Collections.sort is stable.
        Collections.sort(ret, new Comparator<MenuInfo>() {
            @Override
            public int compare(MenuInfo o1, MenuInfo o2) {
                if (o1 == null || o2 == null) return 0;
                // Ascending by menuOrder, so entries whose menu_order failed to parse (-1) come
                // first.
                return o1.menuOrder - o2.menuOrder;
            }
        });
        return ret;
    }

    @Override
    public String toString() {
        return "EmtgMenuViewModel"
                + "(" + "mMenuInfoArray=" + menuInfoArray + ")";
    }

    /**
     * Plain holder for one menu entry with public, mutable fields. copyMenuInfo and toString must
     * be kept in step when a field is added.
     */
    public static class MenuInfo extends ThumbnailInfo {

        /** メニュー名 */
        public String name;
        /** 新着フラグ */
        public String newFlag;

        /** メンバーオンリー */
        public boolean membersOnly;
        /** HOME機能 */
        public boolean homeFlag;
        /** HOME設定順 */
        public int homeOrder;
        /** ボトムタブ表示 */
        public boolean menuFlag;
        /** ボトムタブ設定順 */
        public int menuOrder;

        /** サムネイル表示するか */
        public boolean thumbnailFlag;
        /** URL */
        public String url;

        /**
         * Leaves the strings null, the flags false and both orders 0.
         */
        public MenuInfo() {

        }

        public MenuInfo(String name,
                        String newFlag,
                        boolean membersOnly,
                        boolean homeFlag,
                        int homeOrder,
                        boolean menuFlag,
                        int menuOrder,
                        boolean thumbnailFlag,
                        String url) {
            this.name = name;
            this.newFlag = newFlag;
            this.membersOnly = membersOnly;
            this.homeFlag = homeFlag;
            this.homeOrder = homeOrder;
            this.menuFlag = menuFlag;
            this.menuOrder = menuOrder;
            this.thumbnailFlag = thumbnailFlag;
            this.url = url;
        }

        /**
         * Every field except the inherited thumbnailUrl appears in the output.
         */
        @Override
        public String toString() {
            return "EmtgMenuViewModel.MenuInfo"
                    + "(" + "mName=" + name
                    + ", mNewFlag=" + newFlag
                    + ", mMembersOnly=" + membersOnly
                    + ", mHomeFlag=" + homeFlag
                    + ", mHomeOrder=" + homeOrder
                    + ", mMenuFlag=" + menuFlag
                    + ", mMenuOrder=" + menuOrder
                    + ", mThumbnailFlag=" + thumbnailFlag
                    + ", mUrl=" + url + ")";
        }

    }
}
