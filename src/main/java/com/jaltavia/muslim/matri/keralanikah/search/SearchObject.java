package com.jaltavia.muslim.matri.keralanikah.search;

/**
 * A search's criteria. The result screen only declares a field of this type.
 */
public class SearchObject {
}
