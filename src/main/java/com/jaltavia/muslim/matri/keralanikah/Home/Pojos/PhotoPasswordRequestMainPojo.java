package com.jaltavia.muslim.matri.keralanikah.Home.Pojos;

/**
 * Reply to a photo password request: {"errorcode","message","data":{"showtxt"}}.
 */
public class PhotoPasswordRequestMainPojo extends PhotoRequestMainPojo {
}
