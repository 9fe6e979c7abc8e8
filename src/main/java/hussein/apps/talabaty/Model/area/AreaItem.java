/*
 * Holds one area as Gson reads it from the JSON keys arabic_name, name, compounds and id, with
 * plain getters and setters. The display name is chosen each time it is read, from the language in
 * the app-wide preferences, so the same object shows a different name after the language changes.
 */
package hussein.apps.talabaty.Model.area;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;

import java.util.List;

public class AreaItem {

    @SerializedName("arabic_name")
    private String arabicName;

    @SerializedName("name")
    private String name;

    @SerializedName("compounds")
    private List<CompoundItem> compounds;

    @SerializedName("id")
    private int id;

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    /**
     * Returns arabicName when the stored language is "ar" and name when it is "en". Any other code
     * also gives name, because localizedName starts as name; with language "fr", an area whose
     * name is "X" returns "X".
     */
    public String getName() {
        String localizedName = name;
        if(GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("en")) {
            localizedName = name;
        }else if(GaldaLorApp.getInstance().preferencesUtils.getLanguage().equals("ar")) {
            localizedName = arabicName;
        }
        return localizedName;
    }

    /**
     * Always returns the English name, whatever the language setting.
     */
    public String getEnName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CompoundItem> getCompounds() {
        return compounds;
    }

    public void setCompounds(List<CompoundItem> compounds) {
        this.compounds = compounds;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * arabicName is left out of this text, so two areas that differ only in their Arabic name
     * print the same.
     */
    @Override
    public String toString(){
        return
                "AreaItem{" +
                        "name = '" + name + '\'' +
                        ",compounds = '" + compounds + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
