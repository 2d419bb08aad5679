package com.jaltavia.muslim.matri.keralanikah.registration.Pojo;

/**
 * A reason for deleting a profile: its id and the text shown.
 */
public class DeleteReasonPojo extends Blockreason {
}
