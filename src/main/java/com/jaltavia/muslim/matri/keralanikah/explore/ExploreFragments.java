package com.jaltavia.muslim.matri.keralanikah.explore;

import androidx.fragment.app.Fragment;

/**
 * The explore tab. HomeActivity places it in its frame; its content is not in the given code.
 */
public class ExploreFragments extends Fragment {
}
