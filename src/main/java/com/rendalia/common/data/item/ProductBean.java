/*
 * Holds one product record as plain mutable state: most values are kept as strings, alongside a
 * few nested objects and lists. Nothing here validates, converts or derives a value. Each getter
 * returns its field exactly as stored, and each setter overwrites it, so any parsing of prices,
 * flags or times happens in the callers. String fields start as the empty string, while object and
 * list fields start as null. Any setter can replace either kind with null. The class is marked
 * Serializable, so java.io serialization writes these fields, and every nested object and list
 * element held at that moment must itself be serializable.
 */
package com.rendalia.common.data.item;

import com.rendalia.common.data.RedirectData;
import com.rendalia.common.data.ShopScore;
import com.rendalia.common.data.home.SubsidyTypeData;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a member changes that value, and instances serialized before the change then fail to
 * read back with an InvalidClassException. Every accessor is final, so a subclass cannot intercept
 * reads or writes of these fields.
 */
public class ProductBean extends BaseHolderBean implements Serializable {
    @Nullable
    private String after_coupon_price = "";
    @Nullable
    private String cate_name = "";
    /**
     * This flag and its siblings is_pre_sale, is_compare, is_collection and is_compare_notice are
     * held as text, not booleans. The class never compares them, so the token that means true is
     * decided by whoever reads them, and both "" and null arrive as extra states to handle.
     */
    @Nullable
    private String is_recommend = "";
    @Nullable
    private String is_pre_sale = "";
    @Nullable
    private String is_compare = "";
    @Nullable
    private String is_collection = "";
    @Nullable
    private String collection_id = "";
    /**
     * id and goods_id are separate fields with no link between them; setting one leaves the other
     * untouched.
     */
    @Nullable
    private String id = "";
    /**
     * The coupon fields are independent strings. Nothing checks that has_coupon agrees with
     * coupon_discount or coupon_url, that coupon_start_time comes before coupon_end_time, or that
     * either time follows any format.
     */
    @Nullable
    private String coupon_discount = "";
    @Nullable
    private String coupon_end_time = "";
    @Nullable
    private String coupon_start_time = "";
    @Nullable
    private String coupon_url = "";
    @Nullable
    private String goods_id = "";
    @Nullable
    private String goods_sign = "";
    @Nullable
    private String goods_img_url = "";
    @Nullable
    private String compare_pre_commission = "";
    /**
     * Object-typed fields such as this one start as null, unlike the string fields, so callers
     * must null-check before reaching into them.
     */
    @Nullable
    private ExtInfo ext_info;
    @Nullable
    private String goods_img_url_max = "";
    @Nullable
    private String goods_title = "";
    @Nullable
    private String goods_url = "";
    @Nullable
    private String goods_type_icon_url = "";
    @Nullable
    private String has_coupon = "";
    @Nullable
    private String has_shop_goods = "";
    @Nullable
    private String coupon_type = "";
    /**
     * Commission amounts are stored as raw text and handed back as is. A numeric parse must guard
     * against both "" and null; for example, Double.parseDouble("") throws NumberFormatException.
     */
    @Nullable
    private String max_pre_commission = "";
    @Nullable
    private String commission = "";
    @Nullable
    private String commission_rate = "";
    @Nullable
    private String pre_commission = "";
    @Nullable
    private String tips_commission_desc = "";
    /**
     * price, after_coupon_price and buy_save_price are unrelated strings here. No arithmetic ties
     * them together, so a caller that changes one must set the others itself if they are meant to
     * agree.
     */
    @Nullable
    private String price = "";
    @Nullable
    private String qudao = "";
    @Nullable
    private String qudao_text = "";
    @Nullable
    private String rank = "";
    @Nullable
    private String has_price_history = "";
    @Nullable
    private String has_comment = "";
    @Nullable
    private String sales_num = "";
    @Nullable
    private String buy_save_price = "";
    @Nullable
    private String shop_id = "";
    @Nullable
    private String shop_url = "";
    @Nullable
    private String shop_name = "";
    @Nullable
    private String shop_img_url = "";
    @Nullable
    private String shop_type = "";
    @Nullable
    private String subsidy_commission = "";
    /**
     * shop_score and pre_sale_info start as null and are replaced whole by their setters; this
     * class never creates or merges them.
     */
    @Nullable
    private ShopScore shop_score;
    @Nullable
    private PreSaleInfo pre_sale_info;
    @Nullable
    private String is_compare_notice = "";
    @Nullable
    private String volume = "";
    @Nullable
    private String top_count = "";
    /**
     * compare_redirect_data and upgrade_redirect_data are two separate slots. Setting one never
     * fills or clears the other.
     */
    @Nullable
    private RedirectData compare_redirect_data;
    @Nullable
    private RedirectData upgrade_redirect_data;
    @Nullable
    private String biz_scene_id = "";
    @Nullable
    private String promotion_id = "";
    @Nullable
    private SubsidyPopMessage subsidy_pop_message;

