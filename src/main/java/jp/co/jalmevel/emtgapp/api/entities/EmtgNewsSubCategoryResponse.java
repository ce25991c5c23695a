/*
 * Decodes a JSON object whose keys "3" and "6" each hold a container with a parent id and a list
 * of sub-categories, and exposes the two lists through null-safe accessors. Callers use getForLive
 * or getForMedia instead of walking the containers, and get an empty list when either level is
 * missing.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.squareup.moshi.Json;

/**
 * スケジュールのサブカテゴリ一覧
 */
@Getter
@ToString
@NoArgsConstructor
public class EmtgNewsSubCategoryResponse {

    @Json(name = "3")
    private SubCateContainer mLive;
    @Json(name = "6")
    private SubCateContainer mMedia;

    public EmtgNewsSubCategoryResponse(SubCateContainer live, SubCateContainer media) {
        mLive = live;
        mMedia = media;
    }

    /**
     * Returns a new empty ArrayList when the "3" container or its list is null, otherwise the
     * container's own list rather than a copy, so a caller's changes reach the stored list but
     * changes to the empty one are lost.
     */
    public List<SubCate> getForLive() {
        if(Objects.isNull(mLive) || Objects.isNull(mLive.getSubCategories())) {
            return new ArrayList<>();
        } else {
            return mLive.getSubCategories();
        }
    }

    /**
     * Same null handling as getForLive, applied to the "6" container.
     */
    public List<SubCate> getForMedia() {
        if(Objects.isNull(mMedia) || Objects.isNull(mMedia.getSubCategories())) {
            return new ArrayList<>();
        } else {
            return mMedia.getSubCategories();
        }
    }

    @Getter
    @ToString
    @NoArgsConstructor
    public static class SubCateContainer {

        @Json(name = "parent_information_category_id")
        private String mParentId;

        @Json(name = "sub_categories")
        private List<SubCate> mSubCategories;

        public SubCateContainer(String parentId, List<SubCate> subCategories) {
            mParentId = parentId;
            mSubCategories = subCategories;
        }

    }

    @Getter
    @ToString
    @NoArgsConstructor
    public static class SubCate {
        @Json(name = "category_id")
        private String mId;

        @Json(name = "category_name")
        private String mName;

        public SubCate(String id, String name) {
            mId = id;
            mName = name;
        }
    }

}
