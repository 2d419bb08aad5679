/*
 * Stand-in for the RecordView library's OnBasketAnimationEnd (com.devlomi.record_view), which no
 * registry serves: told when a cancelled take has been thrown away.
 */
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {
    void onAnimationEnd();
}
