package com.jaltavia.muslim.matri.keralanikah.data.model;

/**
 * The partner's card in the call-request sheet; the same fields as the member's own card.
 */
public class Partnerdetails extends Logindetails {
}
