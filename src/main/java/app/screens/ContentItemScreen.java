package app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.zenvevik.android.model.ContentImageItem;
import com.zenvevik.android.gsma.free.ActivityNomadScreen;
import com.zenvevik.android.gsma.free.AppDefaults;
import com.zenvevik.android.gsma.free.PlatformType;
import com.zenvevik.android.gsma.free.ScreenType;

import data.ContentFile;
import data.ContentItem;
import render.ContentPageRenderer;
import images.ImageRepository;
import util.DeviceUtil;

import java.util.ArrayList;
import java.util.Iterator;

import widgets.ContentWebViewClient;
import widgets.IconBarIds;
import widgets.NavigationWebViewClient;
import widgets.WidgetHeaderContentItem;
import widgets.WidgetIconBarContentItemAction;
import widgets.WidgetIconBarContentItemNavigation;
import widgets.WidgetImageCarousel;
import widgets.WidgetImageView;
import widgets.WidgetTopBanner;
import widgets.WidgetVerticalScrollingView;

/**
 * Screen that renders a single content item.
 */
public class ContentItemScreen extends BaseContentScreen {

    /** flag indicating whether to use the user tour guide icon on the top banner */
    private boolean useGuideIcon;

    /** flag indicating whether to include action items on navigation bar */
    private boolean showActions = false;

    /** top-level vertical scrolling pane */
    private WidgetVerticalScrollingView scrollView = null;

    /** internal layout container that holds the content UI */
    private RelativeLayout contentLayout = null;

    /** image carousel pane */
    private WidgetImageCarousel imageCarousel = null;
    
    /** top banner */
    private WidgetTopBanner topBanner;

    /** header item */
    private WidgetHeaderContentItem headerItem;

    /** content pane that renders HTML */
    private WebView webView = null;

    /** button for toggling whether nor an item is a favority */
    private ImageView favoriteButton;

    /** WebViewClient that handles links clicked in web view */
    private ContentWebViewClient webViewClient;
    
    /** flag indicating whether or not favorites are enabled */
    private boolean favoritesEnabled;

    /** bitmap for favorite button when item is favorite */
    private Bitmap favoriteOnBitmap = null;

    /** bitmap for favorite button when item is not a favorite */
    private Bitmap favoriteOffBitmap = null;
    
    /** View content rednerer */
    ContentPageRenderer renderer;

    /**
     * Constructor
     * 
     * @param id
     *            the identifier
     * @param screen
     *            the screen that hosts this pane
     */
    public ContentItemScreen(String id, ActivityNomadScreen screen) {
        // The constructor sets favoritesEnabled, which createContentView and loadContent read. The
        // favorite button exists only when it is true.
        super(screen);
        
        // determine whether to show actions such as Directions and Map
        showActions = DeviceUtil.isMapSupported();

        // favorites are enabled if marker images are defined
        ImageRepository imgRepo = screen.config.getImageRepository();
        // Without an image repository neither marker can be loaded, so favorites stay disabled.
        if (imgRepo != null) {
            String favoriteOnFileName = screen.config.getString(
                    "contentitem_favorite_selected_image", "artwork/favorite-marker-on.png");
            favoriteOnBitmap = imgRepo.getBitmap(favoriteOnFileName);

            String favoriteOffFileName = screen.config.getString(
                    "contentitem_favorite_unselected_image", "artwork/favorite-marker-off.png");
            favoriteOffBitmap = imgRepo.getBitmap(favoriteOffFileName);
            // Both markers are required. If either bitmap is missing, the button is never created
            // and loadContent skips the favorite update.
            favoritesEnabled = (favoriteOnBitmap != null && favoriteOffBitmap != null);
        } else {
            favoritesEnabled = false;
        }
        
        // configure content renderer
        renderer = new ContentPageRenderer(PlatformType.AndroidApp, screen);
        renderer.setScreenId( id );
    }

    /**
     * Called with the newly looked-up item before any view of this screen is updated. The default
     * does nothing.
     */
    protected void onItemLoaded(ActivityNomadScreen screen, ContentItem item) {
        // hook for subclasses
    }

