package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import java.io.Serializable;

/**
 * A profile's horoscope status. The screens only pass it along, so it carries no fields.
 */
public class Horoscopestatus implements Serializable {
}
