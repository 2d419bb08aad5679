/*
 * Describes a match button that Gson reads from JSON: its text, action, text colour, two
 * background colours and a type, all kept as strings behind plain getters and setters.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BtnMatch implements Serializable {

    /**
     * Background colours are stored exactly as the JSON gives them. Nothing here parses or
     * validates them, so a malformed colour only shows up where it is applied.
     */
    public void setBtnbgcolorone(String btnbgcolorone){
        this.btnbgcolorone=btnbgcolorone;
    }
    public String getBtnbgcolorone(){
        return btnbgcolorone;
    }
    @SerializedName("btnbgcolorone")
    private String btnbgcolorone;


    public void setBtntxt(String btntxt){
        this.btntxt=btntxt;
    }
    public String getBtntxt(){
        return btntxt;
    }
    @SerializedName("btntxt")
    private String btntxt;

    public void setBtnaction(String btnaction){
        this.btnaction=btnaction;
    }
    public String getBtnaction(){
        return btnaction;
    }
    @SerializedName("btnaction")
    private String btnaction;

    public void setBtntxtcolor(String btntxtcolor){
        this.btntxtcolor=btntxtcolor;
    }
    public String getBtntxtcolor(){
        return btntxtcolor;
    }
    @SerializedName("btntxtcolor")
    private String btntxtcolor;

    public void setBtnbgcolortwo(String btnbgcolortwo){
        this.btnbgcolortwo=btnbgcolortwo;
    }
    public String getBtnbgcolortwo(){
        return btnbgcolortwo;
    }
    @SerializedName("btnbgcolortwo")
    private String btnbgcolortwo;

    /**
     * The type arrives as a string here, unlike the integer btntype in the banner and feature
     * button classes, so callers compare text rather than numbers.
     */
    public void setBtntype(String btntype){
        this.btntype=btntype;
    }
    public String getBtntype(){
        return btntype;
    }
    @SerializedName("btntype")
    private String btntype;

}
