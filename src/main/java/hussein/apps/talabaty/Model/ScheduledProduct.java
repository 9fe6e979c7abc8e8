/*
 * Holds one product line of a recurring order as received from the server: Gson fills the fields
 * marked with @SerializedName from JSON, and an instance can also be rebuilt from an Android
 * Parcel or copied from another instance. Changes for single dates arrive as a list of the nested
 * ScheduleException objects. The flags isHoliday and isFromException and the new quantity and
 * total have no @SerializedName and are normally filled through their setters or the two
 * constructors. The name and unit-name getters choose the English or Arabic value on every call by
 * reading the language from the app's preferences, so their result follows the current setting.
 */
package hussein.apps.talabaty.Model;

import android.os.Parcel;

import com.galdalor.core.data.model.auth.ProfileResponse;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Java serialization writes every non-transient field, so the objects held in product, unit,
 * profile and the exception list must also be Serializable at runtime, or writing this object
 * throws NotSerializableException.
 */
public class ScheduledProduct implements Serializable {
    private boolean isHoliday = false;
    private boolean isFromException = false;

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    private Unit unit;

    public hussein.apps.talabaty.realm.Product getProduct() {
        return product;
    }

    public void setProduct(hussein.apps.talabaty.realm.Product product) {
        this.product = product;
    }

    /**
     * Not read by the Parcel constructor, so it stays null there; the copy constructor shares the
     * same reference.
     */
    @SerializedName("product")
    private hussein.apps.talabaty.realm.Product product;
    @SerializedName("useraddressid")
    private int userAddressId;
    @SerializedName("OrderID")
    private long OrderID;
    @SerializedName("id")
    private long productId;
    @SerializedName("name")
    private String productName;
    @SerializedName("arabicname")
    private String productArabicName;
    @SerializedName("productdescription")
    private String productDescription;
    @SerializedName("image")
    private String productImage;
    @SerializedName("startdate")
    private String orderStartDate;
    @SerializedName("enddate")
    private String orderEndDate;
    @SerializedName("reoccure")
    private int reoccure;
    @SerializedName("qty")
    private double productQuantity;

    @SerializedName("dayofweek")
    private String dayOfWeek;
    @SerializedName("unitID")
    private int productUnitId;
    @SerializedName("unitName")
    private String productUnitName;
    @SerializedName("unitNameAR")
    private String arabicUnitName;

    public String getArabicUnitName() {
        return arabicUnitName;
    }

    @SerializedName("dayofmonth")
    private String dayOfMonth;
    @SerializedName("price")
    private double productPrice;
    @SerializedName("total")
    private double total;
    /**
     * When the JSON has no "exception" key, Gson leaves this field null. After the Parcel
     * constructor it is always a list, possibly empty.
     */
    @SerializedName("exception")
    private List<ScheduleException> exception;
    /**
     * Has no JSON name. The Parcel constructor reads it as a Parcelable, and the copy constructor
     * shares the reference.
     */
    private ProfileResponse profile;
    /**
     * Starts at 0.0 and is kept apart from productQuantity, so the scheduled quantity survives
     * while a changed quantity is held here.
     */
    private double productNewQuantity;

    /**
     * Reads the same field as getScheduleException, and setException replaces the same list as
     * setScheduleException.
     */
    public List<ScheduleException> getException() {
        return exception;
    }

    public void setException(List<ScheduleException> exception) {
        this.exception = exception;
    }

    public ProfileResponse getProfile() {
        return profile;
    }

    public boolean isHoliday() {

        return isHoliday;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public long getProductId() {

        return productId;

    }

    public void setProductId(long productId) {

        this.productId = productId;

    }

    /**
     * Starts at 0.0 and is held apart from total, in the same way that productNewQuantity is held
     * apart from productQuantity.
     */
    private double productNewTotal;
    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        this.OrderID = orderID;
    }

