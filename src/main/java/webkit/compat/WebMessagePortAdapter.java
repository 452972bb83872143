package webkit.compat;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Wraps a {@link WebMessagePortBoundaryInterface} as a {@link verification.OmVerificationSet}.
 */
public class WebMessagePortAdapter extends verification.OmVerificationSet {

    public WebMessagePortBoundaryInterface port;

    public WebMessagePortAdapter(@NonNull InvocationHandler port) {
        // Cast once here so later calls use the typed boundary interface directly.
        this.port = boundary.BoundaryProxies.castTo(WebMessagePortBoundaryInterface.class, port);
    }
}
