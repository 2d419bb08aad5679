package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

/**
 * One entry of NavigationmenulistdataPojo's menu list; the code reads none of its fields.
 */
public class MenulistPojo {
}
