/*
 * Stand-in for the Open Measurement SDK's script injector, an outside ad-measurement service that
 * is not rebuilt here; the obfuscated names are the ones the code calls.
 */
package c.b.a.a.a;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class b_2
{
    private static final Pattern HEAD = Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);

    private b_2()
    {
    }

    /**
     * Injects the script into the HTML as a script element: just inside its head where it has
     * one, else at its start.
     * @throws IllegalArgumentException if either argument is empty.
     */
    public static String a(final String scriptContent, final String html)
    {
        if (scriptContent == null || scriptContent.isEmpty() || html == null || html.isEmpty())
        {
            throw new IllegalArgumentException("Script content and HTML must not be empty.");
        }
        final String script = "<script type=\"text/javascript\">" + scriptContent + "</script>";
        final Matcher head = HEAD.matcher(html);
        final int at = head.find() ? head.end() : 0;
        return html.substring(0, at) + script + html.substring(at);
    }
}