    /**
     * Shows the item whose id is the config's current item. The carousel, web view and scroll view
     * are used without null checks, so createContentView must have run first.
     */
    public final void loadContent(ActivityNomadScreen screen, String baseUrl) {
        // 5000 is only the initial capacity. The buffer grows as the renderer appends.
        StringBuffer content = new StringBuffer(5000);

    	// load content configuration
        int id = screen.config.getCurrentItemId();
        ContentItem item = screen.config.getItem(id);
        onItemLoaded(screen, item);
        
        // show / hide the list on the left hand side
        if (isListShown()) {
            // While the list is shown, banner and header are hidden. Otherwise setListShown(false)
            // is called and whichever of the two exists is made visible.
            if (topBanner != null) {
                topBanner.setVisibility(View.GONE);
            }
            if (headerItem != null) {
                headerItem.setVisibility(View.GONE);
            }
            showList();
        } else {
            setListShown(false);
            if (topBanner != null) {
                // update top banner
                String assetFileName = null;
                if (useGuideIcon) {
                    // The guide icon comes from the selected list entry, not from the item.
                    int position = contentList.getSelectedIndex();
                    assetFileName = "application/content/assets/" + contentList.getEntry(position).iconFile;
                } else {
                    int itemImageIndex = item.getImageIndex();
                    ContentFile imageFile = null;
                    // An index of -1 means the item has no image. assetFileName then stays null
                    // and the banner gets no icon path.
                    if (itemImageIndex != -1) {
                        imageFile = screen.config.getFile(itemImageIndex);
                    }
                    if (imageFile != null) {
                        assetFileName = imageFile.path;
                    }
                }
    
                topBanner.setIconImage(assetFileName);
                topBanner.setTitle(item.getTitle());
                topBanner.setSubtitle(item.getSubtitle());
                topBanner.setVisibility(View.VISIBLE);
            } else if (headerItem != null) {
                // update header item
                headerItem.setVisibility(View.VISIBLE);
            }
        }

        // repopulate carousel with new images (for now remove all old images)
        if (imageCarousel.getChildCount() > 0) {
        	// The same carousel serves every item, so the previous item's images are cleared
        	// first.
        	imageCarousel.removeAllViews();
        }
        ArrayList<ContentImageItem> itemImages = item.getImages();
        if (itemImages.size() > 0) {
            for (ContentImageItem itemImage: itemImages) {
                Bitmap image = screen.loadBitmap(
                        "application/content/assets", itemImage.fileName);
                // Images that fail to load are skipped, so the carousel can hold fewer images than
                // the item lists.
                if (image != null) {
                    imageCarousel.addImage(image, itemImage);
                }
            }
        }

        // render item into HTML and add to web view
        renderer.render(content, item);
        String html = content.toString();
        super.setHtml(html);
        // Relative references in the HTML resolve against the app's asset folder. baseUrl only
        // becomes the history URL of the loaded page.
        webView.loadDataWithBaseURL("file:///android_asset/",
            html, "text/html", "utf-8", baseUrl);
        
        // update the map button
        if (screen.hasActionBar()) {
            // The action bar is cast to the type built by createActionBar, which is final here, so
            // subclasses keep that type.
            updateMapAction(screen, item);
        }
        
        // update favorites button
        if (favoritesEnabled) {
            // The marker is set from the item's favorite state every time an item is loaded.
            Bitmap bitmap = (item.isFavorite()) ? favoriteOnBitmap : favoriteOffBitmap;
            favoriteButton.setImageBitmap(bitmap);
            // associate item identifier with button so it can be retrieved on press
            favoriteButton.setTag(id); 
        }
        
        // remove focus from web view and hand it to the carousel
        webView.clearFocus();
        // In touch mode, requestFocus returns false for a view that is not focusable in touch
        // mode, so requestFocusFromTouch is tried next.
        if (!imageCarousel.requestFocus()) {
            imageCarousel.requestFocusFromTouch();
        }

        // reset scroll position to top of page
        scrollView.scrollTo(0, 0);
        // The scroll view is reused between items. Without this reset, a new item would open at
        // the previous item's offset.
        scrollView.invalidate();
    }

