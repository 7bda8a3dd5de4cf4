/*
 * Turns a filter position into the resource ids shown for that filter: getThumbRes gives its
 * thumbnail drawable and getStyleRes gives a style id. Both switch on the same numbering.
 * Positions 1 through 25 each have their own entry, and every other value, 0 included, falls to a
 * shared default. Callers pass a position and get back an id. No state is kept between calls, so
 * the two methods can be called in any order and from any caller.
 */
package com.dravilor.camera.filter;

import com.photoedit.selfie.camera.R;

/**
 * Holds only static lookups; the public no-argument constructor does nothing, so creating an
 * instance adds nothing.
 */
public class FilterResources {
    public FilterResources() {
    }

    /**
     * Returns a drawable id for the position; for example, 5 returns filter_thumb_walden and 24
     * returns filter_thumb_1977.
     */
    public static int getThumbRes(int position) {
        // Positions not listed, such as 0, 26 or -1, never throw; they get the original thumbnail.
        switch(position) {
            case 1:
                return R.drawable.filter_thumb_beauty_skin;
            case 2:
                return R.drawable.filter_thumb_beauty_white;
            case 3:
                return R.drawable.filter_thumb_romance;
            case 4:
                return R.drawable.filter_thumb_fairytale;
            case 5:
                return R.drawable.filter_thumb_walden;
            case 6:
                return R.drawable.filter_thumb_brannan;
            case 7:
                return R.drawable.filter_thumb_amoro;
            case 8:
                return R.drawable.filter_thumb_nashville;
            case 9:
                return R.drawable.filter_thumb_piaxr;
            case 10:
                return R.drawable.filter_thumb_sketch;
            case 11:
                return R.drawable.filter_thumb_toon;
            case 12:
                return R.drawable.filter_thumb_sunrise;
            case 13:
                return R.drawable.filter_thumb_sunset;
            case 14:
                return R.drawable.filter_thumb_blackcat;
            case 15:
                return R.drawable.filter_thumb_warm;
            case 16:
                return R.drawable.filter_thumb_earlybird;
            case 17:
                return R.drawable.filter_thumb_kevin;
            case 18:
                return R.drawable.filter_thumb_hudson;
            case 19:
                return R.drawable.filter_thumb_cool;
            case 20:
                return R.drawable.filter_thumb_antique;
            case 21:
                return R.drawable.filter_thumb_nostalgia;
            case 22:
                return R.drawable.filter_thumb_latte;
            case 23:
                return R.drawable.filter_thumb_evergreen;
            case 24:
                return R.drawable.filter_thumb_1977;
            case 25:
                return R.drawable.filter_thumb_inkwell;
            // Position 0 reaches this branch and gets filter_thumb_original, as do all
            // out-of-range values.
            default:
                return R.drawable.filter_thumb_original;
        }
    }

    /**
     * Uses the same positions as getThumbRes, so the style for a position must sit under the same
     * case number there. These ids come from com.dravilor.camera.R, while the thumbnails come
     * from com.photoedit.selfie.camera.R. Keep each id with its own R class.
     */
    public static  int getStyleRes(int position) {
        // Tracing position 3 returns Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large,
        // the entry paired with filter_thumb_romance at case 3 of getThumbRes.
        switch(position) {
            case 1:
                // Case 1 returns the style paired with filter_thumb_beauty_skin.
                return com.dravilor.camera.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
            case 2:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Medium;
            case 3:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
            case 4:
                return com.dravilor.camera.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
            case 5:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Subhead;
            case 6:
                return com.dravilor.camera.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
            case 7:
                return com.dravilor.camera.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
            case 8:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Display3;
            case 9:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Large;
            case 10:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
            case 11:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
            case 12:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Menu;
            case 13:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
            case 14:
                return com.dravilor.camera.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
            case 15:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Title;
            case 16:
                return com.dravilor.camera.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
            case 17:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Body2;
            case 18:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat;
            case 19:
                return com.dravilor.camera.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
            case 20:
                return com.dravilor.camera.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
            case 21:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Headline;
            case 22:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Caption;
            case 23:
                return com.dravilor.camera.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
            case 24:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Display2;
            case 25:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Body1;
            // Position 0 and out-of-range positions get Display4 here, while getThumbRes gives
            // them the original thumbnail, so both methods handle the fallback in the same branch.
            default:
                return com.dravilor.camera.R.style.Base_TextAppearance_AppCompat_Display4;
        }
    }
}
