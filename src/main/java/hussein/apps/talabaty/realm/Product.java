/*
 * Holds one product as Gson reads it from JSON, together with display state kept on the same
 * object, such as isGrid, isSeeAll, isRelated, the favourite flags and a ViewTypesAdapter. getName
 * and getOtherLanguageName choose between the English and Arabic names by the language in the app
 * preferences, each returning the other's pick. id and categoryid are boxed Long fields while
 * several accessors expose them as long, so those accessors unbox on read. Several fields have two
 * accessor pairs under different spellings that read and write the same field.
 */
package hussein.apps.talabaty.realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.ModelApi.orders.Order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.noties.vt.ViewTypesAdapter;

public class Product implements Serializable {

    @Expose
    private String name;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Two boxed fields in one declaration. Both stay null until set, and the long getters unbox
     * them.
     */
    @Expose
    private Long categoryid, id;
    @Expose
    private String description;
    @SerializedName("weekly_filter")
    private String weeklyFilter;
    @SerializedName("monthly_filter")
    private String monthlyFilter;
    @SerializedName("arabic_name")
    private String arabicName;
    @SerializedName("available_qty")
    private double availableQty;
    private List<Order> tomorrow_orders;
    @SerializedName("last_time")
    private String lastTime;
    @Expose
    private int hold;
    @SerializedName("half_hidden")
    private int halfHidden;
    /**
     * The server's Long favourite value, separate from the boolean isAddedToFavorite; nothing in
     * this class keeps the two in step.
     */
    @SerializedName("is_favorite")
    private Long isFavorite;
    @Expose
    private Unit unit;
    ViewTypesAdapter<Product> adapter;
    @SerializedName("related_products")
    private List<Product> relatedProducts = new ArrayList<>();
    private String categoryTypeSource;
    private String categoryIdSource;
    /**
     * An int flag read from has_related_products, defaulting to 0. It is never checked against the
     * relatedProducts list.
     */
    @SerializedName("has_related_products")
    private int hasRelatedProducts = 0;
    @SerializedName("last_time_label")
    private String lastTimeLabel;
    /**
     * These flags carry no JSON annotation and start as false or zero until a setter or the
     * constructor assigns them.
     */
    private boolean isSeeAll = false;
    private long update;
    private int sort;
    private boolean isGrid = false;
    private boolean isAddedToFavorite;
    private boolean isRelated = false;
    @SerializedName("categories")
    private List<Long> categories;
    @Expose
    private List<ProductImage> pictures;

    public List<Long> getCategories() {
        return categories;
    }

    public void setCategories(List<Long> categories) {
        this.categories = categories;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    public boolean isSeeAll() {
        return isSeeAll;
    }

    public void setSeeAll(boolean seeAll) {
        isSeeAll = seeAll;
    }

    public Unit getUnit() {
        return unit;
    }

    public List<Order> getTomorrow_orders() {
        return tomorrow_orders;
    }

    public void setHalfHidden(int halfHidden){
        this.halfHidden = halfHidden;
    }
    public int getHalfhidden(){
        return halfHidden;
    }

    public double getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    public List<Product> getRelatedProducts() {
        return relatedProducts;
    }
    public ViewTypesAdapter<Product> getAdapter() {
        return adapter;
    }

    public void setAdapter(ViewTypesAdapter<Product> adapter) {
        this.adapter = adapter;
    }

    private List<CategoryBanner> banners = new ArrayList<>();

    public Product() {
    }

    /**
     * Parameters land in differently named fields: lastorder fills lastTime, enable fills hold,
     * disable fills halfHidden, and the boolean isFavorite fills isAddedToFavorite rather than the
     * Long isFavorite. relatedProducts and banners keep their empty defaults.
     */
    public Product(long id, String name, String image, long categoryid, String description, String weeklyFilter, String monthlyFilter, String lastorder, int enable, int disable, boolean isFavorite, long update, int sort, List<Long> categories) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.categoryid = categoryid;
        this.description = description;
        this.weeklyFilter = weeklyFilter;
        this.monthlyFilter = monthlyFilter;
        this.lastTime = lastorder;
        this.hold = enable;
        this.halfHidden = disable;
        this.isAddedToFavorite = isFavorite;
        this.update = update;
        this.sort = sort;
        this.categories = categories;
    }

