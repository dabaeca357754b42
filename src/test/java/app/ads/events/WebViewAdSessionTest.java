/*
 * Checks WebViewAdSession's session start, impression counting and script injection under
 * Robolectric. JUnit builds a fresh test instance per test, so each test gets its own session,
 * while the measurement SDK's static active flag carries over between tests.
 */
package app.ads.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewAdSessionTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final WebViewAdSession session = new WebViewAdSession(context);

	@Test
	public void startsADisplaySessionOnTheWebViewAndRecordsItsImpression() {
		WebView webView = new WebView(context);

		assertTrue(session.startAdSession(webView));
		assertTrue(session.adSession.isStarted());
		assertEquals(CreativeType.webViewDisplay.name(), session.adSession.getCreativeType());
		assertSame(webView, session.adSession.getAdView());

		session.sendVideoEvent(WebEventType.impression);
		assertEquals(1, session.adSession.getImpressions());
	}

	@Test
	public void anotherViewGetsNoSessionAndAnImpressionBeforeASessionIsDropped() {
		// An impression sent before any session exists is expected to be dropped without an
		// exception, and a plain View, not a WebView, is expected to leave both session and events
		// null.
		session.sendVideoEvent(WebEventType.impression);

		assertFalse(session.startAdSession(new View(context)));
		assertNull(session.adSession);
		assertNull(session.adEvents);
	}

	@Test
	public void buildScriptInjectsTheServiceScriptIntoTheAdHtml() {
		String html = "<html><head><title>ad</title></head><body><a href=\"https://ads.example\">ad</a></body></html>";
		String script = "<script type=\"text/javascript\">" + session.scriptContent + "</script>";

		// Expects the script element right after the opening head tag, and null rather than an
		// exception for empty HTML.
		assertEquals(html.replace("<head>", "<head>" + script), session.buildScript(html));
		assertNull(session.buildScript(""));
	}
}
