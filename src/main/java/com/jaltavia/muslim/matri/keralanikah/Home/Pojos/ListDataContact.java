package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import java.io.Serializable;

/**
 * One line of a contact or call confirmation list; its members are the ones ContactViewAdapter
 * shows.
 */
public class ListDataContact implements Serializable {
}
