/*
 * Holds one category as Gson reads it from JSON. Annotated fields map to the keys in
 * @SerializedName, and unannotated fields such as child_type, banners and child_categories are
 * matched by their own names. Both lists start empty rather than null, though Gson or the setters
 * can replace them. getLocalizedName picks the English or Arabic name from the language kept in
 * the app preferences. getExplore_bg_color turns the stored hex text into an Android color int.
 */
package hussein.apps.talabaty.realm;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.ModelApi.homeshop.ChildProductResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("parent")
    private int parent;
    @SerializedName("arabicname")
    private String arabicname;
    @SerializedName("sort")
    private int sort;
    @SerializedName("hidden")
    private int hidden;
    @SerializedName("explore_bg_color")
    private String explore_bg_color;
    @SerializedName("child_products")
    private ChildProductResponse childProductResponse;
    private String child_type;



    /**
     * Separate from parent. parent is the int read from JSON, while parentId is a long set through
     * the constructor or setParentId, and nothing here keeps the two equal.
     */
    private long parentId;

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    private boolean isGrid = false;
    @SerializedName("last_order_time")
    private String lastOrderTime;

    @SerializedName("last_order_time_label")
    private String lastOrderTimeLable;
    /**
     * Both lists start empty, so getBanners and getChild_categories return an empty list rather
     * than null unless a setter or Gson assigns null.
     */
    private List<CategoryBanner> banners = new ArrayList<>();
    private List<Category> child_categories = new ArrayList<>();


    public Category() {

    }

    /**
     * Sets only identity, naming, sort and hidden fields. The lists keep their empty defaults, and
     * the other JSON fields stay null or zero.
     */
    public Category(long id, String name, String image, int parent, String arabicname, long parentId, int sort, int hidden) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.parent = parent;
        this.arabicname = arabicname;
        this.parentId = parentId;
        this.sort = sort;
        this.hidden = hidden;
    }
    /**
     * Neither reads nor changes this object. It returns a new, otherwise empty Category whose
     * banners field holds the passed list itself, not a copy.
     */
    public Category addCategoryWithBannersList(List<CategoryBanner> categoryBannersList) {
        Category category = new Category();
        category.setBanners(categoryBannersList);
        return category;
    }
    /**
     * Prefixes "#" to the stored hex text, so "FF5733" becomes "#FF5733" and yields the matching
     * color int. The stored text must not already start with "#": Color.parseColor throws
     * IllegalArgumentException for any string it cannot parse.
     */
    public int getExplore_bg_color() {
        return Color.parseColor("#"+explore_bg_color);
    }

    public void setExplore_bg_color(String explore_bg_color) {
        this.explore_bg_color = explore_bg_color;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    public List<Category> getChild_categories() {
        return child_categories;
    }

    public void setChild_categories(List<Category> child_categories) {
        this.child_categories = child_categories;
    }

    public String getChild_type() {
        return child_type;
    }

    public void setChild_type(String child_type) {
        this.child_type = child_type;
    }

    public ChildProductResponse getChildProductResponse() {
        return childProductResponse;
    }
    public void setChildProductResponse(ChildProductResponse childProductResponse) {
        this.childProductResponse = childProductResponse;
    }

    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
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

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    /**
     * Returns the name for the selected language: name for "en", arabicname
     * for "ar", and null for any other language code.
     */
    public String getLocalizedName() {
        if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en"))
        {
            return name;
        }
        else if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar")){
            return arabicname;
        }

        return null;

    }

    /**
     * arabicname has no getter of its own and is read only through getLocalizedName.
     */
    public void setArabicname(String arabicname) {
        this.arabicname = arabicname;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
    /**
     * Stores the list as given, so later changes the caller makes to it show up through
     * getBanners.
     */
    public void setBanners(List<CategoryBanner> categoryBannersList) {
        this.banners = categoryBannersList;
    }
    public String getLastOrderTime() {
        return lastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    public String getLastOrderTimeLable() {
        return lastOrderTimeLable;
    }

    public void setLastOrderTimeLable(String lastOrderTimeLable) {
        this.lastOrderTimeLable = lastOrderTimeLable;
    }
}
