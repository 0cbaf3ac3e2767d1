/*
 * Builds a lookup table from ScreenType ordinals to fixed case numbers 1 to 50, one per named
 * constant. A switch can then branch on the table entry rather than on the ordinal itself. The
 * table is filled once, when the class is first used, and is only read after that. Because each
 * entry is found by constant name, reordering ScreenType keeps every mapping intact. Adding a
 * constant grows the array, but the new entry holds 0 until a line is added here.
 */
package com.zenvevik.android.gsma.free;

// Maps ScreenType ordinals to the case indices used by switch statements over ScreenType.
final class ScreenTypeSwitchMap {
    /**
     * Sized to ScreenType.values().length, so every ordinal is a valid index. Entries not assigned
     * below keep the default 0, and 0 is not one of the case numbers 1 to 50. A switch over the
     * entry therefore falls to its default branch for such a constant. The array is static final,
     * but its contents are writable by any class in the package.
     */
    static final int[] $SwitchMap$com$zenvevik$android$gsma$free$ScreenType = new int[ScreenType.values().length];

    static {
        // Each assignment gets its own try block. If ScreenType loaded at run time lacks the named
        // constant, the field access throws NoSuchFieldError and only that entry is skipped, left
        // at 0. The rest still fill. For example, if CategoryExternal were missing,
        // table[CategoryExternal's slot] would never be written, and the next block would still
        // set GuideTableOfContentsExternal to 2.
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryExternal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuideTableOfContentsExternal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuideTableOfContents.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // The map screens from MapView through NearMeMapWithLocation take consecutive numbers
            // 4 to 21. Each base screen is followed directly by its WithLocation variant, for
            // example SectionMapView 6 and SectionMapViewWithLocation 7.
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.MapView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.MapViewWithLocation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.SectionMapView.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.SectionMapViewWithLocation.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.FavoritesMapView.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.FavoritesMapViewWithLocation.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuidedTourStopMap.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuidedTourStopMapWithLocation.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuideMapView.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuideMapViewWithLocation.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryContentItemListMap.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryContentItemListMapWithLocation.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryFinderListMap.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryFinderListMapWithLocation.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.FullIndexMap.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.FullIndexMapWithLocation.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.NearMeMap.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.NearMeMapWithLocation.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers 22 to 26 go to CollapseToContentItem, ExternalUrl, DialPhoneNumber,
            // DirectionsTo and PhotoGallery.
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CollapseToContentItem.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.ExternalUrl.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.DialPhoneNumber.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.DirectionsTo.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.PhotoGallery.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // None gets a real case number, 27, distinct from the 0 left in unassigned slots. A
            // switch can thus tell an explicit None apart from an unmapped constant.
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.None.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // HomeScreen through ImageAssetView continue the sequence from 28 to 50. Each number
            // is used once, so no two constants share a case.
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.HomeScreen.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.Secondary.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.SectionTableOfContents.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuidedTourStop.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.ContentItem.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.BrochureCover.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.BrochureContentItem.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.WebView.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GoBackOneScreen.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.Category.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryContentItemList.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.RelatedCategory.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.RelatedCategoryContentItemListMap.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryFinder.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryFinderResults.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.CategoryFinderResultsProximitySorted.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.SectionFinder.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.GuideFinder.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.FullIndex.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.FullIndexProximitySorted.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.NearMe.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.Favorites.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvevik$android$gsma$free$ScreenType[ScreenType.ImageAssetView.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
    }
}
