package com.jaltavia.muslim.matri.keralanikah;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the profile lists that several screens share: the home lists and the search result lists.
 * The lists are never null; screens clear and refill them.
 */
public class DataHolder {
    private static final DataHolder instance = new DataHolder();

    public final List<Mymatchesmainpojo> mymatchesmainpojos = new ArrayList<>();
    public final List<Mymatchesmainpojo> mymatches2mainpojos = new ArrayList<>();
    public final List<Mymatchesmainpojo> mymatchesmainpojosearch = new ArrayList<>();
    public final List<Mymatchesmainpojo> mymatches2mainpojosearch = new ArrayList<>();

    public static DataHolder getInstance() {
        return instance;
    }
}
