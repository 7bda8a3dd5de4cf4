/*
 * Checks FilterResources' two lookups. Position 0 and positions outside 0 to 25, here -1 and 26,
 * return the position-0 thumbnail and style. The 26 positions 0 to 25 give 26 distinct thumbnails
 * and 26 distinct styles.
 */
package com.dravilor.camera;

import static org.junit.Assert.*;

import com.dravilor.camera.filter.FilterResources;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FilterResourcesTest {
    private final int thumb0 = com.photoedit.selfie.camera.R.drawable.filter_thumb_original;
    private final int style0 = com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Display4;

    @Test
    public void zeroAndOutOfRangeGiveTheDefaults() {
        for (int position : new int[] {0, -1, 26}) {
            assertEquals(thumb0, FilterResources.getThumbRes(position));
            assertEquals(style0, FilterResources.getStyleRes(position));
        }
    }

    @Test
    public void eachFilterHasItsOwnThumbnailAndStyle() {
        Set<Integer> thumbs = new HashSet<>(), styles = new HashSet<>();
        for (int position = 0; position <= 25; position++) {
            thumbs.add(FilterResources.getThumbRes(position));
            styles.add(FilterResources.getStyleRes(position));
        }
        // A set drops duplicates, so a size of 26 means no two positions share a resource.
        assertEquals(26, thumbs.size());
        assertEquals(26, styles.size());
    }
}
