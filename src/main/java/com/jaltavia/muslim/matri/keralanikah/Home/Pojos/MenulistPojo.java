package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.MenulistItem;

/**
 * One entry of NavigationmenulistdataPojo's menu list, shown as a cell of the menu grid.
 */
public class MenulistPojo extends MenulistItem {
}
