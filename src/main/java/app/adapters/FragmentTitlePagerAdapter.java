package app.adapters;

import b.n.c.c0;
import b.n.c.h0;
import b.n.c.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose fragments and titles are parallel lists; they must be added in pairs at the same
 * index.
 */
public class FragmentTitlePagerAdapter extends h0 {
    public final List<m> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentTitlePagerAdapter(c0 manager) {
        // Passes behavior flag 1 to the base adapter.
        super(manager, 1);
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence d(int index) {
        // Throws when titles is shorter than fragments at this index.
        return this.titles.get(index);
    }
}
