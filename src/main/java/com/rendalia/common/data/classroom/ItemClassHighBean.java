/*
 * Holds one record of twenty nullable fields. They are filled either all at once through the long
 * constructor or one by one through setters after the empty constructor. Numeric fields are boxed
 * Integers, so a missing value stays null rather than 0. Unboxing one, as in int p =
 * bean.getPraise(), throws NullPointerException when it is null. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.rendalia.common.data.classroom;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ItemClassHighBean {

    @Nullable
    private String comment;

    @Nullable
    private String content;

    /**
     * An Integer tops out at 2147483647, so createtime and updatetime cannot hold any value above
     * that.
     */
    @Nullable
    private Integer createtime;

    @Nullable
    private Integer id;

    /**
     * The constructor and setImages both store the list by reference, so later changes to the
     * caller's list show through getImages.
     */
    @Nullable
    private List<String> images;

    @Nullable
    private String kefu_avatar;

    /**
     * kefu_id is an Integer while kefu_name and kefu_avatar are Strings. All three are set
     * independently, so any of them may be null while the others are not.
     */
    @Nullable
    private Integer kefu_id;

    @Nullable
    private String kefu_name;

    @Nullable
    private String onlinetime;

    @Nullable
    private Integer praise;

    @Nullable
    private Integer rec;

    /**
     * This is an Integer, but ClassRoomOtherTitleBean keeps second_category_id as a String.
     * Matching the two needs a conversion, e.g. String.valueOf(12) to compare against "12".
     */
    @Nullable
    private Integer second_category_id;

    @Nullable
    private Integer share_count;

    @Nullable
    private String status;

    /**
     * This id has the same Integer versus String split as second_category_id. sucai_category_name
     * is stored separately and is never derived from this id.
     */
    @Nullable
    private Integer sucai_category_id;

    @Nullable
    private String sucai_category_name;

    @Nullable
    private String title;

    @Nullable
    private Integer updatetime;

    /**
     * This is a single String, unlike images, which is a list of Strings.
     */
    @Nullable
    private String videos;

    @Nullable
    private String view;

    /**
     * Arguments follow field declaration order exactly. Many of them share a type, so swapping,
     * e.g., rec and second_category_id still compiles and silently stores each value in the
     * other's field.
     */
    public ItemClassHighBean(@Nullable String comment, @Nullable String content, @Nullable Integer createtime, @Nullable Integer id, @Nullable List<String> images, @Nullable String kefu_avatar, @Nullable Integer kefu_id, @Nullable String kefu_name, @Nullable String onlinetime, @Nullable Integer praise, @Nullable Integer rec, @Nullable Integer second_category_id, @Nullable Integer share_count, @Nullable String status, @Nullable Integer sucai_category_id, @Nullable String sucai_category_name, @Nullable String title, @Nullable Integer updatetime, @Nullable String videos, @Nullable String view) {
        this.comment = comment;
        this.content = content;
        this.createtime = createtime;
        this.id = id;
        this.images = images;
        this.kefu_avatar = kefu_avatar;
        this.kefu_id = kefu_id;
        this.kefu_name = kefu_name;
        this.onlinetime = onlinetime;
        this.praise = praise;
        this.rec = rec;
        this.second_category_id = second_category_id;
        this.share_count = share_count;
        this.status = status;
        this.sucai_category_id = sucai_category_id;
        this.sucai_category_name = sucai_category_name;
        this.title = title;
        this.updatetime = updatetime;
        this.videos = videos;
        this.view = view;
    }

    /**
     * Leaves all twenty fields null. Pair it with the setters to fill fields one by one; any field
     * that is never set stays null.
     */
    public ItemClassHighBean() {
    }

    /**
     * Like every getter here, returns the stored value as is, null included, with no default put
     * in its place.
     */
    @Nullable
    public final String getComment() {
        return this.comment;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Integer getCreatetime() {
        return this.createtime;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final List<String> getImages() {
        return this.images;
    }

    @Nullable
    public final String getKefu_avatar() {
        return this.kefu_avatar;
    }

    @Nullable
    public final Integer getKefu_id() {
        return this.kefu_id;
    }

    @Nullable
    public final String getKefu_name() {
        return this.kefu_name;
    }

    @Nullable
    public final String getOnlinetime() {
        return this.onlinetime;
    }

    @Nullable
    public final Integer getPraise() {
        return this.praise;
    }

    @Nullable
    public final Integer getRec() {
        return this.rec;
    }

    @Nullable
    public final Integer getSecond_category_id() {
        return this.second_category_id;
    }

    @Nullable
    public final Integer getShare_count() {
        return this.share_count;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final Integer getSucai_category_id() {
        return this.sucai_category_id;
    }

    @Nullable
    public final String getSucai_category_name() {
        return this.sucai_category_name;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Integer getUpdatetime() {
        return this.updatetime;
    }

    @Nullable
    public final String getVideos() {
        return this.videos;
    }

    @Nullable
    public final String getView() {
        return this.view;
    }

    /**
     * Like every setter here, assigns without checks, so a null replaces whatever value was there
     * before.
     */
    public final void setComment(@Nullable String str) {
        this.comment = str;
    }

    public final void setContent(@Nullable String str) {
        this.content = str;
    }

    public final void setCreatetime(@Nullable Integer num) {
        this.createtime = num;
    }

    public final void setId(@Nullable Integer num) {
        this.id = num;
    }

    public final void setImages(@Nullable List<String> list) {
        this.images = list;
    }

    public final void setKefu_avatar(@Nullable String str) {
        this.kefu_avatar = str;
    }

    public final void setKefu_id(@Nullable Integer num) {
        this.kefu_id = num;
    }

    public final void setKefu_name(@Nullable String str) {
        this.kefu_name = str;
    }

    public final void setOnlinetime(@Nullable String str) {
        this.onlinetime = str;
    }

    public final void setPraise(@Nullable Integer num) {
        this.praise = num;
    }

    public final void setRec(@Nullable Integer num) {
        this.rec = num;
    }

    public final void setSecond_category_id(@Nullable Integer num) {
        this.second_category_id = num;
    }

    public final void setShare_count(@Nullable Integer num) {
        this.share_count = num;
    }

    public final void setStatus(@Nullable String str) {
        this.status = str;
    }

    public final void setSucai_category_id(@Nullable Integer num) {
        this.sucai_category_id = num;
    }

    public final void setSucai_category_name(@Nullable String str) {
        this.sucai_category_name = str;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    public final void setUpdatetime(@Nullable Integer num) {
        this.updatetime = num;
    }

    public final void setVideos(@Nullable String str) {
        this.videos = str;
    }

    public final void setView(@Nullable String str) {
        this.view = str;
    }

}