    /**
     * Neither reads nor changes this product. It returns a new, otherwise empty Product holding
     * the passed banner list as given.
     */
    public Product addProductWithBannersList(List<CategoryBanner> categoryBannersList) {
        Product product = new Product();
        product.setBanners(categoryBannersList);
        return product;
    }

    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public void setAddedToFavorite(boolean addedToFavorite) {
        isAddedToFavorite = addedToFavorite;
    }
    /**
     * Unboxes the Long id, so calling this before id is set throws NullPointerException.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Language "en" gives name, "ar" gives arabicName, and any other code gives null.
     */
    public String getName() {
        if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en"))
        {
            return name;
        }
        else if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar")){
            return arabicName;
        }

        return null;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Unboxes categoryid, so a null categoryid throws NullPointerException here, as it does in
     * getCategory_id.
     */
    public long getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(long categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * Same field as getDescription, under a second name.
     */
    public String getProductdescription() {
        return description;
    }

    public void setProductdescription(String description) {
        this.description = description;
    }

    /**
     * The reverse of getName: "en" returns arabicName and "ar" returns name; any other code gives
     * null.
     */
    public String getOtherLanguageName() {
        if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en"))
        {
            return arabicName;
        }
        else if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar")){
            return name;
        }

        return null;
    }
    public String getWeeklyfilter() {
        return weeklyFilter;
    }

    public String getMonthlyfilter() {
        return monthlyFilter;
    }

    /**
     * Same field as getLastTime, under a second name.
     */
    public String getLastorder() {
        return lastTime;
    }

    public int getHold() {
        return hold;
    }

    public void setHold(int hold) {
        this.hold = hold;
    }


    public long getUpdate() {
        return update;
    }

    public void setUpdate(long update) {
        this.update = update;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setBanners(List<CategoryBanner> categoryBannersList) {
        this.banners = categoryBannersList;
    }

    /**
     * A second accessor pair for categoryid, reading and writing the same field as getCategoryid
     * and setCategoryid.
     */
    public long getCategory_id() {
        return categoryid;
    }

    public void setCategory_id(long categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * Boxed overload of setId that can store null; getId then throws when it unboxes.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Returns the same list as getPictures.
     */
    public List<ProductImage> getImages() {
        return pictures;
    }

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    /**
     * Boxed overload, so categoryid can be set to null, after which both long getters throw on
     * unboxing.
     */
    public void setCategoryid(Long categoryid) {
        this.categoryid = categoryid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Reads the same field as getHalfhidden.
     */
    public int getHalfHidden() {
        return halfHidden;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getMonthlyFilter() {
        return monthlyFilter;
    }

    public void setMonthlyFilter(String monthlyFilter) {
        this.monthlyFilter = monthlyFilter;
    }

    public List<ProductImage> getPictures() {
        return pictures;
    }

    public void setPictures(List<ProductImage> pictures) {
        this.pictures = pictures;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setTomorrow_orders(List<Order> tomorrow_orders) {
        this.tomorrow_orders = tomorrow_orders;
    }

    public String getWeeklyFilter() {
        return weeklyFilter;
    }

    public void setWeeklyFilter(String weeklyFilter) {
        this.weeklyFilter = weeklyFilter;
    }

    public void setRelatedProducts(List<Product> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    /**
     * App-side flag set only by the constructor or setAddedToFavorite; it is independent of
     * getIsFavorite.
     */
    public boolean isAddedToFavorite() {
        return isAddedToFavorite;
    }

    public String getLastTimeLabel() {
        return lastTimeLabel;
    }

    public void setLastTimeLabel(String lastTimeLabel) {
        this.lastTimeLabel = lastTimeLabel;
    }

    public String getCategoryTypeSource() {
        return categoryTypeSource;
    }

    public void setCategoryTypeSource(String categoryTypeSource) {
        this.categoryTypeSource = categoryTypeSource;
    }

    public String getCategoryIdSource() {
        return categoryIdSource;
    }

    public void setCategoryIdSource(String categoryIdSource) {
        this.categoryIdSource = categoryIdSource;
    }

    public boolean isRelated() {
        return isRelated;
    }

    public void setRelated(boolean related) {
        isRelated = related;
    }

    /**
     * Returns the stored flag alone and does not look at getRelatedProducts.
     */
    public int getHasRelatedProducts() {
        return hasRelatedProducts;
    }

    public void setHasRelatedProducts(int hasRelatedProducts) {
        this.hasRelatedProducts = hasRelatedProducts;
    }
}
