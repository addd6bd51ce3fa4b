/*
 * Holds paired values for one item: a name, sub name and image list on the user side, the same
 * three on the kefu side, and one shared date_time. It is tagged with cell type 1007 and, like
 * HolderBean1006, extends BaseHolderBean with nullable fields and plain accessors only.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@CellType(1007)
public final class HolderBean1007 extends BaseHolderBean {

    @Nullable
    private String name;
    @Nullable
    private List<String> user_images;
    @Nullable
    private List<String> kefu_images;
    @Nullable
    private String kefu_name;
    @Nullable
    private String sub_name;
    @Nullable
    private String kefu_sub_name;
    @Nullable
    private String date_time;

    /**
     * Parameter order does not follow the pairing: name, user_images, kefu_images, kefu_name,
     * sub_name, kefu_sub_name, date_time. The two lists sit next to each other with the same type,
     * as do several Strings, so a swap compiles silently.
     */
    public HolderBean1007( @Nullable String name,  @Nullable List<String> user_images,@Nullable List<String> kefu_images, @Nullable String kefu_name,  @Nullable String sub_name,  @Nullable String kefu_sub_name, @Nullable String date_time) {
        // Calls BaseHolderBean's no-argument constructor, which the compiler would insert anyway.
        super();
        this.name=name;
        // Both image lists are stored by reference, so changes a caller makes later show through
        // the getters.
        this.user_images=user_images;
        this.kefu_images = kefu_images;
        this.kefu_name = kefu_name;
        this.sub_name = sub_name;
        this.kefu_sub_name = kefu_sub_name;
        this.date_time = date_time;
    }

    @Nullable
    public final String getName()
    {
        return this.name;
    }
    public final void setName(@Nullable String name)
    {
        this.name=name;
    }

    @Nullable
    public final List<String> getUser_images()
    {
        return this.user_images;
    }
    public final void setUser_images(@Nullable List<String> user_images)
    {
        this.user_images=user_images;
    }

    @Nullable
    public final List<String> getKefu_images() {
        return this.kefu_images;
    }
    public final void setKefu_images(@Nullable List<String> kefu_images) {
        this.kefu_images = kefu_images;
    }

    @Nullable
    public final String getKefu_name() {
        return this.kefu_name;
    }
    public final void setKefu_name(@Nullable String kefu_name) {
        this.kefu_name = kefu_name;
    }

    @Nullable
    public final String getSub_name() {
        return this.sub_name;
    }
    public final void setSub_name(@Nullable String sub_name) {
        this.sub_name = sub_name;
    }

    @Nullable
    public final String getKefu_sub_name() {
        return this.kefu_sub_name;
    }
    public final void setKefu_sub_name(@Nullable String kefu_sub_name) {
        this.kefu_sub_name = kefu_sub_name;
    }
    @Nullable
    public final String getDate_time() {
        return this.date_time;
    }
    public final void setDate_time(@Nullable String date_time) {
        this.date_time = date_time;
    }
}
