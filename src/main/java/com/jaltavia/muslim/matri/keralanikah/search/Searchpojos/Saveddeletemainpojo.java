package com.jaltavia.muslim.matri.keralanikah.search.Searchpojos;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;

/**
 * Outcome of a block or report: {"errorcode","message"}.
 */
public class Saveddeletemainpojo extends CommonSucesssPojoMAin {
}
