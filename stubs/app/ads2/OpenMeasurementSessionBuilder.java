// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): builds the parts of an OM session.
package app.ads2;

import java.util.List;

import events.AdEvents;
import verification.OmVerificationSet;

public class OpenMeasurementSessionBuilder {
    public static final class SessionBundle {
        public final AdSession session;
        public final AdEvents adEvents;
        public final OmVerificationSet verificationSet;

        public SessionBundle(AdSession session, AdEvents adEvents, OmVerificationSet verificationSet) {
            this.session = session;
            this.adEvents = adEvents;
            this.verificationSet = verificationSet;
        }
    }

    public ImpressionConfig buildImpression(int mtype) {
        return ImpressionConfig.create(CreativeKind.DEFINED_BY_JAVASCRIPT, ImpressionKind.DEFINED_BY_JAVASCRIPT, AdOwner.JAVASCRIPT, mtype == 1 ? AdOwner.NONE : AdOwner.JAVASCRIPT, false);
    }

    public WebViewSession buildContext(ValuePair partner, String customReference, List verificationScripts, boolean enabled, int mtype, AdWebView webView) {
        return new WebViewSession(partner, webView, "", null, customReference, "", enabled ? WebViewConfig.JAVASCRIPT : WebViewConfig.HTML);
    }

    public OmVerificationSet buildVerification(int mtype, AdSession session) {
        return new OmVerificationSet(session);
    }
}