    /**
     * Enable or disable the map and directions actions for the given item.
     * 
     * @param screen
     *            the screen that hosts this pane
     * @param item
     *            the item being shown
     */
    private void updateMapAction(ActivityNomadScreen screen, ContentItem item) {
        // for a guided tour, check whether any of its stops has a location
        boolean tourHasLocations;
        // A guided tour gets the tour-stop map if at least one stop has a location. The loop stops
        // at the first such stop. Every stop id must resolve to an item.
        if (item.isGuidedTour(screen.config)) {
            Iterator<Integer> iterator = item.getTourStopIds().iterator();
            tourHasLocations = false;
            while (!tourHasLocations && iterator.hasNext()) {
                int stopId = iterator.next();
                tourHasLocations = screen.config.getItem(stopId).hasLocation();
            }
        } else {
            tourHasLocations = false;
        }

        String mapLink;
        boolean showMap;
        if (tourHasLocations) {
            mapLink = screen.getScreenLink(ScreenType.GuidedTourStopMap, item.id);
            showMap = true;
        } else {
            // Outside a tour with located stops, the map is offered only if the item itself has a
            // location.
            showMap = item.hasLocation();
            mapLink = screen.getScreenLink(ScreenType.MapView, item.id);
        }

        WidgetIconBarContentItemAction iconBar = (WidgetIconBarContentItemAction) actionBar;
        if (showMap) {
            iconBar.setMapEnabled(true);
            iconBar.setMapLink(mapLink);
            // Directions need the item's own location. A tour whose stops alone have locations
            // gets the map but not directions.
            if (item.hasLocation()) {
                iconBar.setDirectionsEnabled(true);
                iconBar.setDirectionsLink(screen.getScreenLink(ScreenType.DirectionsTo, item.id));
            } else {
                iconBar.setDirectionsEnabled(false);
                iconBar.setDirectionsLink(null);
            }
            // Map and directions share one availability flag from the host screen.
            boolean mapAvailable = screen.isMapAvailable();
            iconBar.setDirectionsAvailable(mapAvailable);
            iconBar.setMapAvailable(mapAvailable);
        } else {
            // Links are cleared as well, so disabled icons keep no target from the previous item.
            iconBar.setMapEnabled(false);
            iconBar.setDirectionsEnabled(false);
            iconBar.setMapLink(null);
            iconBar.setDirectionsLink(null);
        }
    }

    /**
     * Create and return a new navigation bar.
     * 
     * @return the navigation bar of this screen
     */
    @Override
    public View createNavigationBar() {
        Context context = screen.getApplicationContext();
        WidgetIconBarContentItemNavigation result = new WidgetIconBarContentItemNavigation(screen, context);
        result.setId(23);

        String homeLink = screen.getScreenLink(ScreenType.HomeScreen, 0);
        result.addIcon(IconBarIds.IconBarHome, homeLink);

        return result;
    }

    /**
     * Create and return a new action bar.
     */
    @Override
    public final View createActionBar() {
        Context context = screen.getApplicationContext();
        WidgetIconBarContentItemAction result = new WidgetIconBarContentItemAction(screen, context);
        result.setId(31);

        String favoritesLink = screen.getScreenLink(ScreenType.Favorites, 0);
        result.addIcon(IconBarIds.IconBarFavorite, favoritesLink);
        if (showActions) {
            // pre-populate map and directions icons, their links are configured through updateMapAction() 
            result.addSideIcon(IconBarIds.IconBarDirections, null);
            result.addMapIcon(IconBarIds.IconBarMap, null);
        }
        return result;
    }

