/*
 * Holds a feature button's text, action, colours, integer type and visibility flag as Gson decodes
 * them. Unlike its sibling button classes, it does not implement Serializable.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturesBtndata{
    @Expose
    @SerializedName("btntxt")
    private String btntxt;

    public String getBtntxt() {
        return btntxt;
    }

    public void setBtntxt(String btntxt) {
        this.btntxt = btntxt;
    }


    @Expose
    @SerializedName("btnaction")
    private String btnaction;
    @Expose
    @SerializedName("btncolor")
    private String btncolor;
    @Expose
    @SerializedName("btntextcolor")
    private String btntextcolor;
    /**
     * Primitive fields have no initializer, so an absent key leaves btntype at 0 and visible at
     * false. Callers cannot tell that apart from an explicit 0 or false.
     */
    @Expose
    @SerializedName("btntype")
    private int btntype;

    @Expose
    @SerializedName("visible")
    private boolean visible;

    public String getBtnaction() {
        return btnaction;
    }

    public void setBtnaction(String btnaction) {
        this.btnaction = btnaction;
    }

    public String getBtncolor() {
        return btncolor;
    }

    public void setBtncolor(String btncolor) {
        this.btncolor = btncolor;
    }

    public String getBtntextcolor() {
        return btntextcolor;
    }

    public void setBtntextcolor(String btntextcolor) {
        this.btntextcolor = btntextcolor;
    }

    public int getBtntype() {
        return btntype;
    }

    public void setBtntype(int btntype) {
        this.btntype = btntype;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
