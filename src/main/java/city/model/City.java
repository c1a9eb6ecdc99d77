/*
 * Models a city by its name, full pinyin and pinyin initials, and keeps a derived one-letter
 * initial in step with the pinyin. Two cities are equal when their names are equal.
 */
package city.model;

import android.text.TextUtils;

public class City {

    private String name;

    private String pinyin;

    private String pinyinHead;

    private String initial;

    /**
     * Leaves every field null, including initial, until the setters are called.
     */
    public City() {

    }

    public City(String name, String pinyin, String pinyinHead) {
        this.name = name;
        this.pinyin = pinyin;
        this.pinyinHead = pinyinHead;
        updateInitial();
    }

    /**
     * Takes the first character of pinyin, so "beijing" gives "b". A null or empty pinyin gives an
     * empty initial.
     */
    private void updateInitial() {

        if (TextUtils.isEmpty(pinyin)) {
            initial = "";
        } else {
            initial = pinyin.substring(0, 1);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
        updateInitial();
    }

    public String getInitial() {
        return initial;
    }

    public void setPinyinHead(String pinyinHead) {
        this.pinyinHead = pinyinHead;
    }

    public String getPinyinHead() {
        return pinyinHead;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        City that = (City) obj;
        return this.name.equals(that.name);
    }
}
