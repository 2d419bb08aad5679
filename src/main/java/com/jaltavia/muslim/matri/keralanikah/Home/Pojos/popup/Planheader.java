package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

/**
 * The title of the plan list, shaped as Topheadtxt.
 */
public class Planheader extends Topheadtxt {
}
