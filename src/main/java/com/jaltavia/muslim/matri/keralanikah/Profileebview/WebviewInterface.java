package com.jaltavia.muslim.matri.keralanikah.Profileebview;

/**
 * Reports the tapped entry of a menu list.
 */
public interface WebviewInterface {
    void onClick(int position);
}
