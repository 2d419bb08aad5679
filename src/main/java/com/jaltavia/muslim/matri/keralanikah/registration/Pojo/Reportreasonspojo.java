package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

/**
 * A reason for reporting a member: its id and the text shown.
 */
public class Reportreasonspojo extends Blockreason {
}
