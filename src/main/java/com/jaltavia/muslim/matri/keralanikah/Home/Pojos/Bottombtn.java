package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

import java.io.Serializable;

/**
 * A part of a partner's details reply (PartnerDetailsDataPojo); the code reads none of its fields.
 */
public class Bottombtn implements Serializable {
}
