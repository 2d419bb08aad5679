package com.jaltavia.muslim.matri.keralanikah.explore;

import androidx.fragment.app.Fragment;

/**
 * The explore tab, which the home screen places in its frame. It shows nothing of its own.
 */
public class ExploreFragments extends Fragment {
}
