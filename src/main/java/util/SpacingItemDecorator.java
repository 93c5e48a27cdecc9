package util;

import jh.GridSpacingDecoration;

/**
 * The settings screen's name for {@link GridSpacingDecoration}: even spacing between the items of a list laid out
 * in spanCount columns.
 */
public class SpacingItemDecorator extends GridSpacingDecoration {

    public SpacingItemDecorator(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
