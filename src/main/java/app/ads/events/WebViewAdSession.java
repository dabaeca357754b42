package app.ads.events;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.ads.util.Logger;

/**
 * Ad Session for using OMSDK with Web Views.
 */
public class WebViewAdSession extends BaseAdSession
{
    /**
     * Constructor.
     * @param context the application context.
     */
    public WebViewAdSession(final Context context)
    {
        super(context);
    }

    @Override
    public IllegalArgumentException createException(String error)
    {
        return super.createException(error);
    }

    /**
     * Sends the given web event for the current ad session.
     * Failures while sending are reported and their stack trace is printed.
     * @param event {@link WebEventType}
     */
    public void sendVideoEvent(final WebEventType event)
    {
        try
        {
            // A null event throws NullPointerException here, which the catch below does not
            // handle.
            switch (event)
            {
                case impression:
                    // Without a created session there are no ad events, so the impression is
                    // silently dropped.
                    if (adEvents == null)
                    {
                        return;
                    }
                    adEvents.a();
                    Logger.debug("sendVideoEvent : impression");
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException | IllegalStateException exception)
        {
            // The returned exception is not thrown, so sending failures never reach the caller.
            createException("webViewEvent is not sending");
            exception.printStackTrace();
        }
    }

    /**
     * Start an Ad Session
     * @param adView the adView / webView for HTML.
     * @return boolean true, if the ad session was successful or false.
     */
    @Override
    public boolean startAdSession(View adView)
    {
        if (!(isSdkActivated()))
        {
            createException("OM SDK is not Activated.");
            return false;
        }
        // Only a WebView can back a web display session; any other view returns false without
        // creating one.
        if (adView instanceof WebView)
        {
            // The session must exist before the base class starts it.
            createAdSession(CreativeType.webViewDisplay, adView);
            Logger.debug("adSession starts");
            return super.startAdSession(adView);
        }
        else
        {
            Logger.error("View passed is not a WebView.");
            return false;
        }
    }

    /**
     * Injects the script content into the given ad HTML.
     * @param adHtml the ad html string provided by the Ad Server.
     * @return the ad html with the script injected, or null if injecting failed.
     */
    public String buildScript(final String adHtml)
    {
        String html = null;
        try
        {
            // Both IllegalArgumentException and IllegalStateException are swallowed here, so
            // callers must check for a null result.
            html = c.b.a.a.a.b_2.a(scriptContent, adHtml);
        }
        catch (final IllegalArgumentException | IllegalStateException exception)
        {
            exception.printStackTrace();
        }
        return html;
    }
}