    /**
     * Reads values in a fixed order, and the Parcel must have been written in exactly that order.
     * Any field added, removed or reordered here shifts every later read.
     */
    protected ScheduledProduct(Parcel in) {
        this.userAddressId = in.readInt();
        this.OrderID = in.readLong();
        this.productId = in.readLong();
        this.productName = in.readString();
        this.productArabicName = in.readString();
        this.productDescription = in.readString();
        this.productImage = in.readString();
        this.orderStartDate = in.readString();
        this.orderEndDate = in.readString();
        this.reoccure = in.readInt();
        this.productQuantity = in.readDouble();
        this.dayOfWeek = in.readString();
        this.productUnitId = in.readInt();
        this.productUnitName = in.readString();
        this.arabicUnitName = in.readString();
        this.dayOfMonth = in.readString();
        this.productPrice = in.readDouble();
        this.total = in.readDouble();

        // A new list is created because readList appends into an existing list rather than
        // creating one.
        this.exception = new ArrayList<>();
        in.readList(this.exception, ScheduleException.class.getClassLoader());
        // Booleans are stored as one byte each, and any non-zero byte reads as true.
        this.isHoliday = in.readByte() != 0;
        this.profile = in.readParcelable(ProfileResponse.class.getClassLoader());
        this.isFromException = in.readByte() != 0;
        this.productNewQuantity = in.readDouble();
        this.productNewTotal = in.readDouble();
    }
    /**
     * Makes a shallow copy. The exception list, profile, product and unit are shared with the
     * source, so a change to one of them shows up in both objects.
     */
    public ScheduledProduct(ScheduledProduct prod) {
        this.userAddressId = prod.getUserAddressId();
        this.OrderID = prod.getOrderID();
        this.productId = prod.getProductId();
        // Reads the field directly because getProductName() is localized: with language "ar" it
        // would return the converted Arabic name and store it as the English name.
        this.productName = prod.productName;
        this.productArabicName = prod.getProductArabicName();
        this.productDescription = prod.getProductDescription();
        this.productImage = prod.getProductImage();
        this.orderStartDate = prod.getOrderStartDate();
        this.orderEndDate = prod.getOrderEndDate();
        this.reoccure = prod.getReoccure();
        this.productQuantity = prod.getProductQuantity();
        this.dayOfWeek = prod.getDayOfWeek();
        this.productUnitId = prod.getProductUnitId();
        this.productUnitName = prod.getProductUnitName();
        this.arabicUnitName = prod.getArabicUnitName();
        this.dayOfMonth = prod.getDayOfMonth();
        this.productPrice = prod.getProductPrice();
        this.total = prod.getTotal();

        // Shares the source's list, so adding or removing entries on either object affects the
        // other.
        this.exception = prod.getScheduleException();
        this.isHoliday = prod.isHoliday;
        this.isFromException = prod.isFromException;
        this.productNewQuantity = prod.productNewQuantity;
        this.productNewTotal = prod.productNewTotal;
        this.profile=prod.profile;
        this.product=prod.product;
        this.unit=prod.unit;
    }
    public String getOrderStartDate() {
        return orderStartDate;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public double getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(double productQuantity) {
        this.productQuantity = productQuantity;
    }

    public int getReoccure() {
        return reoccure;
    }

    public void setReoccure(int reoccure) {
        this.reoccure = reoccure;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getProductUnitId() {
        return productUnitId;
    }

    public void setProductUnitId(int productUnitId) {
        this.productUnitId = productUnitId;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getProductUnitName() {
        return productUnitName;
    }

    public void setProductUnitName(String productUnitName) {
        this.productUnitName = productUnitName;
    }

    // Name in the app's current language; null for any language other than "en" or "ar".
    public String getProductName() {
        // The language is read on every call, and equals is case-sensitive, so a stored "EN" or
        // "Ar" falls through to null. In Arabic the name first passes through
        // Utils.replaceEnglishNumbers.
        if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en"))
            return productName;
        else if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar"))
            return Utils.replaceEnglishNumbers(productArabicName);
        return null;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isFromException() {
        return isFromException;
    }

    public void setFromException(boolean fromException) {
        isFromException = fromException;
    }

    public double getProductNewQuantity() {
        return productNewQuantity;
    }

    public void setProductNewQuantity(double productNewQuantity) {
        this.productNewQuantity = productNewQuantity;
    }

    public double getProductNewTotal() {
        return productNewTotal;
    }

    public void setProductNewTotal(double productNewTotal) {
        this.productNewTotal = productNewTotal;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getProductArabicName() {
        return productArabicName;
    }

    public void setProductArabicName(String productArabicName) {
        this.productArabicName = productArabicName;
    }

    public List<ScheduleException> getScheduleException() {
        return exception;
    }

    public void setScheduleException(List<ScheduleException> exception) {
        this.exception = exception;
    }

    public void setProfile(ProfileResponse profile) {
        this.profile = profile;
    }

    /**
     * The class is not static, so each instance holds a reference to its enclosing
     * ScheduledProduct. Creating one needs an outer instance, and serializing one also writes that
     * outer object.
     */
    public class ScheduleException implements Serializable {
        private int requestid;
        private String date;
        /**
         * A boxed Double that may be null, so a caller must check it before unboxing or it gets a
         * NullPointerException. newTotal is a primitive and is 0.0 when unset.
         */
        @Nullable
        private Double newqty;
        private double newTotal;
        private ProfileResponse profile;

        public int getRequestid() {
            return requestid;
        }

        public void setRequestid(int requestid) {
            this.requestid = requestid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Double getNewqty() {
            return newqty;
        }

        public void setNewqty(Double newqty) {
            this.newqty = newqty;
        }

        public double getNewTotal() {
            return newTotal;
        }

        public void setNewTotal(double newTotal) {
            this.newTotal = newTotal;
        }

        public ProfileResponse getProfile() {
            return profile;
        }

        public void setProfile(ProfileResponse profile) {
            this.profile = profile;
        }
    }

    // Unit name in the app's current language; null for any language other than "en" or "ar".
    public String getLocalizedUnitName() {

        // Unlike getProductName, the Arabic unit name is returned as stored, without
        // Utils.replaceEnglishNumbers.
        if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en"))
            return productUnitName;
        else if (GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar"))
            return arabicUnitName;
        return null;
    }

}
