package app.auth.none;

import request.Request;

/** Creates the {@link Authorizer} for a request. */
public interface AuthorizerFactory {
    /**
     * Builds the authorizer that checks access for [request].
     */
    Authorizer create(Request request, boolean b);
}