    /**
     * subsidy_type_data sits apart from subsidy_pop_message, subsidy_detail and
     * subsidy_commission, and no code here keeps these four consistent.
     */
    @Nullable
    private SubsidyTypeData subsidy_type_data;

    @Nullable
    private String task_sn = "";
    @Nullable
    private String info_param = "";
    @Nullable
    private String goods_num = "";
    /**
     * The lists start as null, not empty. The setter stores the caller's list reference, and the
     * getter returns that same reference, so a change made through any holder of it is visible
     * through this bean.
     */
    @Nullable
    private List<String> goods_img_urls;
    @Nullable
    private List<SubsidyData> subsidy_detail;
    @Nullable
    private List<String> goods_details;

    /**
     * Getters have no fallback. Once a setter has stored null, the getter returns null rather than
     * the initial empty string.
     */
    @Nullable
    public final String getAfter_coupon_price() {
        return after_coupon_price;
    }

    @Nullable
    public final String getBiz_scene_id() {
        return biz_scene_id;
    }

    @Nullable
    public final String getBuy_save_price() {
        return buy_save_price;
    }

    @Nullable
    public final String getCate_name() {
        return cate_name;
    }

    @Nullable
    public final String getCollection_id() {
        return collection_id;
    }

    @Nullable
    public final String getCommission() {
        return commission;
    }

    @Nullable
    public final String getCommission_rate() {
        return commission_rate;
    }

    @Nullable
    public final String getCompare_pre_commission() {
        return compare_pre_commission;
    }

    @Nullable
    public final RedirectData getCompare_redirect_data() {
        return compare_redirect_data;
    }

    @Nullable
    public final String getCoupon_discount() {
        return coupon_discount;
    }

    @Nullable
    public final String getCoupon_end_time() {
        return coupon_end_time;
    }

    @Nullable
    public final String getCoupon_start_time() {
        return coupon_start_time;
    }

    @Nullable
    public final String getCoupon_type() {
        return coupon_type;
    }

    @Nullable
    public final String getCoupon_url() {
        return coupon_url;
    }