    /**
     * Create and return a new content pane.
     */
    @Override
    public final View createContentView() {
        // Siblings are chained by id: the dummy web view (19) at the top, then banner or header
        // (91), carousel (37) and web view (41). The favorite button (43) sits over the web view's
        // top right.
        Context context = screen.getApplicationContext();

        // top-level scroll pane containing header, carousel, banner and content
        scrollView = new WidgetVerticalScrollingView(context);
        scrollView.setId(29);

        // internal content layout container
        contentLayout = new RelativeLayout(context);
        scrollView.addView(contentLayout);

        // configure web view
        WebView webDummy = createDummyWebView(context, screen);
        // The dummy web view anchors the top of the chain. Both banner and header are placed below
        // id 19.
        webDummy.setId(19);
        RelativeLayout.LayoutParams dummyParams = new RelativeLayout.LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        dummyParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        dummyParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        webDummy.setLayoutParams(dummyParams);
        contentLayout.addView(webDummy);

        // configure top banner
        if (screen.config.isTopBannerEnabled()) {
            topBanner = new WidgetTopBanner(context);
        	// Banner and header share id 91. Only one of them is ever created, so the carousel's
        	// rule to sit below 91 works for either.
        	topBanner.setId(91);
            // configure layout params
            LayoutParams layoutParams = new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.BELOW, 19);
            topBanner.setLayoutParams(layoutParams);
            contentLayout.addView(topBanner);

            String bgImageFileName = screen.config.getString(
                    "contentitem_top_banner_background_image_filename",
                    AppDefaults.TOP_BANNER_BACKGROUND);
            topBanner.setBackgroundImage(bgImageFileName);
            int textColor = screen.config.getInt(
                    "contentitem_top_banner_text_color", Color.WHITE);
            topBanner.setTitleColor(textColor );
            int textSize = screen.config.getInt(
                    "contentitem_top_banner_text_size", 16);
            topBanner.setTextSize(textSize);
            topBanner.setScaledTextSize(textSize);
            int subtextSize = screen.config.getInt(
                    "contentitem_top_banner_subtext_size", -1);
            // -1 means not configured, and the widget keeps its own subtext size. The same
            // sentinel applies to the height below.
            if (subtextSize != -1) topBanner.setSubtextSize(subtextSize);

            int heightInDips = screen.config.getInt(
                    "contentitem_top_banner_height_in_dips", -1);
            if (heightInDips != -1) topBanner.setHeightInDips(context, heightInDips);

            int padding = screen.config.getInt(
                    "contentitem_top_banner_padding_left_dips", 5);
            topBanner.setPaddingLeftInDips(context, padding);

            int iconPadding = screen.config.getInt(
                "contentitem_top_banner_icon_padding_dips", 5);
        	topBanner.setIconPaddingInDips(context, iconPadding);

            // retrieve configuration option determining which icon to use
            useGuideIcon = screen.config.getBoolean("contentitem_top_banner_use_guide_icon", true);
        } else {
            // With no banner, useGuideIcon keeps its default of false. loadContent reads it only
            // when a banner exists.
            topBanner = null;
            
            // header item configuration
        	if (screen.config.getBoolean("application_header_content_item", true)) {

                headerItem = new WidgetHeaderContentItem(context, screen.config);
                headerItem.setId(91);
                // configure layout params
                LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.BELOW, 19);
                headerItem.setLayoutParams(layoutParams);
                contentLayout.addView(headerItem);
        	} else {
        	    headerItem = null;
        	}
    	}

    	// configure and add image carousel
        imageCarousel = new WidgetImageCarousel(context);
        imageCarousel.setId(37);
        LayoutParams layoutParams = new LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        // With neither banner nor header, the carousel aligns to the top of the layout itself.
        if (topBanner == null && headerItem == null) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        } else {
            layoutParams.addRule(RelativeLayout.BELOW, 91);
        }
        imageCarousel.setLayoutParams(layoutParams);
        contentLayout.addView(imageCarousel);
        CarouselSelectionListener carouselClickListener = new CarouselSelectionListener(this);
        imageCarousel.setSelectionListener(carouselClickListener);

        // configure web view with custom height
        RelativeLayout.LayoutParams webLayoutParams = new RelativeLayout.LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        webLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        webLayoutParams.addRule(RelativeLayout.BELOW, imageCarousel.getId());
        webView = new WebView(context);
        webView.setId(41);
        webView.setLayoutParams(webLayoutParams);
        webView.setVerticalScrollbarOverlay(true);

        // set transparent background so scroll bar overlay works properly
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webViewClient = new NavigationWebViewClient(screen);
        webView.setWebViewClient(webViewClient);
        contentLayout.addView(webView);

        // add layout wrapper for favorites button
        if (favoritesEnabled) {
            RelativeLayout.LayoutParams favoriteButtonParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            favoriteButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            favoriteButtonParams.addRule(RelativeLayout.BELOW, imageCarousel.getId());
            // Aligning to the web view's top puts the button over the start of the page rather
            // than below it. The right-edge rules pin it to the right side.
            favoriteButtonParams.addRule(RelativeLayout.ALIGN_TOP, webView.getId());
            favoriteButtonParams.addRule(RelativeLayout.ALIGN_RIGHT, webView.getId());
            favoriteButton = new WidgetImageView(context);
            // Created only when favorites are enabled. loadContent touches the button only under
            // the same flag.
            favoriteButton.setId(43);
            favoriteButton.setLayoutParams(favoriteButtonParams);
            contentLayout.addView(favoriteButton);
            FavoriteMarkerClickListener clickListener = new FavoriteMarkerClickListener(this);
            favoriteButton.setOnClickListener(clickListener);
        }

        return scrollView;
    }
}
