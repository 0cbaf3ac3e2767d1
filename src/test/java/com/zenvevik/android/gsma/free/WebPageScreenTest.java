package com.zenvevik.android.gsma.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageScreenTest {

    @Test
    public void httpLinkOpensTheWebPageWhoseHistoryTheBackKeyFollows() {
        Screens.reset();
        ActivityNomadScreen item = Screens.open("nomad://ContentItem/1");
        WebView content = Screens.all(item, WebView.class).get(1);
        assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "https://example.org/old-town"));
        assertEquals("https://example.org/old-town", Screens.started(item));

        ActivityNomadScreen web = Screens.open("https://example.org/old-town");
        assertTrue(Screens.texts(web.getWindow().getDecorView()).contains("Back"));
        WebView page = Screens.all(web, WebView.class).get(0);
        assertEquals("https://example.org/old-town", Screens.page(page));
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/castle"));
        page.loadUrl("https://example.org/castle");
        // the web engine's history, which Robolectric's web view does not keep by itself
        shadowOf(page).pushEntryToHistory("https://example.org/old-town");
        shadowOf(page).pushEntryToHistory("https://example.org/castle");
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Castle");
        assertEquals("Castle", web.getTitle());

        web.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
