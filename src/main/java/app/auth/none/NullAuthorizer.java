/*
 * Authorizer that denies everything: its factory ignores the request and flag and returns one
 * shared instance, whose check always answers false.
 */
package app.auth.none;

import request.Request;

public class NullAuthorizer implements Authorizer {

    static final NullAuthorizer INSTANCE = new NullAuthorizer();
    private static final AuthorizerFactory FACTORY = new NullAuthorizerFactory();

    public static AuthorizerFactory factory() {
        return FACTORY;
    }

    @Override
    public boolean isAuthorized(Object requested, Subject subj) {
        return false;
    }

    public static class NullAuthorizerFactory implements AuthorizerFactory {

        @Override
        public Authorizer create(Request request, boolean b) {
            // The authorizer holds no state, so one instance can serve every request.
            return NullAuthorizer.INSTANCE;
        }
    }
}
