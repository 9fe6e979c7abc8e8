/*
 * Plain Serializable data for a selling unit, with a getter and a setter for every field.
 * getLocalizedName is the one method with logic, and it reads the language from the app's
 * preferences on each call.
 */
package hussein.apps.talabaty.realm;

import java.io.Serializable;

import hussein.apps.talabaty.GaldaLorApp;

/**
 * A product's selling unit (JSON "unit"): names, order limits (min, max, step inc), price, the
 * old price (0 when there is no discount) and the offer label in both languages.
 */
public class Unit implements Serializable {
    private Long id;
    private String name;
    private String name_ar;
    /**
     * Boxed, so min and max may be null. FastOrderSinglton reads a null or non-positive min as 1,
     * and a null or non-positive max as no limit.
     */
    private Double min;
    private Double max;
    /**
     * Primitive, so it reads 0 when unset; FastOrderSinglton then steps by min instead.
     */
    private float inc;
    private Double price;
    /**
     * Primitive and never null, unlike price, which is boxed and may be null.
     */
    private double old_price;
    private String offer_label;
    private String offer_label_ar;

    public Unit() {
    }

    // The unit name for the app language: name_ar under "ar", name otherwise.
    public String getLocalizedName() {
        // No fallback: under "ar" a null name_ar is returned as null.
        return "ar".equals(GaldaLorApp.getInstance().preferencesUtils.getLanguage()) ? name_ar : name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public float getInc() {
        return inc;
    }

    public void setInc(float inc) {
        this.inc = inc;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public double getOld_price() {
        return old_price;
    }

    public void setOld_price(double old_price) {
        this.old_price = old_price;
    }

    public String getOffer_label() {
        return offer_label;
    }

    public void setOffer_label(String offer_label) {
        this.offer_label = offer_label;
    }

    public String getOffer_label_ar() {
        return offer_label_ar;
    }

    public void setOffer_label_ar(String offer_label_ar) {
        this.offer_label_ar = offer_label_ar;
    }
}
