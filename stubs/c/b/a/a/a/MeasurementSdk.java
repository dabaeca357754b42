/*
 * Stand-in for the Open Measurement SDK's activation, an outside ad-measurement service that is
 * not rebuilt here. It only keeps whether the SDK is active and supplies a stand-in service script.
 */
package c.b.a.a.a;

import android.content.Context;

public final class MeasurementSdk
{
    /** Stand-in for the OM service script that ad HTML loads. */
    public static final String SERVICE_SCRIPT = "window.omServiceStandIn = { active: true };";

    private static boolean active;

    private MeasurementSdk()
    {
    }

    public static void activate(final Context applicationContext)
    {
        active = true;
    }

    public static boolean isActive()
    {
        return active;
    }
}