    @Nullable
    public final ExtInfo getExt_info() {
        return ext_info;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result alters this bean's
     * goods_details.
     */
    @Nullable
    public final List<String> getGoods_details() {
        return goods_details;
    }

    @Nullable
    public final String getGoods_id() {
        return goods_id;
    }

    @Nullable
    public final String getGoods_img_url() {
        return goods_img_url;
    }

    @Nullable
    public final String getGoods_img_url_max() {
        return goods_img_url_max;
    }

    /**
     * goods_img_urls is independent of goods_img_url and goods_img_url_max. Nothing keeps an
     * element of this list in step with either single URL.
     */
    @Nullable
    public final List<String> getGoods_img_urls() {
        return goods_img_urls;
    }

    @Nullable
    public final String getGoods_num() {
        return goods_num;
    }

    @Nullable
    public final String getGoods_sign() {
        return goods_sign;
    }

    @Nullable
    public final String getGoods_title() {
        return goods_title;
    }

    @Nullable
    public final String getGoods_type_icon_url() {
        return goods_type_icon_url;
    }

    @Nullable
    public final String getGoods_url() {
        return goods_url;
    }

    @Nullable
    public final String getHas_comment() {
        return has_comment;
    }

    @Nullable
    public final String getHas_coupon() {
        return has_coupon;
    }

    @Nullable
    public final String getHas_price_history() {
        return has_price_history;
    }

    @Nullable
    public final String getHas_shop_goods() {
        return has_shop_goods;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getInfo_param() {
        return info_param;
    }

    @Nullable
    public final String getMax_pre_commission() {
        return max_pre_commission;
    }

    @Nullable
    public final String getPre_commission() {
        return pre_commission;
    }

    @Nullable
    public final PreSaleInfo getPre_sale_info() {
        return pre_sale_info;
    }

    @Nullable
    public final String getPrice() {
        return price;
    }

    @Nullable
    public final String getPromotion_id() {
        return promotion_id;
    }

    @Nullable
    public final String getQudao() {
        return qudao;
    }

    @Nullable
    public final String getQudao_text() {
        return qudao_text;
    }

    @Nullable
    public final String getRank() {
        return rank;
    }

    @Nullable
    public final String getSales_num() {
        return sales_num;
    }

    @Nullable
    public final String getShop_id() {
        return shop_id;
    }

    @Nullable
    public final String getShop_img_url() {
        return shop_img_url;
    }

    @Nullable
    public final String getShop_name() {
        return shop_name;
    }

    @Nullable
    public final ShopScore getShop_score() {
        return shop_score;
    }

    @Nullable
    public final String getShop_type() {
        return shop_type;
    }

    @Nullable
    public final String getShop_url() {
        return shop_url;
    }

    @Nullable
    public final String getSubsidy_commission() {
        return subsidy_commission;
    }

    /**
     * Returns the stored list itself, so callers that iterate it while another holder modifies it
     * share the same object.
     */
    @Nullable
    public final List<SubsidyData> getSubsidy_detail() {
        return subsidy_detail;
    }

    @Nullable
    public final SubsidyPopMessage getSubsidy_pop_message() {
        return subsidy_pop_message;
    }

    @Nullable
    public final SubsidyTypeData getSubsidy_type_data() {
        return subsidy_type_data;
    }

    @Nullable
    public final String getTask_sn() {
        return task_sn;
    }

    @Nullable
    public final String getTips_commission_desc() {
        return tips_commission_desc;
    }

    @Nullable
    public final String getTop_count() {
        return top_count;
    }

    @Nullable
    public final RedirectData getUpgrade_redirect_data() {
        return upgrade_redirect_data;
    }

    @Nullable
    public final String getVolume() {
        return volume;
    }

    /**
     * Flag getters use the field name itself, as in is_collection(), rather than a get prefix, and
     * their setters drop the is_ part, as in set_collection. Code that finds members by name must
     * use these exact spellings.
     */
    @Nullable
    public final String is_collection() {
        return is_collection;
    }

    @Nullable
    public final String is_compare() {
        return is_compare;
    }

    @Nullable
    public final String is_compare_notice() {
        return is_compare_notice;
    }

    @Nullable
    public final String is_pre_sale() {
        return is_pre_sale;
    }

    @Nullable
    public final String is_recommend() {
        return is_recommend;
    }

    /**
     * Setters assign directly, with no trimming, validation or replacement of null. Each one
     * touches only its own field, so they can be called in any order, and calling one twice keeps
     * only the last value.
     */
    public final void setAfter_coupon_price(@Nullable String str) {
        this.after_coupon_price = str;
    }

    public final void setBiz_scene_id(@Nullable String str) {
        this.biz_scene_id = str;
    }

    public final void setBuy_save_price(@Nullable String str) {
        this.buy_save_price = str;
    }

    public final void setCate_name(@Nullable String str) {
        this.cate_name = str;
    }

    public final void setCollection_id(@Nullable String str) {
        this.collection_id = str;
    }

    public final void setCommission(@Nullable String str) {
        this.commission = str;
    }

    public final void setCommission_rate(@Nullable String str) {
        this.commission_rate = str;
    }

    public final void setCompare_pre_commission(@Nullable String str) {
        this.compare_pre_commission = str;
    }

    public final void setCompare_redirect_data(@Nullable RedirectData redirectData) {
        this.compare_redirect_data = redirectData;
    }

    public final void setCoupon_discount(@Nullable String str) {
        this.coupon_discount = str;
    }

    public final void setCoupon_end_time(@Nullable String str) {
        this.coupon_end_time = str;
    }

    public final void setCoupon_start_time(@Nullable String str) {
        this.coupon_start_time = str;
    }

    public final void setCoupon_type(@Nullable String str) {
        this.coupon_type = str;
    }

    public final void setCoupon_url(@Nullable String str) {
        this.coupon_url = str;
    }

    public final void setExt_info(@Nullable ExtInfo extInfo) {
        this.ext_info = extInfo;
    }

    /**
     * Stores the given reference without copying it. Changes the caller later makes to that list
     * show up through getGoods_details.
     */
    public final void setGoods_details(@Nullable List<String> goodsDetails) {
        this.goods_details = goodsDetails;
    }

    public final void setGoods_id(@Nullable String str) {
        this.goods_id = str;
    }

    public final void setGoods_img_url(@Nullable String str) {
        this.goods_img_url = str;
    }

    public final void setGoods_img_url_max(@Nullable String str) {
        this.goods_img_url_max = str;
    }

    /**
     * Keeps the caller's list reference; passing null returns the field to its initial null state.
     */
    public final void setGoods_img_urls(@Nullable List<String> goodsImgUrls) {
        this.goods_img_urls = goodsImgUrls;
    }

    public final void setGoods_num(@Nullable String str) {
        this.goods_num = str;
    }

    public final void setGoods_sign(@Nullable String str) {
        this.goods_sign = str;
    }

    public final void setGoods_title(@Nullable String str) {
        this.goods_title = str;
    }

    public final void setGoods_type_icon_url(@Nullable String str) {
        this.goods_type_icon_url = str;
    }

    public final void setGoods_url(@Nullable String str) {
        this.goods_url = str;
    }

    public final void setHas_comment(@Nullable String str) {
        this.has_comment = str;
    }

    public final void setHas_coupon(@Nullable String str) {
        this.has_coupon = str;
    }

    public final void setHas_price_history(@Nullable String str) {
        this.has_price_history = str;
    }

    public final void setHas_shop_goods(@Nullable String str) {
        this.has_shop_goods = str;
    }

    public final void setId(@Nullable String str) {
        this.id = str;
    }

    public final void setInfo_param(@Nullable String str) {
        this.info_param = str;
    }

    public final void setMax_pre_commission(@Nullable String str) {
        this.max_pre_commission = str;
    }

    public final void setPre_commission(@Nullable String str) {
        this.pre_commission = str;
    }

    public final void setPre_sale_info(@Nullable PreSaleInfo preSaleInfo) {
        this.pre_sale_info = preSaleInfo;
    }

    public final void setPrice(@Nullable String str) {
        this.price = str;
    }

    public final void setPromotion_id(@Nullable String str) {
        this.promotion_id = str;
    }

    public final void setQudao(@Nullable String str) {
        this.qudao = str;
    }

    public final void setQudao_text(@Nullable String str) {
        this.qudao_text = str;
    }

    public final void setRank(@Nullable String str) {
        this.rank = str;
    }

    public final void setSales_num(@Nullable String str) {
        this.sales_num = str;
    }

    public final void setShop_id(@Nullable String str) {
        this.shop_id = str;
    }

    public final void setShop_img_url(@Nullable String str) {
        this.shop_img_url = str;
    }

    public final void setShop_name(@Nullable String str) {
        this.shop_name = str;
    }

    public final void setShop_score(@Nullable ShopScore shopScore) {
        this.shop_score = shopScore;
    }

    public final void setShop_type(@Nullable String str) {
        this.shop_type = str;
    }

    public final void setShop_url(@Nullable String str) {
        this.shop_url = str;
    }

    public final void setSubsidy_commission(@Nullable String str) {
        this.subsidy_commission = str;
    }

    /**
     * Stores the list reference as given. Nothing checks its elements for null or duplicates.
     */
    public final void setSubsidy_detail(@Nullable List<SubsidyData> subsidyDetail) {
        this.subsidy_detail = subsidyDetail;
    }

    public final void setSubsidy_pop_message(@Nullable SubsidyPopMessage subsidyPopMessage) {
        this.subsidy_pop_message = subsidyPopMessage;
    }

    public final void setSubsidy_type_data(@Nullable SubsidyTypeData subsidyTypeData) {
        this.subsidy_type_data = subsidyTypeData;
    }

    public final void setTask_sn(@Nullable String str) {
        this.task_sn = str;
    }

    public final void setTips_commission_desc(@Nullable String str) {
        this.tips_commission_desc = str;
    }

    public final void setTop_count(@Nullable String str) {
        this.top_count = str;
    }

    public final void setUpgrade_redirect_data(@Nullable RedirectData redirectData) {
        this.upgrade_redirect_data = redirectData;
    }

    public final void setVolume(@Nullable String str) {
        this.volume = str;
    }

    /**
     * Writes is_collection, the value that is_collection() returns. The missing is_ in the setter
     * name does not mean a different field.
     */
    public final void set_collection(@Nullable String str) {
        this.is_collection = str;
    }

    public final void set_compare(@Nullable String str) {
        this.is_compare = str;
    }

    public final void set_compare_notice(@Nullable String str) {
        this.is_compare_notice = str;
    }

    public final void set_pre_sale(@Nullable String str) {
        this.is_pre_sale = str;
    }

    /**
     * Like the other flag setters, this stores any text or null as given, with no check that the
     * value is one a reader understands.
     */
    public final void set_recommend(@Nullable String str) {
        this.is_recommend = str;
    }
}
